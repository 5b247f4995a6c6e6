/*
 * Holds the game's single banner listener in a public static field, which setBannerListener
 * replaces and which null clears. It also declares native cpp methods, whose bodies have to come
 * from the native library the game loads.
 */
package com.sdk.gameadzone;

/**
 * Listener class for Banner Ads
 * @see GameADzoneBanner
 */
public class GameADzoneBannerAdListener {

    public interface BannerListener {
        void onBannerAdLoaded(String network);
        void onBannerAdFailedToLoad();
        void onBannerAdClicked();
        void onBannerAdImpression();
    }

    public static BannerListener BannerListener;
    public static void setBannerListener(BannerListener Listener) {
        if ((BannerListener != null)) {
            BannerListener = null;
        }
        BannerListener = Listener;
    }

    public static native void cppBannerADLoaded();

    public static native void cppAdFailedToLoad();

    public static native void cppAdClicked();

}
