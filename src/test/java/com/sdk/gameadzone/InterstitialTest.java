/*
 * Checks two interstitial rounds. First, an AdMob interstitial shows, opens and closes within one
 * idle of the main looper, then queues the next page. Then, with the AdMob unit removed, the SDK's
 * own interstitial opens inside GameADzoneActivity and queues the next page once closed.
 */
package com.sdk.gameadzone;

import static com.sdk.gameadzone.example.GameActivity.heard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sdk.gameadzone.example.GameHost;
import com.sdk.gameadzone.standin.AdServerStandIn;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {
    static final String INTERSTITIAL_PAGE = "https://api.adservice.example/ads/interstitial";

    @Test
    public void anAdmobThenAnOwnInterstitialEachShowCloseAndLoadTheNext() {
        AdServerStandIn.admobUnits.put("Interstitial", "ca-app-pub-1234567890123456/1000000002");
        GameHost host = GameHost.start("test-key");
        AdServerStandIn.answer();
        AdServerStandIn.answer();
        assertEquals(List.of("interstitial loaded"), heard("interstitial"));
        assertTrue(GameADzoneInterstitialAd.isLoaded());

        host.activity.levelComplete();
        // One idle of the main looper delivers both the opened and the closed event for the AdMob
        // interstitial.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("interstitial opened", "interstitial closed"), heard("interstitial"));
        assertTrue(AdServerStandIn.pendingLoads().containsKey(INTERSTITIAL_PAGE));

        // With the unit removed, the next answer serves the SDK's own interstitial instead of
        // AdMob's.
        AdServerStandIn.admobUnits.remove("Interstitial");
        AdServerStandIn.answer();
        assertEquals(List.of("interstitial loaded"), heard("interstitial"));
        host.activity.levelComplete();
        GameADzoneActivity full = host.openAdsActivity();
        // The same decor view shows that the interstitial WebView sits in the SDK's activity
        // window, not the game's.
        assertSame(full.getWindow().getDecorView(), GameADzoneInterstitialAd.getInstance().interstitialAdWebView.getRootView());
        assertEquals(List.of("interstitial opened"), heard("interstitial"));

        AdServerStandIn.close("Interstitial");
        host.closeFinishedAdsActivity();
        // Only the first event is pinned; any later ones in the list are not asserted.
        assertEquals("interstitial closed", heard("interstitial").get(0));
        assertTrue(AdServerStandIn.pendingLoads().containsKey(INTERSTITIAL_PAGE));
    }
}
