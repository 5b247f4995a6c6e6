package com.sdk.gameadzone.example;

import com.sdk.gameadzone.standin.AdServerStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The example game's second start, with a blank app key: the server hands out no ads. */
@RunWith(RobolectricTestRunner.class)
public class ExampleGameBlankKey {

    @Test
    public void play() {
        System.out.println("\n== GameADzone example game, blank app key");
        // An empty string still counts as an extra, so onCreate passes "" to InitializeSDK and not
        // the default key.
        GameHost host = GameHost.start("");
        AdServerStandIn.answer();
        ExampleGame.step("more games");
        host.activity.moreGames();
    }
}
