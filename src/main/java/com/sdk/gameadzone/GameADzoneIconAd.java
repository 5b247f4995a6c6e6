/*
 * Loads an icon ad into a WebView and hands that WebView to the game for display, as one lazily
 * created singleton. LoadIconAds posts the creation of a fresh WebView to the UI thread and loads
 * IconAdRequest with device headers and a request counter. The page reports back through
 * GameADzoneIconAdServer, registered as the JavaScript object "Icon", which sets isAdAvailable and
 * advances the counter. isLoaded reads that flag, and loadView returns the WebView so the caller
 * can attach it.
 */
package com.sdk.gameadzone;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;

public class GameADzoneIconAd {

    private static GameADzoneIconAd gameADzoneIconAdViewInstance;
    WebView IconAdWebView;
    boolean isAdAvailable = false;
    /**
     * The URL that LoadIconAds and the click handler load. It keeps its placeholder value until
     * other code assigns a real URL.
     */
    String IconAdRequest = "NoUrl";

    /**
     * Sent as the GameADzoneadRequest header. It starts at 1 and goes up by one each time the page
     * reports a load.
     */
    public int GameADzoneIconadRequest = 1;


    private GameADzoneIconAd() {
    }

    public static GameADzoneIconAd getInstance() {
        if (gameADzoneIconAdViewInstance == null)
            gameADzoneIconAdViewInstance = new GameADzoneIconAd();
        return gameADzoneIconAdViewInstance;
    }


    /**
     * Reports only the flag the JavaScript callbacks set. A true value does not guarantee that
     * loadView will return a non-null view.
     */
    public static boolean isLoaded() {
        return getInstance().isAdAvailable;

    }

    /**
     * Detaches the WebView from any current parent so the caller can add it to its own layout,
     * since Android rejects a child that already has a parent. It returns null if LoadIconAds has
     * not created a view yet.
     */
    public static WebView loadView() {

        if (getInstance().IconAdWebView != null) {
            if (getInstance().IconAdWebView.getParent() != null) {
                ((ViewGroup) getInstance().IconAdWebView.getParent()).removeView(getInstance().IconAdWebView);
            }
            getInstance().IconAdWebView.setVisibility(View.VISIBLE);
            return getInstance().IconAdWebView;
        }
        return null;

    }


    void LoadIconAds() {
        GameADzone.sdkLog("IconAds", "IconAds Request");
        if (getInstance().IconAdWebView != null) {
            // The field is cleared right away, so loadView returns null until the posted Runnable
            // creates the new WebView.
            getInstance().IconAdWebView = null;
        }

        try {
            GameADzone.getInstance().getGameadzoneActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getInstance().IconAdWebView = new WebView(GameADzone.getInstance().getGameadzoneActivity);
                    getInstance().IconAdWebView.getSettings().setJavaScriptEnabled(true);
                    HashMap<String, String> Iconheaders = new HashMap<>();
                    Iconheaders.put("Appunique-Key", DataAccess.UniqueKey);
                    Iconheaders.put("Device-Id", DataAccess.DeviceId);
                    // For example, after two reported loads the counter is 3, so the header reads
                    // "3".
                    Iconheaders.put("GameADzoneadRequest", Integer.toString(getInstance().GameADzoneIconadRequest));
                    getInstance().IconAdWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                    // The bridge is registered before loadUrl, so the page's script can call the
                    // Icon methods on this load.
                    getInstance().IconAdWebView.addJavascriptInterface(new GameADzoneIconAdServer(), "Icon");
                    getInstance().IconAdWebView.loadUrl(getInstance().IconAdRequest, Iconheaders);
                    getInstance().IconAdWebView.setScrollContainer(false);
                    getInstance().IconAdWebView.setWebViewClient(new WebViewClient() {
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
