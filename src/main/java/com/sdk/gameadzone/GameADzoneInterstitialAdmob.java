/*
 * Loads and shows an AdMob interstitial through the Google Mobile Ads API and copies each outcome
 * into the shared GameADzoneInterstitialAd state. AdMobInterstitialRequest posts the load to the
 * activity's UI thread. The load callbacks store the ad in the singleton, set isAdAvailable and
 * interstitialAdNetwork, and then notify the optional Java listener followed by the static cpp
 * hooks. AdMobInterstitialShow displays the stored ad if one exists and attaches callbacks that
 * report clicks, opening and closing. A failed load and a dismissal both call
 * GameADzoneInterstitialAd.LoadInterstitialAd, so every outcome except a failed show leads to a
 * new load request.
 */
package com.sdk.gameadzone;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.HashMap;

public class GameADzoneInterstitialAdmob {

    /**
     * Counts failed AdMob loads for the life of the singleton and supplies the numeric suffix of
     * the keys below; nothing in this class resets it.
     */
    int AdmobInterstitialRequestcount = 0;
    /**
     * Records each failed ad unit id under "Admob-" plus the failure count. The first failure for
     * unit id X stores "Admob-1" -> X, and a second failure, even for the same id, adds "Admob-2"
     * instead of overwriting the first entry.
     */
    HashMap<String, String> AdmobInterstitialextraHeaders = new HashMap<String, String>();

    /**
     * Holds the loaded ad from onAdLoaded until it is shown; null means nothing is ready.
     */
    InterstitialAd AdmobInterstitial;
    private static GameADzoneInterstitialAdmob gazAdMobInterstitialInstance;

    private GameADzoneInterstitialAdmob() {}

    public static GameADzoneInterstitialAdmob getInstance() {
        if (gazAdMobInterstitialInstance == null) {
            gazAdMobInterstitialInstance = new GameADzoneInterstitialAdmob();
        }
        return gazAdMobInterstitialInstance;
    }

    void AdMobInterstitialRequest(String AdMobADUnitId) {

        GameADzone.sdkLog("Interstitial", "Admob Request");

        // The load is issued from the activity's UI thread, and its callbacks arrive on the main
        // thread, which is the same thread the show path uses for this state.
        GameADzone.getInstance().getGameadzoneActivity.runOnUiThread(new Runnable() {
            public void run() {
                AdRequest adRequest = new AdRequest.Builder()
                        .build();
                InterstitialAd.load(GameADzone.getInstance().getGameadzoneActivity, AdMobADUnitId, adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {

                        if (GameADzoneInterstitialAdListener.interstitialListener != null) {
                            GameADzoneInterstitialAdListener.interstitialListener.onInterstitialFailedToLoad();
                        }


                        // Clearing the stored ad and the availability flag before reloading keeps
                        // an old ad from being shown while the next load is pending.
                        getInstance().AdmobInterstitial = null;
                        GameADzone.sdkLog("Interstitial", "Admob FailedToLoad");
                        GameADzoneInterstitialAd.getInstance().isAdAvailable = false;
                        GameADzoneInterstitialAd.getInstance().interstitialAdNetwork = "NoUrl";
                        GameADzoneInterstitialAdmob.getInstance().AdmobInterstitialRequestcount += 1;
                        GameADzoneInterstitialAdmob.this.AdmobInterstitialextraHeaders.put("Admob-" + GameADzoneInterstitialAdmob.getInstance().AdmobInterstitialRequestcount, AdMobADUnitId);
                        // Requests a fresh load through the shared interstitial coordinator right
                        // after the failed unit id has been recorded.
                        GameADzoneInterstitialAd.getInstance().LoadInterstitialAd();
                        GameADzoneInterstitialAdListener.cppInterstitialFailedToLoad();

                    }

                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The ad and the shared state are set before any listener runs, so a
                        // listener that calls show from this callback finds the ad ready.
                        getInstance().AdmobInterstitial = interstitialAd;
                        GameADzone.sdkLog("Interstitial", "Admob Loaded");
                        GameADzoneInterstitialAd.getInstance().interstitialAdNetwork = "Admob";
                        GameADzoneInterstitialAd.getInstance().isAdAvailable = true;

                        if (GameADzoneInterstitialAdListener.interstitialListener != null) {
                            GameADzoneInterstitialAdListener.interstitialListener.onInterstitialAdLoaded();
                        }
                        GameADzoneInterstitialAdListener.cppInterstitialAdLoaded();
                    }
                });
            }
        });
    }

    void AdMobInterstitialShow() {
        GameADzone.getInstance().getGameadzoneActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null reference means no ad is loaded or the last one has already opened, and
                // in that case the call does nothing.
                if (getInstance().AdmobInterstitial != null) {
                    getInstance().AdmobInterstitial.show(GameADzone.getInstance().getGameadzoneActivity);
                    // The network marker goes back to "NoUrl" as soon as show is requested, before
                    // the ad reports that it has opened.
                    GameADzoneInterstitialAd.getInstance().interstitialAdNetwork = "NoUrl";

                    getInstance().AdmobInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdClicked() {
                            // Called when a click is recorded for an ad.
                            Log.d("TAG", "Ad was clicked.");
                            GameADzoneInterstitialAdListener.cppInterstitialAdClicked();
                            AppOpenAd.isAppeopenAllow = false;
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when ad is dismissed.
                            Log.d("TAG", "The ad was dismissed.");
                            GameADzone.sdkLog("Interstitial", "Admob Closed");
                            GameADzoneInterstitialAd.getInstance().interstitialAdNetwork = "NoUrl";


                            if (GameADzoneInterstitialAdListener.interstitialListener != null) {
                                GameADzoneInterstitialAdListener.interstitialListener.onInterstitialAdClosed();
                            }
                            // Closing the ad starts the next load, so another interstitial can be
                            // ready for the next show request.
                            GameADzoneInterstitialAd.getInstance().LoadInterstitialAd();

                            GameADzoneInterstitialAdListener.cppInterstitialAdClosed();

                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Called when ad fails to show.
                            Log.d("TAG", "The ad failed to show.");
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when the ad is shown; the reference is cleared so it is not shown twice.
                            GameADzone.sdkLog("GameADzone Interstitial", "Admob Show");

                            if (GameADzoneInterstitialAdListener.interstitialListener != null) {
                                GameADzoneInterstitialAdListener.interstitialListener.onInterstitialAdOpened();
                            }
                            getInstance().AdmobInterstitial = null;
                            GameADzoneInterstitialAdListener.cppInterstitialAdOpened();
                            AppOpenAd.isAppeopenAllow = false;
                            Log.d("TAG", "The ad was shown.");
                        }
                    });


                }
            }
        });
    }

}
