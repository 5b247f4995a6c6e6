/* Stand-in for Google Mobile Ads (not on Maven Central), an ad service: the paid-event listener (OnPaidEventListener), k_2 in the shrunk build. */
package d1;

public interface k_2 {
    void onPaidEvent(e_2 adValue);
}
