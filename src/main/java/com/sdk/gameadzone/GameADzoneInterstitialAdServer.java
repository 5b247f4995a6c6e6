/*
 * Receives JavaScript callbacks from the interstitial mediation page and updates the
 * GameADzoneInterstitialAd singleton. A GameADzone load marks the ad available and routes Show to
 * GameADzoneActivity. A reported Admob or Adx win starts an AdMob interstitial request with the
 * given unit ID. The close callback tells the listener and finishes the activity held in
 * GameADzoneActivity.gameADzoneActivity.
 */
package com.sdk.gameadzone;

import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

class GameADzoneInterstitialAdServer {


    @JavascriptInterface
    public void onInterstitialonAdFailedToLoad(String adsfailed, int code) {
        GameADzone.sdkLog("Interstitial", "GameAdzone Failed");
        if (GameADzoneInterstitialAdListener.interstitialListener != null) {
            GameADzoneInterstitialAdListener.interstitialListener.onInterstitialFailedToLoad();
        }
        GameADzoneInterstitialAd.getInstance().isAdAvailable = false;

    }

    @JavascriptInterface
    public void onInterstitialAdLoaded() {
        GameADzoneInterstitialAd.getInstance().GameADzoneinterstitialadRequest++;
        GameADzone.sdkLog("Win-Interstitial", "GameAdzone Loaded");
        GameADzoneInterstitialAd.getInstance().isAdAvailable = true;
        // Recording "GameADzone" here is what routes a later Show call to
        // GameADzoneInterstitialShow.
        GameADzoneInterstitialAd.getInstance().interstitialAdNetwork = "GameADzone";
        if (GameADzoneInterstitialAdListener.interstitialListener != null) {
            GameADzoneInterstitialAdListener.interstitialListener.onInterstitialAdLoaded();
        }

    }


    @JavascriptInterface
    public void onInterstitialGameADzoneCPC(String cpc_value) {
        GameADzone.sdkLog("Interstitial", "Mediation " + cpc_value);
    }



    @JavascriptInterface
    public void onInterstitialAdnetwork(String ads_network, String ads_val, String ads_cpc) {
        GameADzone.sdkLog("Win-Interstitial", " " + ads_network + " = " + ads_val);
        if (ads_network.matches("Admob")) {
            GameADzoneInterstitialAdmob.getInstance().AdMobInterstitialRequest(ads_val);
        } else if (ads_network.matches("Adx")) {
            GameADzoneInterstitialAdmob.getInstance().AdMobInterstitialRequest(ads_val);
        }
    }


    @JavascriptInterface
    public void onInterstitialAdClicked(String siteUrl) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(siteUrl));
        GameADzone.getInstance().getGameadzoneActivity.startActivity(intent);

    }


    @JavascriptInterface
    public void onInterstitialAdClosed() {
        if (GameADzoneInterstitialAdListener.interstitialListener != null) {
            GameADzoneInterstitialAdListener.interstitialListener.onInterstitialAdClosed();
        }
        GameADzoneActivity.gameADzoneActivity.finish();

    }


}
