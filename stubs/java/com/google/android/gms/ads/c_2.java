/* Stand-in for Google Mobile Ads (not on Maven Central), an ad service: the ad request, c_2 in the shrunk build the SDK was written against; also the stand-in's rules for every ad it loads. */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class c_2 {

    public static class a_2 {
        public c_2 c() {
            return new c_2();
        }
    }

    /** The stand-in serves an ad unit id of AdMob's form, ca-app-pub-<digits>/<digits>, and refuses any other. */
    public static boolean serves(String adUnitId) {
        return adUnitId != null && adUnitId.matches("ca-app-pub-\\d+/\\d+");
    }

    /** Results and full-screen events reach the SDK later, on the main thread, never inside its call. */
    public static void post(Runnable event) {
        new Handler(Looper.getMainLooper()).post(event);
    }
}
