/*
 * Loads and shows interstitial ads through a mediation page in a hidden WebView, as one lazily
 * created singleton. LoadInterstitialAd posts the creation of a fresh WebView to the UI thread and
 * loads interstitialRequestStr with device headers, the request counter and any recorded AdMob
 * failure entries. GameADzoneInterstitialAdServer callbacks set isAdAvailable and
 * interstitialAdNetwork. Show then picks the display path from that network name, either
 * GameADzoneActivity or the AdMob interstitial.
 */
package com.sdk.gameadzone;

import android.content.Intent;
import android.graphics.Color;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;
import java.util.Map;

public class GameADzoneInterstitialAd {

    private static GameADzoneInterstitialAd gameADzoneInterstitialAdViewInstance;
    boolean isAdAvailable = false;
    /**
     * Decides the path Show takes. It starts with a value that matches neither branch, so Show
     * does nothing until a network is recorded.
     */
    String interstitialAdNetwork = "NoUrl";
    WebView interstitialAdWebView;
    String interstitialRequestStr = "NoUrl";
    /**
     * Sent as the GameADzoneadRequest header and advanced by one on each load the page reports.
     */
    public int GameADzoneinterstitialadRequest = 1;

    private GameADzoneInterstitialAd() {


    }


    public static GameADzoneInterstitialAd getInstance() {
        if (gameADzoneInterstitialAdViewInstance == null) gameADzoneInterstitialAdViewInstance = new GameADzoneInterstitialAd();
        return gameADzoneInterstitialAdViewInstance;
    }


    public static boolean isLoaded() {
        return getInstance().isAdAvailable;
    }


    void LoadInterstitialAd() {
        GameADzone.sdkLog("Interstitial", "InterstitialAd Request");
        if (getInstance().interstitialAdWebView != null) {
            // Cleared before the UI-thread Runnable runs, so for a moment no interstitial WebView
            // is referenced.
            getInstance().interstitialAdWebView = null;
        }

        try {
            GameADzone.getInstance().getGameadzoneActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getInstance().interstitialAdWebView = new WebView(GameADzone.getInstance().getGameadzoneActivity);
                    getInstance().interstitialAdWebView.getSettings().setJavaScriptEnabled(true);
                    HashMap<String, String> headers = new HashMap<String, String>();
                    headers.put("Appunique-Key", DataAccess.UniqueKey);
                    headers.put("Device-Id", DataAccess.DeviceId);
                    headers.put("Applovin", DataAccess.ApplovinActive);
                    headers.put("GameADzoneadRequest", Integer.toString(getInstance().GameADzoneinterstitialadRequest));

                    // Copies each recorded AdMob interstitial entry into the request headers, and
                    // an entry with the same key overwrites the earlier value. For example, an
                    // entry "Admob-1" mapped to a unit ID is sent as the header "Admob-1".
                    if (GameADzoneInterstitialAdmob.getInstance().AdmobInterstitialextraHeaders.size() > 0) {
                      for (Map.Entry<String, String> entry : GameADzoneInterstitialAdmob.getInstance().AdmobInterstitialextraHeaders.entrySet()) {
                          headers.put(entry.getKey(), entry.getValue());
                        }
                    }
                    // A transparent background keeps the WebView from drawing an opaque backdrop
                    // behind the page content.
                    getInstance().interstitialAdWebView.setBackgroundColor(Color.TRANSPARENT);
                    getInstance().interstitialAdWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                    getInstance().interstitialAdWebView.loadUrl(getInstance().interstitialRequestStr, headers);
                    getInstance().interstitialAdWebView.setScrollContainer(false);
                    getInstance().interstitialAdWebView.addJavascriptInterface(new GameADzoneInterstitialAdServer(), "Interstitial");
                    getInstance().interstitialAdWebView.setWebViewClient(new WebViewClient() {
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


    /**
     * String.matches tests the whole string as a regex, and with these plain words it acts like
     * equals. Only one branch can run, and an unrecorded network shows nothing.
     */
    public static void Show() {
        if (getInstance().interstitialAdNetwork.matches("GameADzone")) {
            getInstance().GameADzoneInterstitialShow();
        }

        if (getInstance().interstitialAdNetwork.matches("Admob")) {
            GameADzoneInterstitialAdmob.getInstance().AdMobInterstitialShow();
        }
    }

    void GameADzoneInterstitialShow() {
        GameADzone.getInstance().getGameadzoneActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // getAdsActivity is set to 2 before GameADzoneActivity starts, so the value is in
                // place when that activity is created.
                GameADzone.getInstance().getAdsActivity = 2;
                Intent intent = new Intent(GameADzone.getInstance().getGameadzoneActivity,
                        GameADzoneActivity.class);
                GameADzone.getInstance().getGameadzoneActivity.startActivity(intent);

            }
        });
    }


}
