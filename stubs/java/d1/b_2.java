/* Stand-in for Google Mobile Ads (not on Maven Central), an ad service: the banner's ad listener (AdListener), b_2 in the shrunk build. */
package d1;

public abstract class b_2 {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(i_2 loadAdError) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
