/* Stand-in for Google Mobile Ads (not on Maven Central), an ad service: the banner view (AdView), f_2 in the shrunk build: a real ViewGroup of its ad size. */
package d1;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.c_2;

public class f_2 extends FrameLayout {
    private String adUnitId;
    private d_2 adSize;
    private b_2 adListener;

    public f_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(d_2 adSize) {
        this.adSize = adSize;
    }

    public d_2 getAdSize() {
        return adSize;
    }

    public void setAdListener(b_2 adListener) {
        this.adListener = adListener;
    }

    public void setOnPaidEventListener(k_2 listener) {
    }

    /** Loads an ad: the listener hears loaded and then impression, or a load error. */
    public void b(c_2 request) {
        c_2.post(() -> {
            if (adListener == null)
                return;
            if (c_2.serves(adUnitId)) {
                adListener.onAdLoaded();
                adListener.onAdImpression();
            } else {
                adListener.onAdFailedToLoad(new i_2(1, "not an AdMob ad unit: " + adUnitId));
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(adSize.e(getContext()), adSize.c(getContext()));
    }
}
