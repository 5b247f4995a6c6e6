package com.sdk.gameadzone;

import static com.sdk.gameadzone.example.GameActivity.heard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sdk.gameadzone.example.GameHost;
import com.sdk.gameadzone.standin.AdServerStandIn;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoreAppTest {

    @Test
    public void moreAppsOpensWithProgressUntilThePageLoadsAndReportsItsClose() {
        GameHost host = GameHost.start("test-key");
        // The first answer serves the init page, which hands out the page URLs, so moreGames has a
        // more-apps URL to open.
        AdServerStandIn.answer();
        host.activity.moreGames();
        host.openAdsActivity();
        // The bar shows while the more-apps page load is still unanswered.
        assertTrue(GameADzoneActivity.moreProgress.isShowing());
        assertEquals(List.of("more apps opened"), heard("more apps"));

        // This answer serves that page, and its progress of 100 hides the bar.
        AdServerStandIn.answer();
        assertEquals(100, GameADzoneActivity.moreProgress.getProgress());
        assertFalse(GameADzoneActivity.moreProgress.isShowing());
        AdServerStandIn.tap("MoreApp");
        assertEquals("https://api.adservice.example/ads/MoreApp/advertised-app", host.nextStarted().getDataString());

        AdServerStandIn.close("MoreApp");
        host.closeFinishedAdsActivity();
        assertEquals(List.of("more apps closed"), heard("more apps"));
    }
}
