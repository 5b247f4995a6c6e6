/* Stand-in for Google Mobile Ads (not on Maven Central), an ad service: the rewarded ad's load callback (RewardedAdLoadCallback), d_2 in the shrunk build. */
package v1;

import d1.i_2;

public abstract class d_2 {
    public abstract void onAdLoaded(c_2 rewardedAd);

    public abstract void onAdFailedToLoad(i_2 loadAdError);
}
