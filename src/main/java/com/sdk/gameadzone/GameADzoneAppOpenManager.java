/*
 * Loads and shows an AdMob app open ad each time the whole app comes back to the foreground. The
 * constructor subscribes to process lifecycle events, and ON_START calls onStart, which calls
 * showAdIfAvailable unless the one-shot skip flag is clear. showAdIfAvailable either shows the
 * cached ad on GameADzone's activity or calls fetchAd; each dismissal or show failure drops the ad
 * and fetches another, and the appOpenAd field holds one ad at a time. Load and show results are
 * mirrored into the SDK's own AppOpenAd singleton flag and forwarded to the static
 * GameADzoneAppOpenAdListener.
 */
package com.sdk.gameadzone;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/**
 * Each construction registers another activity callback and another process observer, so two
 * instances would each react to every foreground start.
 */
public class GameADzoneAppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    private static final String LOG_TAG = "AppOpenManager";
    private static final String AD_UNIT_ID = "ca-app-pub-3940256099942544/3419835294";
    private final Application application;
    private AppOpenAd appOpenAd = null;

    private AppOpenAd.AppOpenAdLoadCallback loadCallback;

    /**
     * Static, so it is shared by every instance; it is set when an ad shows and cleared only on
     * dismissal.
     */
    private static boolean isShowingAd = false;

    /**
     * Epoch milliseconds of the last successful load; it stays 0 until then.
     */
    private long loadTime = 0;

    public GameADzoneAppOpenManager(Application application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

    }

    /**
     * Request an ad
     */
    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Utility method to check if ad was loaded more than n hours ago.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // Example: with numHours 4 the limit is 14,400,000 ms, so an ad loaded 3 hours (10,800,000
        // ms) ago passes and one loaded 5 hours ago does not.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /**
     * Request an ad
     */
    public void fetchAd() {
        // Have unused ad, no need to fetch another.
        if (isAdAvailable()) {
            return;
        }

        // A new callback is made for each request; loadTime is stamped on success so that
        // isAdAvailable can expire the ad.
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    /**
                     * Called when an app open ad has loaded.
                     *
                     * @param ad the loaded app open ad.
                     */
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        loadTime = (new Date()).getTime();
                        // Fully qualified because the SDK's own AppOpenAd class shares its simple
                        // name with the imported Google type; this flag mirrors the ad cached
                        // here.
                        com.sdk.gameadzone.AppOpenAd.getInstance().isAdAvailable = true;
                        GameADzone.sdkLog("AppOpenAd", "onAdLoaded");
                        if (GameADzoneAppOpenAdListener.appOpenListener != null) {
                            GameADzoneAppOpenAdListener.appOpenListener.onAppOpenAdLoaded();
                        }
                    }

                    /**
                     * Called when an app open ad has failed to load.
                     *
                     * @param loadAdError the error.
                     */
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load only notifies; nothing retries here, so the next
                        // foreground start calls fetchAd again through showAdIfAvailable.
                        GameADzone.sdkLog("AppOpenAd", "onAdFailedToLoad");
                        if (GameADzoneAppOpenAdListener.appOpenListener != null) {
                            GameADzoneAppOpenAdListener.appOpenListener.onAppOpenAdFailedToLoad();
                        }

                    }
                };
        GameADzone.sdkLog("AppOpenAd", "request");
        AdRequest request = getAdRequest();
        // The unit id comes from the SDK AppOpenAd singleton; the ad is landscape only when the
        // setting equals exactly "landscape", otherwise portrait.
        AppOpenAd.load(application, com.sdk.gameadzone.AppOpenAd.getInstance().AdmobadUnit, request, DataAccess.Oreintation.matches("landscape") ? AppOpenAd.APP_OPEN_AD_ORIENTATION_LANDSCAPE : AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    /**
     * Check if ad exists and can be shown.
     */
    public boolean isAdAvailable() {
        // False before the first load, after a dismissal or show failure clears the ad, and once
        // four hours have passed since loadTime.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        Log.e("AppOpenAd","onStart");
        Log.e("AppOpenAd11", String.valueOf(com.sdk.gameadzone.AppOpenAd.isAppeopenAllow));
        // The flag acts as a one-shot skip. Example: with it false, a foreground start shows
        // nothing and sets it to true, so the following start calls showAdIfAvailable.
        if (com.sdk.gameadzone.AppOpenAd.isAppeopenAllow)
            showAdIfAvailable();
        else
            com.sdk.gameadzone.AppOpenAd.isAppeopenAllow = true;

    }

    /**
     * Implement Application.ActivityLifecycleCallbacks.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    /**
     * These activity callbacks do no work; they only satisfy the interface registered in the
     * constructor.
     */
    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    /**
     * Shows the ad if one isn't already showing, otherwise requests a new one.
     */
    public void showAdIfAvailable() {
        // An ad already on screen blocks a second show. In that case, or when no fresh ad is
        // cached, the else branch calls fetchAd, which returns early if a valid ad is still
        // cached.
        if (!isShowingAd && isAdAvailable()) {
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // The used ad is cleared before fetchAd so that isAdAvailable is false
                            // and a new load really starts.
                            appOpenAd = null;
                            isShowingAd = false;
                            fetchAd();
                            GameADzone.sdkLog("AppOpenAd", "Close");
                            if (GameADzoneAppOpenAdListener.appOpenListener != null) {
                                GameADzoneAppOpenAdListener.appOpenListener.onAppOpenAdClose();
                            }
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            // isShowingAd never became true on this path, so only the ad and the
                            // mirrored flag are reset before refetching.
                            appOpenAd = null;
                            com.sdk.gameadzone.AppOpenAd.getInstance().isAdAvailable = false;
                            fetchAd();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            isShowingAd = true;
                            com.sdk.gameadzone.AppOpenAd.getInstance().isAdAvailable = false;
                            GameADzone.sdkLog("AppOpenAd", "onAdShowedFullScreenContent");
                            if (GameADzoneAppOpenAdListener.appOpenListener != null) {
                                GameADzoneAppOpenAdListener.appOpenListener.onAppOpenAdImpression();
                            }
                            // Paid-event values are forwarded only after the ad has shown, and
                            // only while the ad reference is still set.
                            if (appOpenAd != null) {
                                appOpenAd.setOnPaidEventListener(new OnPaidEventListener() {
                                        @Override
                                        public void onPaidEvent(@NonNull AdValue adValue) {
                                            if (GameADzoneAppOpenAdListener.appOpenListener != null) {
                                                GameADzoneAppOpenAdListener.appOpenListener.onAppOpenAdValue(adValue);
                                            }
                                        }
                                });
                            }
                        }
                    };
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            // The ad shows on the activity GameADzone holds, not on the one that triggered
            // onStart.
            appOpenAd.show(GameADzone.getInstance().getGameadzoneActivity);
        } else {
            fetchAd();
        }
    }
}
