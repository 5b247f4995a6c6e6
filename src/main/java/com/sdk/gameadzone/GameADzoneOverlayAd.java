/*
 * Loads an overlay ad into a WebView and shows it inside a centered, transparent Dialog over the
 * game activity. LoadOverlayAd builds a new WebView on the UI thread, sends identifying headers
 * plus the running request count, and exposes GameADzoneOverlayAdServer to the page as "Alert".
 * The page's callbacks on that bridge set isAdAvailable, which isLoaded reports and Show checks.
 * Show wraps the current WebView in a newly built Dialog each time it is called.
 */
package com.sdk.gameadzone;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;

public class GameADzoneOverlayAd {
    WebView AlertAppView;
    private static GameADzoneOverlayAd gameADzoneNativeAlertAdView;
    /**
     * Written by the page through GameADzoneOverlayAdServer; Show does nothing while it is false.
     */
    boolean isAdAvailable = false;
    Dialog nativeDialog = null;
    /**
     * Sent as the GameADzoneadRequest header. It starts at 1 and GameADzoneOverlayAdServer adds 1
     * on each successful load, so a request made after two loads sends "3".
     */
    public int GameADzoneOverlayadRequest = 1;

    private GameADzoneOverlayAd() {}

    public static void Show() {
        GameADzone.sdkLog("OverlayAds", "OverlayAds Show");
        try {
            GameADzone.getInstance().getGameadzoneActivity.runOnUiThread(new Runnable() {
                public void run() {
                    // A finishing activity cannot host a new dialog, so the ad is skipped in that
                    // case.
                    if (!GameADzone.getInstance().getGameadzoneActivity.isFinishing()) {
                        if (getInstance().isAdAvailable) {


                            // A view can have only one parent. Detaching the WebView from the
                            // previous dialog's content lets setContentView reuse it without an
                            // IllegalStateException.
                            if (getInstance().AlertAppView.getParent() != null) {
                                ((ViewGroup) getInstance().AlertAppView.getParent()).removeAllViews();
                            }
                            getInstance().nativeDialog = null;
                            getInstance().nativeDialog = new Dialog(GameADzone.getInstance().getGameadzoneActivity, R.style.Theme_Dialog);
                            getInstance().nativeDialog.setContentView(getInstance().AlertAppView);
                            getInstance().nativeDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialogInterface) {
                                    ;
                                }
                            });
                            // Window attributes are changed after setContentView and before show,
                            // so the dialog opens centered with no background behind the ad
                            // content.
                            WindowManager.LayoutParams lp = getInstance().nativeDialog.getWindow().getAttributes();
                            lp.gravity = Gravity.CENTER;
                            getInstance().nativeDialog.getWindow().setAttributes(lp);
                            getInstance().nativeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            getInstance().nativeDialog.show();
                            AppOpenAd.isAppeopenAllow = false;

                        }


                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static GameADzoneOverlayAd getInstance() {
        if (gameADzoneNativeAlertAdView == null) {
            gameADzoneNativeAlertAdView = new GameADzoneOverlayAd();
        }
        return gameADzoneNativeAlertAdView;
    }

    /**
     * This method will return boolean value true if ad is loaded and available for display
     * Call this mehtod before Show()
     * @see Show()
     */
    public static boolean isLoaded() {
        return getInstance().isAdAvailable;
    }


    void LoadOverlayAd(final String urlStr) {
        GameADzone.sdkLog("OverlayAds", "OverlayAds Request");
        // The previous WebView is discarded; every load builds a new one instead of reloading the
        // old one.
        if (getInstance().AlertAppView != null) {
            AlertAppView = null;
        }
        try {
            GameADzone.getInstance().getGameadzoneActivity.runOnUiThread(new Runnable() {
                public void run() {
                    getInstance().AlertAppView = new WebView(GameADzone.getInstance().getGameadzoneActivity);
                    getInstance().AlertAppView.getSettings().setJavaScriptEnabled(true);
                    HashMap<String, String> extraHeaders = new HashMap<String, String>();
                    extraHeaders.put("Appunique-Key", DataAccess.UniqueKey);
                    extraHeaders.put("Device-Id", DataAccess.DeviceId);
                    // Sends the counter value as it stands at request time, before the page
                    // reports success and the bridge increments it.
                    extraHeaders.put("GameADzoneadRequest", Integer.toString(getInstance().GameADzoneOverlayadRequest));
                    getInstance().AlertAppView.setBackgroundColor(Color.TRANSPARENT);

                    getInstance().AlertAppView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                    getInstance().AlertAppView.loadUrl(urlStr, extraHeaders);
                    getInstance().AlertAppView.setScrollContainer(false);
                    // Page JavaScript calls GameADzoneOverlayAdServer through the global object
                    // "Alert"; only its @JavascriptInterface methods are reachable from the page.
                    getInstance().AlertAppView.addJavascriptInterface(new GameADzoneOverlayAdServer(), "Alert");

                    //Client Setter

                    getInstance().AlertAppView.setWebViewClient(new WebViewClient() {
                        @Override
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
