/*
 * Checks the icon ad end to end. After two answers the icon is loaded, and its view has no parent,
 * so the game can add it. A tap then starts the ad's link, queues a new icon page, and clears
 * AppOpenAd.isAppeopenAllow, so the next return to the game skips the app-open ad.
 */
package com.sdk.gameadzone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;

import com.sdk.gameadzone.example.GameHost;
import com.sdk.gameadzone.standin.AdServerStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IconTest {

    @Test
    public void aTappedIconOpensItsLinkReloadsAndSkipsTheNextAppOpenAd() {
        GameHost host = GameHost.start("test-key");
        AdServerStandIn.answer();
        AdServerStandIn.answer();
        assertTrue(GameADzoneIconAd.isLoaded());
        WebView icon = GameADzoneIconAd.loadView();
        // loadView hands back a detached WebView; the game, not the SDK, chooses where to add it.
        assertNull(icon.getParent());
        host.activity.layout.addView(icon);

        AdServerStandIn.tap("Icon");
        assertEquals("https://api.adservice.example/ads/Icon/advertised-app", host.nextStarted().getDataString());
        assertTrue(AdServerStandIn.pendingLoads().containsKey("https://api.adservice.example/ads/icon"));
        assertFalse(AppOpenAd.isAppeopenAllow);
    }
}
