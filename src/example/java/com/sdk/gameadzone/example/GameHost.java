package com.sdk.gameadzone.example;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.sdk.gameadzone.GameADzoneActivity;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The host's part that Android plays for a game, and no more, on Robolectric. */
public final class GameHost {
    public final ActivityController<GameActivity> game;
    public final GameActivity activity;
    /**
     * Null until openAdsActivity() runs. closeFinishedAdsActivity() needs that call to have come
     * first.
     */
    private ActivityController<GameADzoneActivity> adsActivity;

    private GameHost(ActivityController<GameActivity> game) {
        this.game = game;
        this.activity = game.get();
    }

    /** Starts the game, as a launcher does, after the provider that an app's merged manifest installs. */
    public static GameHost start(String appKey) {
        // Installs ProcessLifecycleOwner, as the merged manifest's provider would. Without it, the
        // app-open manager hears no ON_START or ON_STOP.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameActivity.class).putExtra(GameActivity.APP_KEY, appKey);
        return new GameHost(Robolectric.buildActivity(GameActivity.class, intent).setup());
    }

    /** The next activity the game started (the SDK's own, or an ad's link), or null. */
    public Intent nextStarted() {
        // Robolectric removes the intent it returns, so each started activity is seen once only.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Launches the GameADzoneActivity that the SDK started. */
    public GameADzoneActivity openAdsActivity() {
        // This takes the SDK's intent off the queue. A link started before it would be launched
        // here instead.
        adsActivity = Robolectric.buildActivity(GameADzoneActivity.class, nextStarted()).setup();
        return adsActivity.get();
    }

    /** Destroys the SDK's activity once it has finished itself. */
    public void closeFinishedAdsActivity() {
        // An activity that has not finished itself is left running, so a missing close keeps it
        // alive.
        if (adsActivity.get().isFinishing())
            adsActivity.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The player leaves the game and comes back to it. */
    public void toBackgroundAndBack() {
        game.pause().stop();
        // ProcessLifecycleOwner sends ON_STOP 700 ms after the last activity stops. Waiting 1 s
        // lets it fire, so the return counts as coming back to the app.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        game.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
