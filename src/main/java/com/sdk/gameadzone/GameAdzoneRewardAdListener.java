/*
 * Holds the one rewarded-ad listener the game sets, in a public static field;
 * setRewardVideoListener replaces any earlier one, and null leaves none. The interface reports a
 * load, a failure with its error code, and the earned reward.
 */
package com.sdk.gameadzone;

import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Listener class for Rewarded Ads
 * @see GameADzoneRewardedAdmob
 */
public class GameAdzoneRewardAdListener {

    public interface RewardVideoListener {
        void onRewardAdLoaded();
        void onRewardAdFailedToLoad(int errorCode);
        void onUserEarnedReward(RewardItem rewardItem);
    }

    public static RewardVideoListener rewardVideoListener;
    public static void setRewardVideoListener(RewardVideoListener Listener) {
        if ((rewardVideoListener != null)) {
            rewardVideoListener = null;
        }
        rewardVideoListener = Listener;
    }

}
