/*
 * Holds the single static Java listener for rectangle ad events and declares the matching native
 * hooks.
 */
package com.sdk.gameadzone;

/**
 * Listener class for Rectangle Ads
 * @see GameADzoneRectangle
 * @see RectangleListener.onRectangleAdLoaded()
 * @see RectangleListener.onRectangleAdClicked()
 * @see RectangleListener.onRectangleAdFailedToLoad()
 */
public class GameADzoneRectangleAdListener {

    public interface RectangleListener {
        void onRectangleAdLoaded();
        void onRectangleAdClicked();
        void onRectangleAdFailedToLoad();
    }

    public static RectangleListener rectangleListener;
    /**
     * Replaces any listener already set; passing null clears it.
     */
    public static void setRectangleListener(RectangleListener Listener) {
        if ((rectangleListener != null)) {
            rectangleListener = null;
        }
        rectangleListener = Listener;
    }

    /**
     * Native methods need a JNI implementation registered at runtime; calling one without it
     * throws UnsatisfiedLinkError.
     */
    public static native void cppRectangleAdLoaded();

    public static native void cppRectangleAdClicked();

    public static native void cppRectangleAdFailedToLoad();

}
