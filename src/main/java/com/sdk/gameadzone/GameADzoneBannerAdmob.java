/*
 * Shows an AdMob adaptive banner inside the shared GameADzone banner layout, as one lazily created
 * singleton whose fields the AdMob callbacks update. admobBannerRequest builds a new AdView on the
 * UI thread, sizes it to the full screen width and loads it. When the ad loads, the view replaces
 * what GameADzoneBanner shows and the listeners are told. When it fails, the failed unit ID is
 * recorded, the shared banner is marked empty and GameADzoneBanner.LoadBannerAd is called again.
 * removeAdmobBanner only detaches the view from its parent.
 */
package com.sdk.gameadzone;

import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;

import java.util.HashMap;

public class GameADzoneBannerAdmob {
    /**
     * Lazily created by getInstance. There is no locking, so it is only one instance when
     * getInstance is first called from a single thread.
     */
    private static GameADzoneBannerAdmob gameADzoneBannerAdmobInstance;
    /**
     * Replaced by a new AdView on each admobBannerRequest, so it always refers to the most recent
     * request.
     */
    AdView admobBannerView;

    /**
     * Filled in onAdLoaded from the loaded AdSize: the first two are in dp and the pixel pair is
     * converted for the game activity. They stay 0 until a banner loads.
     */
    int admobHeight = 0;
    int admobWidth = 0;
    int admobHeightPixels = 0;
    int admobWidthtPixels = 0;
    /**
     * Counts AdMob banner load failures and numbers the keys in AdmobBannerextraHeaders.
     */
    int AdmobBanneradRequestcount = 0;
    /**
     * Maps "Admob-N" to the ad unit ID of the Nth failed load, so repeated failures add new
     * entries instead of overwriting old ones.
     */
    HashMap<String, String> AdmobBannerextraHeaders = new HashMap<>();

    private GameADzoneBannerAdmob() {
    }


    public static GameADzoneBannerAdmob getInstance() {
        if (gameADzoneBannerAdmobInstance == null) gameADzoneBannerAdmobInstance = new GameADzoneBannerAdmob();
        return gameADzoneBannerAdmobInstance;
    }


    /**
     * Bannerid is the AdMob ad unit ID, as reported by the mediation page through
     * GameADzoneBannerServer.onBannerAdnetwork. All view work is posted to the UI thread because
     * AdView must be created and used there.
     */
    void admobBannerRequest(String Bannerid) {
        GameADzone.sdkLog("Banner", "Admob Request");
        GameADzone.getInstance().getGameadzoneActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A fresh AdView is created for every request, so the earlier view is no longer
                // referenced here.
                getInstance().admobBannerView = new AdView(GameADzone.getInstance().getGameadzoneActivity);
                getInstance().admobBannerView.setAdUnitId(Bannerid);
                // The adaptive size must be set before loadAd, and AdMob allows an AdView's size
                // to be set only once, which is one reason a new view is built each time.
                getInstance().admobBannerView.setAdSize(getAdSize());
                AdRequest adRequest = new AdRequest.Builder().build();
                getInstance().admobBannerView.loadAd(adRequest);
                getInstance().admobBannerView.setAdListener(new AdListener() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        // Native and Java listeners are both notified. Setting isAppeopenAllow to
                        // false keeps the app-open ad from showing when the user comes back from
                        // the click-through.
                        GameADzoneBannerAdListener.cppAdClicked();
                        AppOpenAd.isAppeopenAllow = false;
                        if (GameADzoneBannerAdListener.BannerListener != null) {
                            GameADzoneBannerAdListener.BannerListener.onBannerAdClicked();
                        }
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // Failure path: after the old banner is cleared, the request counter goes
                        // up and the unit ID is stored. For example, with the counter at 0 the
                        // first failure stores "Admob-1" mapped to Bannerid.
                        GameADzoneBanner.getInstance().removeBanner();
                        getInstance().AdmobBanneradRequestcount++;
                        AdmobBannerextraHeaders.put("Admob-" + getInstance().AdmobBanneradRequestcount, Bannerid);
                        GameADzoneBanner.getInstance().isAdAvailable = false;
                        GameADzoneBanner.getInstance().bannerAdNetwork = "No";
                        GameADzone.sdkLog("Banner", "Admob FailedToLoad");
                        GameADzoneBannerAdListener.cppAdFailedToLoad();
                        if (GameADzoneBannerAdListener.BannerListener != null) {
                            GameADzoneBannerAdListener.BannerListener.onBannerAdFailedToLoad();
                        }

                        // Starts a new banner load through GameADzoneBanner right after the
                        // failure is reported, so failures chain into further requests.
                        GameADzoneBanner.getInstance().LoadBannerAd();
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                        if (GameADzoneBannerAdListener.BannerListener != null) {
                            GameADzoneBannerAdListener.BannerListener.onBannerAdImpression();
                        }

                        // The paid-event listener is attached on impression and does nothing with
                        // the AdValue it receives.
                        if (getInstance().admobBannerView != null) {
                            getInstance().admobBannerView.setOnPaidEventListener(new OnPaidEventListener() {
                                @Override
                                public void onPaidEvent(AdValue adValue) {

                                } });
                        }
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        GameADzoneBannerAdListener.cppBannerADLoaded();
                        // The size is read from the view's own AdSize, the adaptive size set in
                        // admobBannerRequest.
                        getInstance().admobWidth = admobBannerView.getAdSize().getWidth();
                        getInstance().admobHeight = admobBannerView.getAdSize().getHeight();
                        getInstance().admobWidthtPixels = admobBannerView.getAdSize().getWidthInPixels(GameADzone.getInstance().getGameadzoneActivity);
                        getInstance().admobHeightPixels = admobBannerView.getAdSize().getHeightInPixels(GameADzone.getInstance().getGameadzoneActivity);
                        GameADzoneBanner.getInstance().isAdAvailable = true;
                        // isAdAvailable is set first, then the previous banner is removed before
                        // this view is added to bannerViewLayout, because a view can have only one
                        // parent.
                        GameADzoneBanner.getInstance().removeBanner();
                        GameADzoneBanner.getInstance().bannerAdNetwork = "Admob";
                        GameADzoneBanner.getInstance().bannerViewLayout.addView(getInstance().admobBannerView);
                        if (GameADzoneBannerAdListener.BannerListener != null) {
                            GameADzoneBannerAdListener.BannerListener.onBannerAdLoaded("Admob");
                        }


                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                    }
                });
            }
        });
    }


    /**
     * Detaches the current AdView on the UI thread and keeps the field set, so the same view can
     * be added again later. It does nothing if no banner was ever requested or the view is already
     * detached.
     */
    void removeAdmobBanner() {
        GameADzone.getInstance().getGameadzoneActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (getInstance().admobBannerView != null) {
                    if (getInstance().admobBannerView.getParent() != null) {
                        ((ViewGroup) getInstance().admobBannerView.getParent()).removeView(getInstance().admobBannerView);
                    }
                }
            }
        });
    }


    /**
     * Builds an anchored adaptive banner size for the current orientation that spans the full
     * display width in dp.
     */
    private AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        Display display = GameADzone.getInstance().getGameadzoneActivity.getWindowManager().getDefaultDisplay();

        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to dp and truncates toward zero. For example, 1080 pixels at density
        // 2.75 gives 392.7, which becomes 392 dp.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(GameADzone.getInstance().getGameadzoneActivity, adWidth);
    }


}
