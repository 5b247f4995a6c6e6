/*
 * Manages a more-apps page: a WebView that createMorePage builds once and loads with identifying
 * headers, plus Show, which opens GameADzoneActivity to present it. Show goes ahead only when
 * moreAppRequestUrl is something other than "NoUrl" and errorCode is 0; otherwise it reports
 * errorCode to the registered MoreAppListener. Page scripts reach GameADzoneMoreAppServer through
 * the "MoreApp" JavaScript bridge. Load progress drives the progress indicator on
 * GameADzoneActivity until the page nears completion.
 */
package com.sdk.gameadzone;

import android.content.Intent;
import android.graphics.Color;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.util.HashMap;

public class GameADzoneMoreApp {

    WebView GameADzoneMoreAppView;
    private static GameADzoneMoreApp gameADzoneMoreAppInstance;

    String moreAppRequestUrl = "NoUrl";
    /**
     * Starts at 1, so until other code sets it to 0, Show reports failure with code 1 instead of
     * opening the page.
     */
    int errorCode = 1;

    /**
     * Becomes true the first time progress reaches 99 and stays true, so the progress indicator is
     * dismissed only once.
     */
    boolean isMoraAppLoad = false;

    MoreAppListener moreAppListener;

    public interface MoreAppListener {
        void onMoreAppAdFailedToLoad(int errorcode);

        void onMoreAppAdOpened();

        void onMoreAppAdClosed();

    }

    public static void Show() {
        // matches takes a regex, but "NoUrl" has no special characters, so this is an exact
        // comparison with that marker.
        if ((!(getInstance().moreAppRequestUrl.matches("NoUrl")) && getInstance().errorCode == 0)) {

            try {
                GameADzone.getInstance().getGameadzoneActivity.runOnUiThread(new Runnable() {
                    public void run() {

                        AppOpenAd.isAppeopenAllow = false;
                        // Both flags are set before startActivity, so they are already in place
                        // when GameADzoneActivity begins.
                        GameADzone.getInstance().getAdsActivity = 1;
                        Intent intent = new Intent(GameADzone.getInstance().getGameadzoneActivity, GameADzoneActivity.class);
                        GameADzone.getInstance().getGameadzoneActivity.startActivity(intent);

                    }


                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (getInstance().moreAppListener != null) {
                getInstance().moreAppListener.onMoreAppAdFailedToLoad(getInstance().errorCode);
            }

        }
    }

    public static GameADzoneMoreApp getInstance() {
        if (gameADzoneMoreAppInstance == null) {
            gameADzoneMoreAppInstance = new GameADzoneMoreApp();
        }
        return gameADzoneMoreAppInstance;
    }

    /**
     * Replaces any previous listener; passing null removes it, after which failures from Show go
     * unreported.
     */
    public static void setMoreAppListener(MoreAppListener listener) {
        if ((getInstance().moreAppListener != null)) {
            getInstance().moreAppListener = null;
        }
        getInstance().moreAppListener = listener;
    }

    void createMorePage() {
        // The WebView is created only once. Later calls keep the existing page and do not reload
        // it, even if moreAppRequestUrl has changed.
        if (getInstance().GameADzoneMoreAppView == null) {
            GameADzone.getInstance().getGameadzoneActivity.runOnUiThread(new Runnable() {
                public void run() {
                    getInstance().GameADzoneMoreAppView = new WebView(GameADzone.getInstance().getGameadzoneActivity);
                    getInstance().GameADzoneMoreAppView.getSettings().setJavaScriptEnabled(true);
                    getInstance().GameADzoneMoreAppView.setBackgroundColor(Color.TRANSPARENT);

                    HashMap<String, String> extraHeaders = new HashMap<String, String>();
                    extraHeaders.put("Appunique-Key", DataAccess.UniqueKey);
                    extraHeaders.put("Device-Id", DataAccess.DeviceId);
                    getInstance().GameADzoneMoreAppView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                    getInstance().GameADzoneMoreAppView.loadUrl(moreAppRequestUrl, extraHeaders);
                    getInstance().GameADzoneMoreAppView.setScrollContainer(false);
                    getInstance().GameADzoneMoreAppView.addJavascriptInterface(new GameADzoneMoreAppServer(), "MoreApp");
                    getInstance().GameADzoneMoreAppView.setWebChromeClient(new WebChromeClient() {

                        public void onProgressChanged(WebView view, int newProgress) {
                            GameADzoneActivity.moreProgress.setProgress(newProgress);
                            if (newProgress >= 99) {
                                if (!isMoraAppLoad) {

                                    try {
                                        isMoraAppLoad = true;
                                        GameADzoneActivity.moreProgress.dismiss();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    });


                }
            });
        }
    }
}
