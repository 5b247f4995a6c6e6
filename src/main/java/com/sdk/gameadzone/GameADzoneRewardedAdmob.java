/*
 * Loads and shows an AdMob rewarded ad, keeping the current loaded ad in one static field.
 * AdmobRewardADLoad starts a load on the UI thread. Each outcome sets GameAdzoneRewardedAd's
 * availability flag and notifies the optional Java listener. On the "cocos2dx" platform it also
 * calls the matching native method. A loaded ad gets a full-screen callback that clears the stored
 * ad once shown and asks GameAdzoneRewardedAd to load again once dismissed. RewardAdShow shows the
 * stored ad only after a successful load and forwards the earned reward the same way.
 */
package com.sdk.gameadzone;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class GameADzoneRewardedAdmob {
    private static final String TAG = "Reward";
  /**
   * Null means no ad is ready, both before the first load and after a failed load or a shown ad.
   * Being static, it is shared no matter which instance loads or shows.
   */
  private static RewardedAd mRewardedAd;

    public void AdmobRewardADLoad(final String AdMobADUnitId) {

        // The load call and its callbacks are started from the UI thread.
        GameADzone.getInstance().getGameadzoneActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                GameADzone.sdkLog("Reward", "Admob Request");

                AdRequest adRequest = new AdRequest.Builder().build();
                RewardedAd.load(
                        GameADzone.getInstance().getGameadzoneActivity,
                        AdMobADUnitId,
                        adRequest,
                        new RewardedAdLoadCallback() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                GameAdzoneRewardedAd.getInstance().isAdAvailable = false;
                                // matches needs the whole platform string to equal "cocos2dx". The
                                // native methods always receive the fixed argument "123".
                                if (GameADzone.getInstance().platform.matches("cocos2dx")) {
                                    GameADzoneOnRewardAdFailedToLoad("123");
                                }
                                GameADzone.sdkLog("Reward", "Admob FailedToLoad");
                                // Clearing the stored ad makes RewardAdShow take its not-ready
                                // branch. The Java listener gets the fixed code 1, not a value
                                // taken from loadAdError.
                                mRewardedAd = null;
                                if (GameAdzoneRewardAdListener.rewardVideoListener != null) {
                                    GameAdzoneRewardAdListener.rewardVideoListener.onRewardAdFailedToLoad(1);
                                }
                            }

                            @Override
                            public void onAdLoaded(RewardedAd rewardedAd) {

                                // The ad is stored before any listener is notified, so a listener
                                // that calls RewardAdShow from onRewardAdLoaded finds it ready.
                                mRewardedAd = rewardedAd;

                                GameADzone.sdkLog("Reward", "onAdLoaded");
                                GameAdzoneRewardedAd.getInstance().isAdAvailable = true;
                                if (GameADzone.getInstance().platform.matches("cocos2dx")) {
                                    GameADzoneOnRewardADLoaded("123");
                                }

                                if (GameAdzoneRewardAdListener.rewardVideoListener != null) {
                                    GameAdzoneRewardAdListener.rewardVideoListener.onRewardAdLoaded();
                                }


                                // The callback is attached right after loading, so it is in place
                                // before any show.
                                mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdClicked() {
                                        // Called when a click is recorded for an ad.
                                        Log.d(TAG, "Ad was clicked.");
                                        // Clicking the rewarded ad turns off the app-open ad
                                        // through the shared flag, as the show callback below
                                        // does.
                                        AppOpenAd.isAppeopenAllow = false;

                                    }

                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // Called when ad is dismissed.
                                        GameADzone.sdkLog("Reward", "Ad was dismissed.");
                                        // Dismissal asks GameAdzoneRewardedAd to load again, so a
                                        // new ad can be ready for the next show.
                                        GameAdzoneRewardedAd.getInstance().LoadRewarded();
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        // Called when ad fails to show.
                                        GameADzone.sdkLog("Reward", "Ad failed to show.");
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Called when ad is shown.
                                        GameADzone.sdkLog("Reward", "Ad was shown.");
                                        AppOpenAd.isAppeopenAllow = false;
                                        // Clearing the field once the ad is shown means a later
                                        // RewardAdShow logs "not ready" until another load
                                        // succeeds.
                                        mRewardedAd = null;

                                    }
                                });
                            }
                        });


            }
        });

    }

    public void RewardAdShow() {

        // With no stored ad, nothing is shown and no listener or native method is notified; the
        // call only logs.
        if (mRewardedAd != null) {


            mRewardedAd.show(
                    GameADzone.getInstance().getGameadzoneActivity,
                    new OnUserEarnedRewardListener() {
                        @Override
                        public void onUserEarnedReward(RewardItem rewardItem) {


                            GameADzone.sdkLog("Reward", "The user earned the reward.");

                            // The RewardItem goes unchanged to the Java listener. The native side
                            // only gets the fixed string, and only on cocos2dx.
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

    /**
     * Creates the instance on the first call and reuses it afterwards. The loaded ad itself lives
     * in the static field either way.
     */
    public static GameADzoneRewardedAdmob getInstance() {
        if (gameADzoneRewardedAdmobInstance == null) {
            gameADzoneRewardedAdmobInstance = new GameADzoneRewardedAdmob();
        }
        return gameADzoneRewardedAdmobInstance;
    }

    /**
     * These three native methods must be linked by a loaded native library before they are called,
     * or Java throws UnsatisfiedLinkError. This class calls them only when the platform is
     * "cocos2dx".
     */
    public static native void GameADzoneOnRewardADLoaded(String val);

    public static native void GameADzoneOnRewardAdFailedToLoad(String val);

    public static native void GameADzoneOnUserEarnedReward(String val);
}
