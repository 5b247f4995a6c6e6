/*
 * Lazily created single instance that loads app open ads. Loading builds a WebView on the host
 * activity's UI thread, loads requestAPI with the key and device headers, and exposes a
 * GameADzoneAppOpenAdServer to page scripts as AppOpenAds. isLoaded reports isAdAvailable, and
 * show asks the manager held by GameADzoneAppOpenAdServer to display an ad. Both loading and show
 * dereference the activity that GameADzone.InitializeSDK stores, so calling them before it throws
 * on a null activity.
 */
package com.sdk.gameadzone;

import android.graphics.Color;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;
import java.util.Map;

public class AppOpenAd {

    private static com.sdk.gameadzone.AppOpenAd appOpenAd;
    WebView interfaceAPI;
    /**
     * Keeps "NoUrl" unless other code replaces it; loadUrl receives whatever value is here when
     * the Runnable runs.
     */
    String requestAPI = "NoUrl";
    boolean isAdAvailable = false;
    public static boolean isAppeopenAllow = true;
    String AdmobadUnit;

    // Method to get Single Ton Instance of appOpenAd Class
    public static com.sdk.gameadzone.AppOpenAd getInstance() {
        if (appOpenAd == null) {
            appOpenAd = new com.sdk.gameadzone.AppOpenAd();
        }
        return appOpenAd;
    }

    private AppOpenAd() {
    }

    // Method to check is App Open Ad is loaded
    public static boolean isLoaded() {
        return getInstance().isAdAvailable;
    }

    void LoadAppOpenAd() {
        GameADzone.sdkLog("AppOpenAd", "AppOpenAd Request");
        if (getInstance().interfaceAPI != null) {
            interfaceAPI = null;
        }
        try {
            // Building the WebView is posted to the UI thread, so this method returns before any
            // page loads. The catch covers only the posting, not errors thrown inside run().
            GameADzone.getInstance().getGameadzoneActivity.runOnUiThread(new Runnable() {
                public void run() {
                    getInstance().interfaceAPI = new WebView(GameADzone.getInstance().getGameadzoneActivity);
                    getInstance().interfaceAPI.getSettings().setJavaScriptEnabled(true);

                    Map<String, String> headers = new HashMap<String, String>();
                    // Both headers read DataAccess statics at the time run() executes, which are
                    // "NoValue" until something assigns them.
                    headers.put("Appunique-Key", DataAccess.UniqueKey);
                    headers.put("Device-Id", DataAccess.DeviceId);
                    getInstance().interfaceAPI.setBackgroundColor(Color.TRANSPARENT);
                    getInstance().interfaceAPI.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                    getInstance().interfaceAPI.loadUrl(getInstance().requestAPI, headers);
                    getInstance().interfaceAPI.setScrollContainer(false);

                    getInstance().interfaceAPI
                            .addJavascriptInterface(new GameADzoneAppOpenAdServer(), "AppOpenAds");

                    getInstance().interfaceAPI.setWebViewClient(new WebViewClient() {

                        @Override
                        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                            super.onReceivedError(view, request, error);
                        }
                    });

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Shows the App Open Ad, if one is available, on the UI thread
    public static void show() {
        GameADzone.getInstance().getGameadzoneActivity.runOnUiThread(new Runnable() {
            public void run() {
                GameADzoneAppOpenAdServer.gameADzoneAppOpenManager.showAdIfAvailable();
            }
        });
    }

}
