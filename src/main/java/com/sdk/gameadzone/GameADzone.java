/*
 * Single shared entry point that holds the host activity and the SDK's main WebView. InitializeSDK
 * acts only while GameADzoneAPI is null. It stores the activity and key and sets up the banner and
 * rectangle views. Then, on the UI thread, it builds a JavaScript-enabled WebView that exposes
 * DataAccess as "android" and GameADzoneServer as "API", and loads the service URL. sdkLog is the
 * logger the SDK classes share.
 */
package com.sdk.gameadzone;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;
import android.webkit.WebView;

public class GameADzone {

    private static GameADzone gameADzoneInstance;
    Activity getGameadzoneActivity = null;
    int getAdsActivity = 0;
    WebView GameADzoneAPI;
    public boolean logEnable = true;
    String platform;
    public static SharedPreferences prefs;

    private GameADzone() {
    }


    public static GameADzone getInstance() {
        if (gameADzoneInstance == null) {
            gameADzoneInstance = new GameADzone();
        }
        return gameADzoneInstance;
    }

    public static void InitializeSDK(Activity activity, String uniquekey) {
        try {
            // The guarded field is only assigned inside the posted Runnable, so a second call made
            // before that Runnable runs passes this check again.
            if (getInstance().GameADzoneAPI == null) {
                getInstance().platform = "cocos2dx";
                getInstance().getGameadzoneActivity = activity;
                DataAccess.UniqueKey = uniquekey;
                GameADzoneBanner.getInstance().initializeBannerView();
                GameADzoneRectangle.getInstance().initializeRectangleView();
                getInstance().getGameadzoneActivity.runOnUiThread(new Runnable() {
                    public void run() {
                        getInstance().GameADzoneAPI = new WebView(getInstance().getGameadzoneActivity);
                        getInstance().GameADzoneAPI.getSettings().setJavaScriptEnabled(true);
                        getInstance().GameADzoneAPI
                                .addJavascriptInterface(new DataAccess(getInstance().getGameadzoneActivity), "android");
                        getInstance().GameADzoneAPI.addJavascriptInterface(new GameADzoneServer(), "API");
                        String Link = "https://api.adservice.example/apis/medcall";
                        getInstance().GameADzoneAPI.loadUrl(Link);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void getApplictionInstallData() {
        // No-op.
    }

    /**
     * Logs at error level while logEnable is true, which is its default, and always returns null.
     */
    public static GameADzone sdkLog(String key, String value) {
        if (GameADzone.getInstance().logEnable)
            Log.e(key, value);
        return null;
    }
}
