/* Stand-in for Google Mobile Ads (not on Maven Central), an ad service: the value of a paid event (AdValue), e_2 in the shrunk build. */
package d1;

public class e_2 {
}
