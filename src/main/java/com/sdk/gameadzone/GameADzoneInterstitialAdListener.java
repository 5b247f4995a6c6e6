/*
 * Keeps the one interstitial listener the game sets, in a public static field that
 * setInterstitialListener replaces. It also declares five native cpp methods, whose bodies come
 * from the native library the game loads. The native methods include one for a click, which the
 * listener interface has no callback for.
 */
package com.sdk.gameadzone;

/**
 * Listener class for Interstitial Ads
 * @see GameADzoneInterstitialAd
 */
public class GameADzoneInterstitialAdListener {

    public interface InterstitialListener {
        void onInterstitialAdLoaded();
        void onInterstitialFailedToLoad();
        void onInterstitialAdOpened();
        void onInterstitialAdClosed();
    }

    public static InterstitialListener interstitialListener;
    public static void setInterstitialListener(InterstitialListener Listener) {
        if ((interstitialListener != null)) {
            interstitialListener = null;
        }
        interstitialListener = Listener;
    }

    public static native void cppInterstitialAdLoaded();

    public static native void cppInterstitialFailedToLoad();

    public static native void cppInterstitialAdOpened();

    public static native void cppInterstitialAdClosed();

    public static native void cppInterstitialAdClicked();

}
