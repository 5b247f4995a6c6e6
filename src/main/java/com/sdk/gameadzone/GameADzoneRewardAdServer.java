/*
 * Takes the ad server page's winning network for a rewarded ad, counts each answer, and starts an
 * AdMob load with the value when the network is Admob or Adx.
 */
package com.sdk.gameadzone;

import android.webkit.JavascriptInterface;

class GameADzoneRewardAdServer {

    @JavascriptInterface
    public void onRewardAdnetwork(String ads_network, String ads_val, String ads_cpc) {
        GameADzone.sdkLog("Win-Reward", " " + ads_network + " = " + ads_val);
        GameAdzoneRewardedAd.getInstance().GameADzonerewardadRequest++;
        // matches tests the whole string as a regex, so "admob" or "Admob " starts no load.
        if (ads_network.matches("Admob") || ads_network.matches("Adx")) {
            GameADzoneRewardedAdmob.getInstance().AdmobRewardADLoad(ads_val);
        }
    }
}
