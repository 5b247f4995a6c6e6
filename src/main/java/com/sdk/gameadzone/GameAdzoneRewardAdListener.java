package com.sdk.gameadzone;

import v1.b_2;

/**
 * Listener class for Rewarded Ads
 * @see GameADzoneRewardedAdmob
 */
public class GameAdzoneRewardAdListener {

    public interface RewardVideoListener {
        void onRewardAdLoaded();
        void onRewardAdFailedToLoad(int errorCode);
        void onUserEarnedReward(b_2 rewardItem);
    }

    public static RewardVideoListener rewardVideoListener;
    public static void setRewardVideoListener(RewardVideoListener Listener) {
        if ((rewardVideoListener != null)) {
            rewardVideoListener = null;
        }
        rewardVideoListener = Listener;
    }

}
