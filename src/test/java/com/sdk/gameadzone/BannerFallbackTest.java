/*
 * Checks the banner's fallback when the AdMob unit the server names fails. The game first hears a
 * failure, and the banner page is queued again with the refused unit in its Admob-1 header. The
 * third answer then loads the SDK's own banner as a WebView. The test then checks that a tap opens
 * the ad's link, and that the banner reloads only after strictly more than refreshSeconds of
 * visible time.
 */
package com.sdk.gameadzone;

import static com.sdk.gameadzone.example.GameActivity.heard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.sdk.gameadzone.example.GameHost;
import com.sdk.gameadzone.standin.AdServerStandIn;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannerFallbackTest {
    static final String BANNER_PAGE = "https://api.adservice.example/ads/banner";

    @Test
    public void admobsRefusalFallsBackToTheOwnBannerWhichRefreshesOnceItsVisibleSecondsRunOut() {
        AdServerStandIn.admobUnits.put("Banner", "retired-banner-unit");
        GameHost host = GameHost.start("test-key");
        AdServerStandIn.answer();
        AdServerStandIn.answer();
        assertEquals(List.of("banner failed to load"), heard("banner"));
        assertFalse(GameADzoneBanner.isLoaded());
        // pendingLoads maps each queued page URL to its request headers, so the refusal round can
        // be read before the third answer.
        assertEquals("retired-banner-unit", AdServerStandIn.pendingLoads().get(BANNER_PAGE).get("Admob-1"));

        AdServerStandIn.answer();
        assertEquals(List.of("banner loaded from GameADzone"), heard("banner"));
        RelativeLayout banner = (RelativeLayout) host.activity.layout.getChildAt(0);
        // The WebView is taken as the last child, since the banner layout may hold other views
        // before it.
        assertTrue(banner.getChildAt(banner.getChildCount() - 1) instanceof WebView);

        AdServerStandIn.tap("Banner");
        assertEquals(List.of("banner clicked"), heard("banner"));
        Intent link = host.nextStarted();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://api.adservice.example/ads/Banner/advertised-app", link.getDataString());

        // Once the fallback has loaded, no banner page is pending until its visible time runs out.
        assertFalse(AdServerStandIn.pendingLoads().containsKey(BANNER_PAGE));
        // Exactly refreshSeconds is not enough; one more second crosses the limit, so the reload
        // is queued after refreshSeconds + 1 in total.
        AdServerStandIn.visibleSeconds(AdServerStandIn.refreshSeconds);
        assertFalse(AdServerStandIn.pendingLoads().containsKey(BANNER_PAGE));
        AdServerStandIn.visibleSeconds(1);
        assertTrue(AdServerStandIn.pendingLoads().containsKey(BANNER_PAGE));
    }
}
