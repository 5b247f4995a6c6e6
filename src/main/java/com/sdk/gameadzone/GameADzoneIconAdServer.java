/*
 * Handles JavaScript callbacks from the icon ad page. It updates the GameADzoneIconAd singleton's
 * availability flag and request counter, and on a click it reloads the icon WebView and opens the
 * target URL. None of these callbacks notifies a Java listener; they only log, change state and
 * open URLs.
 */
package com.sdk.gameadzone;

import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;

class GameADzoneIconAdServer {


    @JavascriptInterface
    public void onIconAdClicked(String siteUrl) {
        GameADzone.sdkLog("IconAds", "Icon AdClicked");
        GameADzone.getInstance().getGameadzoneActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameADzoneIconAd.getInstance().IconAdWebView.getSettings().setJavaScriptEnabled(true);
                // The reload sends only the key and device ID, without the GameADzoneadRequest
                // counter header that LoadIconAds adds.
                HashMap<String, String> Iconheaders = new HashMap<>();
                Iconheaders.put("Appunique-Key", DataAccess.UniqueKey);
                Iconheaders.put("Device-Id", DataAccess.DeviceId);
                GameADzoneIconAd.getInstance().IconAdWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                GameADzoneIconAd.getInstance().IconAdWebView.addJavascriptInterface(new GameADzoneIconAdServer(), "Icon");
                GameADzoneIconAd.getInstance().IconAdWebView.loadUrl(GameADzoneIconAd.getInstance().IconAdRequest, Iconheaders);
                GameADzoneIconAd.getInstance().IconAdWebView.setScrollContainer(false);
                GameADzoneIconAd.getInstance().IconAdWebView.setWebViewClient(new WebViewClient() {
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                    }

                });
            }
        });

        // Clearing the app-open flag keeps the app-open ad from showing when the user returns from
        // the click-through.
        AppOpenAd.isAppeopenAllow = false;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(siteUrl));
        GameADzone.getInstance().getGameadzoneActivity.startActivity(intent);

    }

    @JavascriptInterface
    public void onIconAdFailedToLoad(String message, int code) {
        GameADzone.sdkLog("IconAds", "Icon FailedToLoad");
        GameADzoneIconAd.getInstance().isAdAvailable = false;

    }

    @JavascriptInterface
    public void onIconAdLoaded() {
        // Advancing the counter means the next LoadIconAds sends a higher value. For example, a
        // first request sent with 1 makes the next one send 2.
        GameADzoneIconAd.getInstance().GameADzoneIconadRequest++;
        GameADzone.sdkLog("IconAds", "GameAdzone Icon Loaded");
        GameADzoneIconAd.getInstance().isAdAvailable = true;
    }


    @JavascriptInterface
    public void onIconAdGameADzoneCPC(String cpc_value) {
        GameADzone.sdkLog("IconAds", "Mediation " + cpc_value);
    }
}
