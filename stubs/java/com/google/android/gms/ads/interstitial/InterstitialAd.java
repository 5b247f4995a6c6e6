/* Stand-in for Google Mobile Ads (its API is not on Maven Central), an ad service: the interstitial ad, under its real name. Showing it reports, through ll, shown, impression and dismissed, as if the player watched and closed it. */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.ll;

public class InterstitialAd {
    private final ll fullScreenEvents = new ll();

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        AdRequest.post(() -> {
            if (AdRequest.serves(adUnitId))
                loadCallback.onAdLoaded(new InterstitialAd());
            else
                loadCallback.onAdFailedToLoad(new LoadAdError(1, "not an AdMob ad unit: " + adUnitId));
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenEvents.H5(callback);
    }

    public void show(Activity activity) {
        AdRequest.post(() -> {
            fullScreenEvents.e();
            fullScreenEvents.d();
            fullScreenEvents.c();
        });
    }
}
