/*
 * Receives overlay ad events from page JavaScript through the "Alert" bridge and applies them to
 * the GameADzoneOverlayAd singleton. Loads and failures set its availability, a close dismisses
 * its dialog, and a click opens the target URL.
 */
package com.sdk.gameadzone;

import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

public class GameADzoneOverlayAdServer {

    @JavascriptInterface
    public void onAlertAdLoaded() {
        // Bridge methods run on a WebView background thread, not the UI thread; incrementing here
        // advances the header sent with the next load.
        GameADzoneOverlayAd.getInstance().GameADzoneOverlayadRequest += 1;
        GameADzone.sdkLog("OverlayAds", "OverlayAds Loaded");
        GameADzoneOverlayAd.getInstance().isAdAvailable = true;

    }

    @JavascriptInterface
    public void onAlertAdGameADzoneCPC(final String mediation) {
        GameADzone.sdkLog("OverlayAds", "Mediation " + mediation);


    }

    @JavascriptInterface
    public void onAlertAdFailedToLoad(String message, int i) {
        GameADzone.sdkLog("OverlayAds", "OverlayAds FailedToLoad");
        GameADzoneOverlayAd.getInstance().isAdAvailable = false;


    }

    @JavascriptInterface
    public void onAlertAdClosed() {
        GameADzone.sdkLog("OverlayAds", "OverlayAds Closed");
        if (GameADzoneOverlayAd.getInstance().nativeDialog.isShowing()) {
            GameADzoneOverlayAd.getInstance().nativeDialog.dismiss();
        }

    }

    @JavascriptInterface
    public void onAlertAdClicked(final String clickUrl) {
        AppOpenAd.isAppeopenAllow = false;


        // ACTION_VIEW with the parsed URL lets the system choose an app to handle it, such as a
        // browser.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(clickUrl));
        GameADzone.getInstance().getGameadzoneActivity.startActivity(intent);

    }
}
