/* Stand-in for Google Mobile Ads (not on Maven Central), an ad service: an error (AdError), a_2 in the shrunk build. */
package d1;

public class a_2 extends com.google.android.gms.ads.AdError {

    public a_2(int code, String message) {
        super(code, message);
    }
}
