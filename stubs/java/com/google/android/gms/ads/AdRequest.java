/* Stand-in for Google Mobile Ads (its API is not on Maven Central), an ad service: the ad request, under its real name; also the stand-in's rules for every ad it loads. */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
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
