/* Stand-in for Google Mobile Ads (not on Maven Central), an ad service: the rewarded ad (RewardedAd), c_2 in the shrunk build. Showing it reports, through ll, shown and impression, then the earned reward, then dismissed, as if the player watched and closed it. */
package v1;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.ads.ll;

import d1.h_2;
import d1.i_2;
import d1.l_2;

public class c_2 {
    private final ll fullScreenEvents = new ll();

    public static void b(Context context, String adUnitId, com.google.android.gms.ads.c_2 request, d_2 loadCallback) {
        com.google.android.gms.ads.c_2.post(() -> {
            if (com.google.android.gms.ads.c_2.serves(adUnitId))
                loadCallback.onAdLoaded(new c_2());
            else
                loadCallback.onAdFailedToLoad(new i_2(1, "not an AdMob ad unit: " + adUnitId));
        });
    }

    public void c(h_2 callback) {
        fullScreenEvents.H5(callback);
    }

    public void d(Activity activity, l_2 rewardListener) {
        com.google.android.gms.ads.c_2.post(() -> {
            fullScreenEvents.e();
            fullScreenEvents.d();
            rewardListener.onUserEarnedReward(new b_2("Reward", 1));
            fullScreenEvents.c();
        });
    }
}
