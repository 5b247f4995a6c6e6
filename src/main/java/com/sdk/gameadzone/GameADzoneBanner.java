/*
 * Keeps one process-wide banner state: a container layout, the web view that fetches the banner
 * page, and flags read by other SDK classes. LoadBannerAd builds a new JavaScript-enabled web view
 * and loads bannerRequestStr with key, device and AdMob size headers, exposing
 * GameADzoneBannerServer to the page as "Banner". showView, Hidden and getBannerHeight work on the
 * container, which initializeBannerView must create first. removeBanner and removeGameADzoneBanner
 * only detach views, and the next load destroys the detached web view. Hidden, LoadBannerAd and
 * both remove methods post their work to GameADzone's activity through runOnUiThread.
 */
package com.sdk.gameadzone;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import java.util.HashMap;
import java.util.Map;

public class GameADzoneBanner {
    /**
     * Created lazily by getInstance, with no locking.
     */
    static private GameADzoneBanner gameADzoneBannerAdInstance;
    public int bannerRefesh;
    public int bannerRefeshValue;
    RelativeLayout bannerViewLayout;
    WebView gameADzoneBannerWebView;
    String bannerAdNetwork = "No";
    boolean isAdAvailable = false;
    /**
     * Sent to the server as the GameADzoneadRequest header on each load; it starts at 1.
     */
    public int GameAdzonebanneradRequest = 1;
    /**
     * The URL that LoadBannerAd loads; it stays "NoUrl" until it is assigned.
     */
    String bannerRequestStr = "NoUrl";

    private GameADzoneBanner() {
    }

    static public GameADzoneBanner getInstance() {
        if (gameADzoneBannerAdInstance == null) {
            gameADzoneBannerAdInstance = new GameADzoneBanner();
        }
        return gameADzoneBannerAdInstance;
    }

    public static boolean isLoaded() {
        return getInstance().isAdAvailable;
    }

    public static void Hidden() {
        if (GameADzone.getInstance().getGameadzoneActivity != null) {
            GameADzone.getInstance().getGameadzoneActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Runs on the UI thread and does nothing if the container was never created.
                    if (getInstance().bannerViewLayout != null) {
                        getInstance().bannerViewLayout.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    public static int getBannerHeight() {
        int height = 0;
        if (getInstance().bannerViewLayout != null)
        {
            // Gives 0 when the container is missing or not yet laid out, since getHeight is 0
            // before layout.
            height= getInstance().bannerViewLayout.getHeight();
        }
        return  height;
    }

    public static RelativeLayout showView() {
        if (getInstance().bannerViewLayout != null) {
            // Detaches the container from its current parent so the caller can add it elsewhere;
            // the method returns null until initializeBannerView has run.
            if (getInstance().bannerViewLayout.getParent() != null) {
                ((ViewGroup) getInstance().bannerViewLayout
                        .getParent())
                        .removeView(getInstance().bannerViewLayout);
            }
            getInstance().bannerViewLayout.setVisibility(View.VISIBLE);
            return getInstance().bannerViewLayout;
        }
        return null;
    }

    void LoadBannerAd () {
        GameADzone.sdkLog("Banner", "GameADzone " + "BannerAd Request");
        GameADzone.getInstance().getGameadzoneActivity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // A page not on screen (it named AdMob, or its ad failed) is done with: release it before the next.
                if (getInstance().gameADzoneBannerWebView != null && getInstance().gameADzoneBannerWebView.getParent() == null) {
                    getInstance().gameADzoneBannerWebView.destroy();
                }
                // A new web view is made for each load, so no headers or page state carry over
                // from the previous banner.
                getInstance().gameADzoneBannerWebView = new WebView(GameADzone.getInstance().getGameadzoneActivity);
                getInstance().gameADzoneBannerWebView.getSettings().setJavaScriptEnabled(true);
                Map<String, String> extraHeaders = new HashMap<String, String>();
                extraHeaders.put("Appunique-Key", DataAccess.UniqueKey);
                extraHeaders.put("Device-Id", DataAccess.DeviceId);
                extraHeaders.put("admobWidth", Integer.toString(GameADzoneBannerAdmob.getInstance().admobWidth));
                extraHeaders.put("admobHeight", Integer.toString(GameADzoneBannerAdmob.getInstance().admobHeight));
                extraHeaders.put("admobWidthPixels", Integer.toString(GameADzoneBannerAdmob.getInstance().admobWidthtPixels));
                extraHeaders.put("admobHeightPixels", Integer.toString(GameADzoneBannerAdmob.getInstance().admobHeightPixels));
                extraHeaders.put("GameADzoneadRequest", Integer.toString(getInstance().GameAdzonebanneradRequest));
                // AdMob-supplied headers are copied after the fixed ones, so an entry with the
                // same key replaces the fixed value.
                if (GameADzoneBannerAdmob.getInstance().AdmobBannerextraHeaders.size() > 0) {
                    for (Map.Entry<String, String> entry : GameADzoneBannerAdmob.getInstance().AdmobBannerextraHeaders.entrySet()) {
                        extraHeaders.put(entry.getKey(), entry.getValue());
                    }
                }
                getInstance().gameADzoneBannerWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                getInstance().gameADzoneBannerWebView.loadUrl(getInstance().bannerRequestStr,extraHeaders);
                getInstance().gameADzoneBannerWebView.setScrollContainer(false);
                // Page scripts reach GameADzoneBannerServer methods through the name "Banner".
                getInstance().gameADzoneBannerWebView.addJavascriptInterface(new GameADzoneBannerServer(), "Banner");
                getInstance().gameADzoneBannerWebView.setBackgroundColor(Color.TRANSPARENT);
                // The client only passes errors on to the default handling, so a failed page
                // changes no banner state here.
                getInstance().gameADzoneBannerWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onReceivedError(final WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                    }
                });
            }
        });
    }

    void initializeBannerView(){
        if (getInstance().bannerViewLayout == null) {
            getInstance().bannerViewLayout = new RelativeLayout(GameADzone.getInstance().getGameadzoneActivity);
        }
    }

    void removeBanner() {
        GameADzone.getInstance().getGameadzoneActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Removes the AdMob banner first, then posts the web view removal as a second UI
                // task.
                GameADzoneBannerAdmob.getInstance().removeAdmobBanner();
                getInstance().removeGameADzoneBanner();
            }
        });
    }

    void removeGameADzoneBanner() {
        GameADzone.getInstance().getGameadzoneActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (getInstance().gameADzoneBannerWebView != null) {
                    // Only detaches the web view, which gives it the null parent that LoadBannerAd
                    // checks before destroying it on the next load.
                    if (getInstance().gameADzoneBannerWebView.getParent() != null) {
                        ((ViewGroup) getInstance().gameADzoneBannerWebView.getParent())
                                .removeView(getInstance().gameADzoneBannerWebView);
                    }

                }
            }
        });
    }
}
