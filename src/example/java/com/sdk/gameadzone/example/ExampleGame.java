/*
 * Plays one scripted session of the example game on Robolectric and prints each step, so the SDK's
 * ad flows read as a story. Before the game starts, it records an install referrer and fills
 * AdServerStandIn.admobUnits, the AdMob unit each ad page names. Each AdServerStandIn.answer()
 * call lets the pages queued so far respond, so the order of the answer, tap, close and host calls
 * is the order in which the SDK sees them. GameHost drives the game's lifecycle and the SDK's own
 * activity, and printLoaded reads the static isLoaded flag of each ad class.
 */
package com.sdk.gameadzone.example;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sdk.gameadzone.AppOpenAd;
import com.sdk.gameadzone.GameADzoneBanner;
import com.sdk.gameadzone.GameADzoneIconAd;
import com.sdk.gameadzone.GameADzoneInterstitialAd;
import com.sdk.gameadzone.GameADzoneOverlayAd;
import com.sdk.gameadzone.GameADzoneRectangle;
import com.sdk.gameadzone.standin.AdServerStandIn;
import com.sdk.gameadzone.standin.PlayStoreStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Runs the example game on Robolectric: mvn -q test -Dtest='ExampleGame*' (README). */
@RunWith(RobolectricTestRunner.class)
public class ExampleGame {

    /**
     * Prints a blank line and a marked heading, so each scripted step stands apart in the output.
     */
    static void step(String what) {
        System.out.println("\n-- " + what);
    }

    /**
     * Reads each ad class's static isLoaded at the moment of the call, so its output depends on
     * how many answer() rounds have run before it.
     */
    static void printLoaded() {
        System.out.println("  isLoaded: banner " + GameADzoneBanner.isLoaded() + ", rectangle " + GameADzoneRectangle.isLoaded()
                + ", interstitial " + GameADzoneInterstitialAd.isLoaded() + ", icon " + GameADzoneIconAd.isLoaded()
                + ", overlay " + GameADzoneOverlayAd.isLoaded() + ", app open " + AppOpenAd.isLoaded());
    }

    @Test
    public void play() {
        System.out.println("\n== GameADzone example game, app key example-game-key");
        // The Play Store recorded how the game was installed.
        PlayStoreStandIn.record("utm_source=example&utm_campaign=launch", 1767225600L, 1767225601L, 1767225660L, 1767225661L, "1.0", false);
        // The ad server's AdMob units: the banner, rewarded and app-open ads load through AdMob;
        // AdMob refuses the interstitial's unit, and the SDK falls back to its own interstitial.
        AdServerStandIn.admobUnits.put("Banner", "ca-app-pub-1111111111111111/2222222222");
        // Unlike the other three entries, this value is not in the ca-app-pub form, which is why a
        // third answer() round follows below.
        AdServerStandIn.admobUnits.put("Interstitial", "retired-interstitial-unit");
        AdServerStandIn.admobUnits.put("Reward", "ca-app-pub-1111111111111111/3333333333");
        AdServerStandIn.admobUnits.put("AppOpenAds", "ca-app-pub-1111111111111111/4444444444");
        // Creates GameActivity with this key in its intent; its onCreate starts the SDK and places
        // the banner and rectangle.
        GameHost host = GameHost.start("example-game-key");

        step("the init page reads the device and hands out the ad pages");
        // Three rounds are needed at start: the init page, then the ad pages it handed out, then
        // the interstitial's second answer, each waiting on the one before.
        AdServerStandIn.answer();
        // Printed after the first answer(), once the init page has read the device.
        AdServerStandIn.deviceFacts.forEach((fact, value) -> System.out.println("  server read " + fact + " = " + value));
        step("the ad pages answer");
        AdServerStandIn.answer();
        step("the interstitial page answers again, with AdMob's refusal in its Admob-1 header");
        AdServerStandIn.answer();
        printLoaded();
        System.out.println("  banner height " + GameADzoneBanner.getBannerHeight() + " px");

        step("the player leaves the game and comes back: the app-open ad");
        host.toBackgroundAndBack();

        step("the player taps the rectangle");
        AdServerStandIn.tap("RectangleBanner");
        // The tap starts an ACTION_VIEW activity for the ad's link, which nextStarted() takes from
        // the game's started intents.
        System.out.println("  opened " + host.nextStarted().getData());
        step("back from the ad's link: no app-open ad this once");
        // As IconTest checks for the icon, a tapped ad clears AppOpenAd.isAppeopenAllow, which is
        // why this return shows no app-open ad.
        host.toBackgroundAndBack();

        step("the banner and rectangle were on screen past their refresh seconds");
        // Goes one second past refreshSeconds because, as BannerFallbackTest checks, exactly
        // refreshSeconds does not yet queue a reload; the answer() that follows lets the reloaded
        // pages respond.
        AdServerStandIn.visibleSeconds(AdServerStandIn.refreshSeconds + 1);
        AdServerStandIn.answer();

        step("level complete: the interstitial");
        host.activity.levelComplete();
        // levelComplete only starts GameADzoneActivity; openAdsActivity builds it from that
        // intent, and closeFinishedAdsActivity destroys it only if closing the page finished it.
        host.openAdsActivity();
        AdServerStandIn.close("Interstitial");
        host.closeFinishedAdsActivity();
        // Lets the next interstitial page, queued on close, answer.
        AdServerStandIn.answer();

        step("the player watches a rewarded ad");
        host.activity.watchForCoins();
        // Idles the main looper, so any work the rewarded show queued there runs before the next
        // page answers.
        shadowOf(Looper.getMainLooper()).idle();
        AdServerStandIn.answer();

        step("the icon ad, placed and tapped");
        host.activity.placeIcon();
        AdServerStandIn.tap("Icon");
        System.out.println("  opened " + host.nextStarted().getData());

        step("the pause menu: the overlay ad");
        host.activity.pauseMenu();
        // Printed before and after closing the Alert page, to show whether the close dismissed the
        // overlay's dialog.
        System.out.println("  overlay dialog showing: " + ShadowDialog.getLatestDialog().isShowing());
        AdServerStandIn.close("Alert");
        System.out.println("  overlay dialog showing: " + ShadowDialog.getLatestDialog().isShowing());

        step("more games");
        host.activity.moreGames();
        // The more-apps page is answered only after openAdsActivity has built the activity from
        // the started intent.
        host.openAdsActivity();
        AdServerStandIn.answer();
        AdServerStandIn.close("MoreApp");
        host.closeFinishedAdsActivity();

        step("the game shows the app-open ad itself");
        // Unlike toBackgroundAndBack, this calls AppOpenAd.show directly, through resumeWithAd's
        // isLoaded check.
        host.activity.resumeWithAd();
        shadowOf(Looper.getMainLooper()).idle();
        printLoaded();
    }
}
