/*
 * Loads the rewarded ad's server page into a JavaScript-enabled WebView. The request sends the
 * app's unique key, the device id and a request counter as headers, and the page answers through
 * the "Reward" bridge. All access goes through a lazily created singleton, and the UI-thread block
 * reads and writes through getInstance(), so all calls share one WebView, URL and counter.
 * GameADzoneRewardAdServer raises the counter by one per answer, so the next LoadRewarded sends
 * the higher number.
 */
package com.sdk.gameadzone;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;

public class GameAdzoneRewardedAd {

    private static GameAdzoneRewardedAd gameAdzoneRewardedAdInstance;
    boolean isAdAvailable = false;
    WebView rewardAdWebView;
    /**
     * LoadRewarded loads whatever this holds when run() executes; it starts as "NoUrl".
     */
    String RewardRequestStr = "NoUrl";
    /**
     * Starts at 1, so the first request sends "1"; after one answer, the next request sends "2".
     */
    public int GameADzonerewardadRequest = 1;

    private GameAdzoneRewardedAd() {
    }

    public static GameAdzoneRewardedAd getInstance() {
        if (gameAdzoneRewardedAdInstance == null) gameAdzoneRewardedAdInstance = new GameAdzoneRewardedAd();
        return gameAdzoneRewardedAdInstance;
    }

    void LoadRewarded() {
        GameADzone.sdkLog("Reward", "RewardAd Request");
        try {
            // The WebView is set up on the UI thread. When this is called off that thread, run()
            // executes later, outside this try, so only failures of the posting itself reach the
            // catch.
            GameADzone.getInstance().getGameadzoneActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getInstance().rewardAdWebView = new WebView(GameADzone.getInstance().getGameadzoneActivity);
                    getInstance().rewardAdWebView.getSettings().setJavaScriptEnabled(true);
                    HashMap<String, String> headers = new HashMap<String, String>();
                    headers.put("Appunique-Key", DataAccess.UniqueKey);
                    headers.put("Device-Id", DataAccess.DeviceId);
                    // Read inside run(), so an increment made before run() executes is included.
                    headers.put("GameADzoneadRequest", Integer.toString(getInstance().GameADzonerewardadRequest));
                    getInstance().rewardAdWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                    getInstance().rewardAdWebView.loadUrl(getInstance().RewardRequestStr, headers);
                    getInstance().rewardAdWebView.setScrollContainer(false);
                    // The page calls onRewardAdnetwork on the object registered under "Reward".
                    getInstance().rewardAdWebView.addJavascriptInterface(new GameADzoneRewardAdServer(), "Reward");
                    getInstance().rewardAdWebView.setWebViewClient(new WebViewClient() {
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
}
