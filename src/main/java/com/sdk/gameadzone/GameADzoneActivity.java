/*
 * Hosts a full-screen page for one of two ad kinds, picked by GameADzone's getAdsActivity value
 * set before launch: 1 shows the more-apps view and 2 shows the interstitial web view. onCreate
 * publishes the instance through a static field, fixes the orientation, moves the shared ad view
 * into a new full-screen RelativeLayout and fires the matching listener's opened event. onDestroy
 * reads the same value, resets it to 0, fires the closed event and, for interstitials, starts
 * loading the next ad. The field must therefore keep its value while the page is shown.
 */
package com.sdk.gameadzone;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

public class GameADzoneActivity extends Activity {

	/**
	 * Static handles read by other SDK classes; moreProgress is created only when the more-apps
	 * page has to be built here, and onDestroy dismisses it.
	 */
	public static GameADzoneActivity gameADzoneActivity;
	public static ProgressDialog moreProgress;



	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			gameADzoneActivity = this;
			// matches() needs the whole string to equal "portrait"; any other value, including a
			// different letter case, gives landscape.
			if (DataAccess.Oreintation.matches("portrait"))
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			else
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			if (GameADzone.getInstance().getAdsActivity == 1) {
				// The page is built here only if it was not preloaded or its view is missing; the
				// progress dialog covers the wait for createMorePage.
				if (!GameADzoneMoreApp.getInstance().isMoraAppLoad || GameADzoneMoreApp.getInstance().GameADzoneMoreAppView==null) {
					// On Lollipop and later the dialog gets a full-screen light theme through a
					// ContextThemeWrapper; older versions use the activity's own theme.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
					{
						moreProgress = new ProgressDialog( new ContextThemeWrapper(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen  ));
					}else
					{
						moreProgress = new ProgressDialog(this);
					}
					moreProgress.setMessage("Loading MoreApps");
					moreProgress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
					moreProgress.setProgress(0);
					moreProgress.show();
					GameADzoneMoreApp.getInstance().createMorePage();
				}
				if (GameADzoneMoreApp.getInstance().moreAppListener != null) {
					GameADzoneMoreApp.getInstance().moreAppListener
							.onMoreAppAdOpened();
				}
				RelativeLayout layout = new RelativeLayout(this);
				LayoutParams param = new LayoutParams(
						LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

				// A view can have only one parent, so the shared view is detached from any earlier
				// host before being added here; addView would throw otherwise.
				if (GameADzoneMoreApp.getInstance().GameADzoneMoreAppView
						.getParent() != null) {
					((ViewGroup) GameADzoneMoreApp.getInstance().GameADzoneMoreAppView
							.getParent())
							.removeView(GameADzoneMoreApp.getInstance().GameADzoneMoreAppView);
					layout.addView(
							GameADzoneMoreApp.getInstance().GameADzoneMoreAppView,
							param);
				} else {
					layout.addView(
							GameADzoneMoreApp.getInstance().GameADzoneMoreAppView,
							param);
				}

				addContentView(layout, param);
				layout.invalidate();
			}

			if (GameADzone.getInstance().getAdsActivity == 2) {
				if (GameADzoneInterstitialAdListener.interstitialListener != null) {
					GameADzoneInterstitialAdListener.interstitialListener
							.onInterstitialAdOpened();
				}
				RelativeLayout layout = new RelativeLayout(this);
				LayoutParams param = new LayoutParams(
						LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

				if (GameADzoneInterstitialAd.getInstance().interstitialAdWebView
						.getParent() != null) {
					((ViewGroup) GameADzoneInterstitialAd.getInstance().interstitialAdWebView
							.getParent())
							.removeView(GameADzoneInterstitialAd.getInstance().interstitialAdWebView);
					layout.addView(
							GameADzoneInterstitialAd.getInstance().interstitialAdWebView,
							param);
				} else {
					layout.addView(
							GameADzoneInterstitialAd.getInstance().interstitialAdWebView,
							param);
				}

				addContentView(layout, param);
				layout.invalidate();
			}

		} catch (Exception e) {
			// Any failure during setup is only logged, and the activity stays open with whatever
			// content was already added.
			e.printStackTrace();
		}
	}

	public void onStart() {
		super.onStart();
	}

	public void onResume() {
		super.onResume();
	}

	public void onPause() {
		super.onPause();
	}

	public void onStop() {
		super.onStop();
	}

	public void onDestroy() {
		// Read once into a local so that both branches test the value from before it is reset to
		// 0.
		int adsActivity = GameADzone.getInstance().getAdsActivity;
		if (adsActivity == 1) {
			GameADzone.getInstance().getAdsActivity = 0;
			if (moreProgress != null) {
				moreProgress.dismiss();
			}
			if (GameADzoneMoreApp.getInstance().moreAppListener != null) {
				GameADzoneMoreApp.getInstance().moreAppListener.onMoreAppAdClosed();
			}
		}
		if (adsActivity == 2) {
			GameADzone.getInstance().getAdsActivity = 0;
			GameADzone.sdkLog("Interstitial", "GameADzone Closed");
			if (GameADzoneInterstitialAdListener.interstitialListener != null) {
				GameADzoneInterstitialAdListener.interstitialListener
						.onInterstitialAdClosed();
			}
			// The network marker goes back to "NoUrl" before the next interstitial is requested,
			// so each closed interstitial starts a fresh load.
			GameADzoneInterstitialAd.getInstance().interstitialAdNetwork = "NoUrl";
			GameADzoneInterstitialAd.getInstance().LoadInterstitialAd();

		}
		super.onDestroy();
	}
}
