/*
 * Checks that a reward page naming an AdMob unit leads to a loaded rewarded ad, that showing it
 * earns the stub's reward, and that the next ad loads afterwards.
 */
package com.sdk.gameadzone;

import static com.sdk.gameadzone.example.GameActivity.heard;
import static org.junit.Assert.assertEquals;

import com.sdk.gameadzone.example.GameHost;
import com.sdk.gameadzone.standin.AdServerStandIn;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RewardedTest {

    @Test
    public void theRewardPageNamesTheAdmobUnitWhoseAdEarnsTheRewardAndTheNextLoads() {
        // The unit has AdMob's ca-app-pub-digits/digits form, which AdRequest.serves accepts; any
        // other form would fail to load.
        AdServerStandIn.admobUnits.put("Reward", "ca-app-pub-1234567890123456/1000000003");
        GameHost host = GameHost.start("test-key");
        host.activity.watchForCoins();
        ShadowLooper.idleMainLooper();
        AdServerStandIn.answer();
        AdServerStandIn.answer();
        assertEquals(List.of("rewarded loaded"), heard("reward"));

        host.activity.watchForCoins();
        ShadowLooper.idleMainLooper();
        // The stub's RewardedAd.show posts RewardItem("Reward", 1), whose toString gives "1
        // Reward".
        assertEquals(List.of("reward earned: 1 Reward"), heard("reward"));
        // This answer serves the page load requested after the shown ad.
        AdServerStandIn.answer();
        assertEquals(List.of("rewarded loaded"), heard("reward"));
    }
}
