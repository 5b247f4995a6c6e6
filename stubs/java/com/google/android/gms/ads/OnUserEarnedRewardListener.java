/* Stand-in for Google Mobile Ads (its API is not on Maven Central), an ad service: the earned-reward listener, under its real name. */
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
