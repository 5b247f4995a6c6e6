/* Stand-in for Google Mobile Ads (its API is not on Maven Central), an ad service: the app-open ad, under its real name. Showing it reports shown, impression, a paid value and dismissed, as if the player watched and closed it. */
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;

public class AppOpenAd {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;
    public static final int APP_OPEN_AD_ORIENTATION_LANDSCAPE = 2;
    private FullScreenContentCallback callback;
    private OnPaidEventListener paidEventListener;

    public abstract static class AppOpenAdLoadCallback {
        public abstract void onAdLoaded(AppOpenAd ad);

        public abstract void onAdFailedToLoad(LoadAdError loadAdError);
    }

    public static void load(Context context, String adUnitId, AdRequest request, int orientation, AppOpenAdLoadCallback loadCallback) {
        AdRequest.post(() -> {
            if (AdRequest.serves(adUnitId))
                loadCallback.onAdLoaded(new AppOpenAd());
            else
                loadCallback.onAdFailedToLoad(new LoadAdError(1, "not an AdMob ad unit: " + adUnitId));
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.paidEventListener = listener;
    }

    public void show(Activity activity) {
        AdRequest.post(() -> {
            if (callback == null)
                return;
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
            if (paidEventListener != null)
                paidEventListener.onPaidEvent(new AdValue(0, "USD"));
            callback.onAdDismissedFullScreenContent();
        });
    }
}
