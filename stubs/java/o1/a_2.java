/* Stand-in for Google Mobile Ads (not on Maven Central), an ad service: the interstitial ad (InterstitialAd), a_2 in the shrunk build. Showing it reports, through ll, shown, impression and dismissed, as if the player watched and closed it. */
package o1;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.c_2;
import com.google.android.gms.internal.ads.ll;

import d1.h_2;
import d1.i_2;

public class a_2 {
    private final ll fullScreenEvents = new ll();

    public static void b(Context context, String adUnitId, c_2 request, b_2 loadCallback) {
        c_2.post(() -> {
            if (c_2.serves(adUnitId))
                loadCallback.onAdLoaded(new a_2());
            else
                loadCallback.onAdFailedToLoad(new i_2(1, "not an AdMob ad unit: " + adUnitId));
        });
    }

    public void c(h_2 callback) {
        fullScreenEvents.H5(callback);
    }

    public void e(Activity activity) {
        c_2.post(() -> {
            fullScreenEvents.e();
            fullScreenEvents.d();
            fullScreenEvents.c();
        });
    }
}
