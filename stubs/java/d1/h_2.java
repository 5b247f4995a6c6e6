/* Stand-in for Google Mobile Ads (not on Maven Central), an ad service: the full-screen callback (FullScreenContentCallback), h_2 in the shrunk build. */
package d1;

public abstract class h_2 {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(a_2 adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
