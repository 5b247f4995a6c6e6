package com.sdk.gameadzone;

import com.google.android.gms.ads.AdValue;

/**
 * Holds a single static listener for the whole process; every caller checks it for null before
 * each callback.
 */
public class GameADzoneAppOpenAdListener {
    public static AppOpenListener appOpenListener;

    public interface AppOpenListener {
        /**
         * This event fires when open ad is loaded.
         */
        void onAppOpenAdLoaded();

        /**
         * This event fires when open ad fails to be loaded.
         */
        void onAppOpenAdFailedToLoad();

        /**
         * This event fires when open ad calls back for close.
         */
        void onAppOpenAdClose();

        /**
         * This event fires when open ad impression calls.
         */
        void onAppOpenAdImpression();

        /**
         * This event fires when open ad reports a paid event value.
         */
        void onAppOpenAdValue(AdValue value);
    }

    /**
     * Set global Gameadzone app open ad listener.
     *
     * @param listener Pass the reference of listener.
     */
    public static void setAppOpenListener(AppOpenListener listener) {
        // Replaces any earlier listener. Passing null turns app open callbacks off.
        if (appOpenListener != null) {
            appOpenListener = null;
        }
        appOpenListener = listener;
    }
}
