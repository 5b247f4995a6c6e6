/*
 * Checks the AdMob path of the banner. With a ca-app-pub unit set, two answers bring a loaded
 * event and an impression, and the layout's first child holds an AdMob AdView. The reported height
 * is 50 once the main looper idles, and Hidden() sets the banner layout to GONE.
 */
package com.sdk.gameadzone;

import static com.sdk.gameadzone.example.GameActivity.heard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RelativeLayout;

import com.sdk.gameadzone.example.GameHost;
import com.sdk.gameadzone.standin.AdServerStandIn;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {

    @Test
    public void theServerNamesAdmobAndTheAdmobBannerFillsTheBannerLayout() {
        AdServerStandIn.admobUnits.put("Banner", "ca-app-pub-1234567890123456/1000000001");
        GameHost host = GameHost.start("test-key");
        AdServerStandIn.answer();
        AdServerStandIn.answer();

        assertEquals(List.of("banner loaded from Admob", "banner impression"), heard("banner"));
        assertTrue(GameADzoneBanner.isLoaded());
        RelativeLayout banner = (RelativeLayout) host.activity.layout.getChildAt(0);
        assertTrue(banner.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        // Idling first lets work posted to the main looper run before the height is read.
        ShadowLooper.idleMainLooper();
        assertEquals(50, GameADzoneBanner.getBannerHeight());

        GameADzoneBanner.Hidden();
        assertEquals(View.GONE, banner.getVisibility());
    }
}
