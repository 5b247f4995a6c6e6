/*
 * Plays the game's side of the SDK. onCreate starts GameADzone with the app key from the launching
 * intent, puts the banner and rectangle views in a vertical layout, and registers one listener per
 * ad type, and all their callbacks feed event(). The recorded events live in a static list shared
 * by every instance, and heard() drains them one ad at a time, so each check sees only what
 * happened since the last. The public moment methods, such as levelComplete and pauseMenu, trigger
 * each ad, and most of them check isLoaded first.
 */
package com.sdk.gameadzone.example;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.sdk.gameadzone.AppOpenAd;
import com.sdk.gameadzone.GameADzone;
import com.sdk.gameadzone.GameADzoneAppOpenAdListener;
import com.sdk.gameadzone.GameADzoneBanner;
import com.sdk.gameadzone.GameADzoneBannerAdListener;
import com.sdk.gameadzone.GameADzoneIconAd;
import com.sdk.gameadzone.GameADzoneInterstitialAd;
import com.sdk.gameadzone.GameADzoneInterstitialAdListener;
import com.sdk.gameadzone.GameADzoneMoreApp;
import com.sdk.gameadzone.GameADzoneOverlayAd;
import com.sdk.gameadzone.GameADzoneRectangle;
import com.sdk.gameadzone.GameADzoneRectangleAdListener;
import com.sdk.gameadzone.GameADzoneRewardedAdmob;
import com.sdk.gameadzone.GameAdzoneRewardAdListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** An example game: it starts the SDK with its app key, places the banner and rectangle, listens to every ad. */
public class GameActivity extends Activity {

    static {
        // The game's C++ side, as a cocos2d-x game loads its library (the stand-in in stubs/native).
        System.load(new File("target/libgameadzone-native.so").getAbsolutePath());
    }

    /**
     * The intent extra key that GameHost.start uses to pass the app key; onCreate uses
     * example-game-key only when this extra is absent.
     */
    public static final String APP_KEY = "appKey";
    /** Every event the SDK's listeners reported, in order. */
    public static final List<String> events = new ArrayList<>();
    /**
     * The content view; tests read child 0 as the banner's RelativeLayout, and placeIcon appends
     * to it, so the banner has to stay the first view added.
     */
    public LinearLayout layout;

    /**
     * Records events in arrival order; nothing is removed until heard() takes them.
     */
    static void event(String event) {
        events.add(event);
        System.out.println("  game heard: " + event);
    }

    /** Takes, in order, the events heard of one ad ("banner", "interstitial", ...). */
    public static List<String> heard(String ad) {
        // Matches by prefix: with ["banner loaded from Admob", "rectangle loaded", "banner
        // impression"], heard("banner") returns the two banner events and leaves ["rectangle
        // loaded"].
        List<String> heard = new ArrayList<>();
        for (String event : events)
            if (event.startsWith(ad))
                heard.add(event);
        events.removeAll(heard);
        return heard;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // hasExtra is true even for an empty or blank key, so the "" and " " that tests pass reach
        // InitializeSDK unchanged.
        GameADzone.InitializeSDK(this, getIntent().hasExtra(APP_KEY) ? getIntent().getStringExtra(APP_KEY) : "example-game-key");
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        // The banner is added first and the rectangle second; tests rely on this order when they
        // read child 0.
        layout.addView(GameADzoneBanner.showView());
        layout.addView(GameADzoneRectangle.showView());
        setContentView(layout);

        // Each setter replaces the single static listener of its class, so the listeners of a
        // later GameActivity take over from an earlier one's.
        GameADzoneBannerAdListener.setBannerListener(new GameADzoneBannerAdListener.BannerListener() {
            public void onBannerAdLoaded(String network) { event("banner loaded from " + network); }
            public void onBannerAdFailedToLoad() { event("banner failed to load"); }
            public void onBannerAdClicked() { event("banner clicked"); }
            public void onBannerAdImpression() { event("banner impression"); }
        });
        GameADzoneRectangleAdListener.setRectangleListener(new GameADzoneRectangleAdListener.RectangleListener() {
            public void onRectangleAdLoaded() { event("rectangle loaded"); }
            public void onRectangleAdClicked() { event("rectangle clicked"); }
            public void onRectangleAdFailedToLoad() { event("rectangle failed to load"); }
        });
        GameADzoneInterstitialAdListener.setInterstitialListener(new GameADzoneInterstitialAdListener.InterstitialListener() {
            public void onInterstitialAdLoaded() { event("interstitial loaded"); }
            public void onInterstitialFailedToLoad() { event("interstitial failed to load"); }
            public void onInterstitialAdOpened() { event("interstitial opened"); }
            public void onInterstitialAdClosed() { event("interstitial closed"); }
        });
        GameAdzoneRewardAdListener.setRewardVideoListener(new GameAdzoneRewardAdListener.RewardVideoListener() {
            public void onRewardAdLoaded() { event("rewarded loaded"); }
            public void onRewardAdFailedToLoad(int errorCode) { event("rewarded failed to load " + errorCode); }
            public void onUserEarnedReward(RewardItem rewardItem) { event("reward earned: " + rewardItem); }
        });
        GameADzoneAppOpenAdListener.setAppOpenListener(new GameADzoneAppOpenAdListener.AppOpenListener() {
            public void onAppOpenAdLoaded() { event("app open loaded"); }
            public void onAppOpenAdFailedToLoad() { event("app open failed to load"); }
            public void onAppOpenAdClose() { event("app open closed"); }
            public void onAppOpenAdImpression() { event("app open impression"); }
            public void onAppOpenAdValue(AdValue value) { event("app open paid " + value); }
        });
        GameADzoneMoreApp.setMoreAppListener(new GameADzoneMoreApp.MoreAppListener() {
            // MoreAppFailureTest matches this full string, with code 1 before any page has
            // answered and code 2 after the server's answer.
            public void onMoreAppAdFailedToLoad(int errorcode) { event("more apps failed to load " + errorcode); }
            public void onMoreAppAdOpened() { event("more apps opened"); }
            public void onMoreAppAdClosed() { event("more apps closed"); }
        });
    }

    // The game's moments for its ads.

    public void levelComplete() {
        // Shows only when loaded; otherwise the moment passes with no event.
        if (GameADzoneInterstitialAd.isLoaded())
            GameADzoneInterstitialAd.Show();
    }

    public void watchForCoins() {
        // No isLoaded check here: RewardAdShow is called whatever the load state.
        GameADzoneRewardedAdmob.getInstance().RewardAdShow();
    }

    public void placeIcon() {
        if (GameADzoneIconAd.isLoaded())
            layout.addView(GameADzoneIconAd.loadView());
    }

    public void pauseMenu() {
        if (GameADzoneOverlayAd.isLoaded())
            GameADzoneOverlayAd.Show();
    }

    public void moreGames() {
        // Called without a load check; with no URL or a server error the SDK reports through
        // onMoreAppAdFailedToLoad instead, as MoreAppFailureTest shows.
        GameADzoneMoreApp.Show();
    }

    public void resumeWithAd() {
        if (AppOpenAd.isLoaded())
            AppOpenAd.show();
    }
}
