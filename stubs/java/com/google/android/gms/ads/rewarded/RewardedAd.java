/* Stand-in for Google Mobile Ads (its API is not on Maven Central), an ad service: the rewarded ad, under its real name. Showing it reports, through ll, shown and impression, then the earned reward, then dismissed, as if the player watched and closed it. */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.internal.ads.ll;

public class RewardedAd {
    private final ll fullScreenEvents = new ll();

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
        AdRequest.post(() -> {
            if (AdRequest.serves(adUnitId))
                loadCallback.onAdLoaded(new RewardedAd());
            else
                loadCallback.onAdFailedToLoad(new LoadAdError(1, "not an AdMob ad unit: " + adUnitId));
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenEvents.H5(callback);
    }

    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        AdRequest.post(() -> {
            fullScreenEvents.e();
            fullScreenEvents.d();
            rewardListener.onUserEarnedReward(new RewardItem("Reward", 1));
            fullScreenEvents.c();
        });
    }
}
