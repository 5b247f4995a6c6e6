/*
 * Manages a 300x250 dp rectangle ad held in a WebView, together with a RelativeLayout container
 * that host code places on screen. initializeRectangleView creates the container once.
 * LoadRectangleAd builds a new WebView on the UI thread, sends identifying headers plus any
 * entries collected by GameADzoneRectangleAdmob, and exposes GameADzoneRectangleServer to the page
 * as "RectangleBanner". show, Hidden and showView toggle or hand over the container.
 * removeRectangle detaches both the AdMob rectangle and the WebView.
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

public class GameADzoneRectangle {

    RelativeLayout rectangleViewLayout;
    String gameadzoneRequestStr = "NoUrl";
    WebView gameADzoneRectangleView;
    int rectangleRefesh;
    int rectangleRefeshValue;
    String rectangleAdNetwork = "No";
    private static GameADzoneRectangle gameADzoneRectangleAdViewInstance;
    /**
     * A boxed Boolean that isLoaded unboxes; it starts false, and nothing in this class sets it to
     * true.
     */
    Boolean isAdAvailable = false;
    /**
     * Sent as the GameADzoneadRequest header on each load, starting at 1.
     */
    public int GameADzonerectangleadRequest = 1;

    private GameADzoneRectangle() {}

    /**
     * Hides with GONE rather than INVISIBLE, so the container takes no layout space while hidden;
     * it does nothing before initializeRectangleView has run.
     */
    public static void Hidden() {
        if (GameADzone.getInstance().getGameadzoneActivity != null) {
            GameADzone.getInstance().getGameadzoneActivity.runOnUiThread(new Runnable() {
                public void run() {
                    if (getInstance().rectangleViewLayout != null) {


                        getInstance().rectangleViewLayout.setVisibility(View.GONE);

                    }

                }
            });
        }
    }

    public static GameADzoneRectangle getInstance() {
        if (gameADzoneRectangleAdViewInstance == null) {
            gameADzoneRectangleAdViewInstance = new GameADzoneRectangle();
        }

        return gameADzoneRectangleAdViewInstance;
    }

    /**
     * This method will return boolean value true if ad is loaded and available for display
     * Call this mehtod before show()
     * @see show()
     */
    public static boolean isLoaded() {
        return getInstance().isAdAvailable;
    }


    public static void show() {
        GameADzone.getInstance().getGameadzoneActivity.runOnUiThread(new Runnable() {
            public void run() {
                if (getInstance().rectangleViewLayout != null) {

                    getInstance().rectangleViewLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Runs on the caller's thread and changes views, so it must be called on the UI thread. It
     * detaches the container from any current parent so the caller can add it elsewhere, and it
     * returns null before initializeRectangleView has run.
     */
    public static RelativeLayout showView() {
        if (getInstance().rectangleViewLayout != null) {

            if (getInstance().rectangleViewLayout.getParent() != null) {
                ((ViewGroup) getInstance().rectangleViewLayout.getParent()).removeView(getInstance().rectangleViewLayout);
            }
            getInstance().rectangleViewLayout.setVisibility(View.VISIBLE);
            return getInstance().rectangleViewLayout;
        }
        return null;
    }

    void LoadRectangleAd() {
        GameADzone.sdkLog("Rectangle", "RectangleAd Request");
        GameADzone.getInstance().getGameadzoneActivity.runOnUiThread(new Runnable() {
            public void run() {
                getInstance().gameADzoneRectangleView = new WebView(GameADzone.getInstance().getGameadzoneActivity);
                getInstance().gameADzoneRectangleView.getSettings().setJavaScriptEnabled(true);
                HashMap<String, String> extraHeaders = new HashMap<String, String>();
                extraHeaders.put("Appunique-Key", DataAccess.UniqueKey);
                extraHeaders.put("Device-Id", DataAccess.DeviceId);
                extraHeaders.put("GameADzoneadRequest", Integer.toString(getInstance().GameADzonerectangleadRequest));
                // Entries are copied after the base headers, so an AdMob entry with the same key
                // would replace a base header; an empty map adds nothing.
                if (GameADzoneRectangleAdmob.getInstance().AdmobRectangleextraHeaders.size() > 0) {
                    for (Map.Entry<String, String> entry : GameADzoneRectangleAdmob.getInstance().AdmobRectangleextraHeaders.entrySet()) {
                        extraHeaders.put(entry.getKey(), entry.getValue());

                    }
                }
                getInstance().gameADzoneRectangleView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                getInstance().gameADzoneRectangleView.loadUrl(gameadzoneRequestStr, extraHeaders);
                getInstance().gameADzoneRectangleView.setScrollContainer(false);
                getInstance().gameADzoneRectangleView.addJavascriptInterface(new GameADzoneRectangleServer(), "RectangleBanner");
                getInstance().gameADzoneRectangleView.setBackgroundColor(Color.TRANSPARENT);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                // Converts dp to pixels rounded to the nearest pixel. With density 2.625, the
                // width is (int)(787.5 + 0.5) = 788 and the height is (int)(656.25 + 0.5) = 656.
                float scale = GameADzone.getInstance().getGameadzoneActivity.getResources().getDisplayMetrics().density;
                params.width = (int) (300*scale+0.5f);
                params.height = (int) (250*scale+0.5f);
                getInstance().gameADzoneRectangleView.setLayoutParams(params);

                getInstance().gameADzoneRectangleView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                    }
                });

            }
        });

    }

    void initializeRectangleView() {
        // Creates the container only once; later calls keep the existing layout and its children.
        if (rectangleViewLayout == null) {
            rectangleViewLayout = new RelativeLayout(GameADzone.getInstance().getGameadzoneActivity);
        }
    }


    void removeGameADzoneRectangle() {
        GameADzone.getInstance().getGameadzoneActivity.runOnUiThread(new Runnable() {
            public void run() {
                if (getInstance().gameADzoneRectangleView != null) {

                    // Only detaches the WebView from its parent; the reference is kept, so the
                    // same instance can still be added again.
                    if (getInstance().gameADzoneRectangleView.getParent() != null) {
                        ((ViewGroup) getInstance().gameADzoneRectangleView.getParent()).removeView(getInstance().gameADzoneRectangleView);
                    }


                }
            }
        });

    }

    void removeRectangle() {

        // removeGameADzoneRectangle posts its own runnable, so the WebView is detached on a later
        // UI pass than the AdMob rectangle.
        GameADzone.getInstance().getGameadzoneActivity.runOnUiThread(new Runnable() {
            public void run() {
                GameADzoneRectangleAdmob.getInstance().removeAdmobRectangle();
                getInstance().removeGameADzoneRectangle();
            }
        });
    }


}
