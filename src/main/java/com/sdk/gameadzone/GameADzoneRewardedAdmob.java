package com.sdk.gameadzone;

import android.util.Log;

import d1.a_2;
import d1.h_2;
import d1.i_2;
import d1.l_2;

import v1.b_2;
import v1.c_2;
import v1.d_2;

public class GameADzoneRewardedAdmob {
    private static final String TAG = "Reward";
  private static c_2 mRewardedAd;

    public void AdmobRewardADLoad(final String AdMobADUnitId) {

        GameADzone.getInstance().getGameadzoneActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                GameADzone.sdkLog("Reward", "Admob Request");

                com.google.android.gms.ads.c_2 adRequest = new com.google.android.gms.ads.c_2.a_2().c();
                c_2.b(
                        GameADzone.getInstance().getGameadzoneActivity,
                        AdMobADUnitId,
                        adRequest,
                        new d_2() {
                            @Override
                            public void onAdFailedToLoad(i_2 loadAdError) {
                                GameAdzoneRewardedAd.getInstance().isAdAvailable = false;
                                if (GameADzone.getInstance().platform.matches("cocos2dx")) {
                                    GameADzoneOnRewardAdFailedToLoad("123");
                                }
                                GameADzone.sdkLog("Reward", "Admob FailedToLoad");
                                mRewardedAd = null;
                                if (GameAdzoneRewardAdListener.rewardVideoListener != null) {
                                    GameAdzoneRewardAdListener.rewardVideoListener.onRewardAdFailedToLoad(1);
                                }
                            }

                            @Override
                            public void onAdLoaded(c_2 rewardedAd) {

                                mRewardedAd = rewardedAd;

                                GameADzone.sdkLog("Reward", "onAdLoaded");
                                GameAdzoneRewardedAd.getInstance().isAdAvailable = true;
                                if (GameADzone.getInstance().platform.matches("cocos2dx")) {
                                    GameADzoneOnRewardADLoaded("123");
                                }

                                if (GameAdzoneRewardAdListener.rewardVideoListener != null) {
                                    GameAdzoneRewardAdListener.rewardVideoListener.onRewardAdLoaded();
                                }


                                mRewardedAd.c(new h_2() {
                                    @Override
                                    public void onAdClicked() {
                                        // Called when a click is recorded for an ad.
                                        Log.d(TAG, "Ad was clicked.");
                                        AppOpenAd.isAppeopenAllow = false;

                                    }

                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // Called when ad is dismissed.
                                        GameADzone.sdkLog("Reward", "Ad was dismissed.");
                                        GameAdzoneRewardedAd.getInstance().LoadRewarded();
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(a_2 adError) {
                                        // Called when ad fails to show.
                                        GameADzone.sdkLog("Reward", "Ad failed to show.");
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Called when ad is shown.
                                        GameADzone.sdkLog("Reward", "Ad was shown.");
                                        AppOpenAd.isAppeopenAllow = false;
                                        mRewardedAd = null;

                                    }
                                });
                            }
                        });


            }
        });

    }

    public void RewardAdShow() {

        if (mRewardedAd != null) {


            mRewardedAd.d(
                    GameADzone.getInstance().getGameadzoneActivity,
                    new l_2() {
                        @Override
                        public void onUserEarnedReward(b_2 rewardItem) {


                            GameADzone.sdkLog("Reward", "The user earned the reward.");

                            if (GameAdzoneRewardAdListener.rewardVideoListener != null) {
                                GameAdzoneRewardAdListener.rewardVideoListener.onUserEarnedReward(rewardItem);
                            }
                            if (GameADzone.getInstance().platform.matches("cocos2dx")) {
                                GameADzoneOnUserEarnedReward("123");
                            }


                        }


                    });
        } else {

            Log.d("TAG", "The rewarded ad wasn't ready yet.");
        }

    }

    private static GameADzoneRewardedAdmob gameADzoneRewardedAdmobInstance = null;

    public static GameADzoneRewardedAdmob getInstance() {
        if (gameADzoneRewardedAdmobInstance == null) {
            gameADzoneRewardedAdmobInstance = new GameADzoneRewardedAdmob();
        }
        return gameADzoneRewardedAdmobInstance;
    }

    public static native void GameADzoneOnRewardADLoaded(String val);

    public static native void GameADzoneOnRewardAdFailedToLoad(String val);

    public static native void GameADzoneOnUserEarnedReward(String val);
}
