/*
 * Checks that more apps reports failure codes: with the blank key and no page answered the game
 * hears code 1, and after one answer it hears code 2, with no activity started.
 */
package com.sdk.gameadzone;

import static com.sdk.gameadzone.example.GameActivity.heard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sdk.gameadzone.example.GameHost;
import com.sdk.gameadzone.standin.AdServerStandIn;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoreAppFailureTest {

    @Test
    public void moreAppsWithNoUrlOrTheServersErrorCodeReportsThatCode() {
        // A single space is still an extra, so it reaches the SDK in place of the default key.
        GameHost host = GameHost.start(" ");
        host.activity.moreGames();
        assertEquals(List.of("more apps failed to load 1"), heard("more apps"));

        AdServerStandIn.answer();
        host.activity.moreGames();
        assertEquals(List.of("more apps failed to load 2"), heard("more apps"));
        assertNull(host.nextStarted());
    }
}
