/* Stand-in for Google Mobile Ads (its API is not on Maven Central), an ad service: the banner view, under its real name: a real ViewGroup of its ad size. */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Empty here, so no paid event is ever reported; the real view reports them.
     */
    public void setOnPaidEventListener(OnPaidEventListener listener) {
    }

    /** Loads an ad: the listener hears loaded and then impression, or a load error. */
    public void loadAd(AdRequest request) {
        AdRequest.post(() -> {
            if (adListener == null)
                return;
            if (AdRequest.serves(adUnitId)) {
                adListener.onAdLoaded();
                adListener.onAdImpression();
            } else {
                adListener.onAdFailedToLoad(new LoadAdError(1, "not an AdMob ad unit: " + adUnitId));
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(adSize.getWidthInPixels(getContext()), adSize.getHeightInPixels(getContext()));
    }
}
