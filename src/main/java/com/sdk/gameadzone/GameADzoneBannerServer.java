/*
 * Collects the JavaScript callbacks that the GameADzone banner WebView page calls to report
 * clicks, load results and which network won. A loaded GameADzone banner puts
 * gameADzoneBannerWebView into the shared layout. A winning network name makes the AdMob path
 * request a banner with the reported unit ID. Banner state lives in the GameADzoneBanner
 * singleton, not in this class.
 */
package com.sdk.gameadzone;

import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

public class GameADzoneBannerServer {


    /**
     * Opens siteUrl in an external ACTION_VIEW activity after the listeners are told. The app-open
     * flag is cleared first so returning from the browser does not show an app-open ad.
     */
    @JavascriptInterface
    public void onBannerAdClicked(String siteUrl) {
        AppOpenAd.isAppeopenAllow = false;
        GameADzoneBannerAdListener.cppAdClicked();
        if (GameADzoneBannerAdListener.BannerListener != null) {
            GameADzoneBannerAdListener.BannerListener.onBannerAdClicked();
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(siteUrl));
        GameADzone.getInstance().getGameadzoneActivity.startActivity(intent);

    }

    @JavascriptInterface
    public void onBannerAdFailedToLoad(String message, int code) {
        GameADzone.sdkLog("Banner", "GameAdzone FailedToLoad");
        GameADzoneBanner.getInstance().isAdAvailable = false;
        GameADzoneBanner.getInstance().bannerAdNetwork = "No";
        GameADzoneBannerAdListener.cppAdFailedToLoad();
        if (GameADzoneBannerAdListener.BannerListener != null) {
            GameADzoneBannerAdListener.BannerListener.onBannerAdFailedToLoad();
        }
    }

    @JavascriptInterface
    public void onBannerAdLoaded() {
        GameADzone.sdkLog("Win-Banner", "GameADzone Loaded");
        // The request counter goes up on the JavaScript bridge thread, before any UI work. The
        // view changes are posted because @JavascriptInterface methods are not called on the main
        // thread.
        GameADzoneBanner.getInstance().GameAdzonebanneradRequest++;
        GameADzone.getInstance().getGameadzoneActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameADzoneBanner.getInstance().isAdAvailable = true;
                GameADzoneBanner.getInstance().removeBanner();
                GameADzoneBanner.getInstance().bannerAdNetwork = "GameADzone";
                // The WebView that produced this callback is placed into bannerViewLayout only
                // after removeBanner has cleared the layout.
                GameADzoneBanner.getInstance().bannerViewLayout.addView(GameADzoneBanner.getInstance().gameADzoneBannerWebView);
                GameADzoneBannerAdListener.cppBannerADLoaded();
                if (GameADzoneBannerAdListener.BannerListener != null) {
                    GameADzoneBannerAdListener.BannerListener.onBannerAdLoaded("GameADzone");
                }

            }
        });
    }


    @JavascriptInterface
    public void onBannerAdnetwork(String ads_network, String ads_val, String ads_cpc) {
        GameADzone.sdkLog("Win-Banner--", " " + ads_network + " = " + ads_val);
        if (!ads_network.matches("Admob")) {
            ads_network.matches("Adx");
        }
        // Every reported network is requested through AdMob.
        GameADzoneBannerAdmob.getInstance().admobBannerRequest(ads_val);
    }


    @JavascriptInterface
    public void onBannerGameADzoneCPC(String cpc_value) {
        GameADzone.sdkLog("Banner", "Mediation " + cpc_value);
    }
}
