/*
 * Receives, through a JavaScript bridge, the ad server page's choice of network for the app-open
 * ad and stores its unit value on AppOpenAd. The work runs on the UI thread. On the first call it
 * creates the one static GameADzoneAppOpenManager, and on later calls it asks that same manager to
 * fetch again, so all answers share the manager.
 */
package com.sdk.gameadzone;

import android.webkit.JavascriptInterface;

class GameADzoneAppOpenAdServer {

    static GameADzoneAppOpenManager gameADzoneAppOpenManager;

    @JavascriptInterface
    public void onAppOpenAdnetwork(String ads_network, final String ads_val, String ads_cpc) {
        GameADzone.sdkLog("Win-AppOpenAd", " " + ads_network + " = " + ads_val);
        GameADzone.getInstance().getGameadzoneActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AppOpenAd.getInstance().AdmobadUnit = ads_val;
                if (gameADzoneAppOpenManager == null) {
                    // Its ON_START, delivered at once while the game is in the foreground, fetches the ad.
                    gameADzoneAppOpenManager = new GameADzoneAppOpenManager(GameADzone.getInstance().getGameadzoneActivity.getApplication());
                } else {
                    gameADzoneAppOpenManager.fetchAd();
                }
            }
        });
    }
}
