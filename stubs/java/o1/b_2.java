/* Stand-in for Google Mobile Ads (not on Maven Central), an ad service: the interstitial's load callback (InterstitialAdLoadCallback), b_2 in the shrunk build. */
package o1;

import d1.i_2;

public abstract class b_2 {
    public abstract void onAdLoaded(a_2 interstitialAd);

    public abstract void onAdFailedToLoad(i_2 loadAdError);
}
