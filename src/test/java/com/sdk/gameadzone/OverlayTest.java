/*
 * Checks the overlay ad. Show() before its page is served leaves no dialog. Once the page is
 * served, the pause menu puts the Alert page's view in a dialog, and the page's own close call
 * dismisses it.
 */
package com.sdk.gameadzone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.sdk.gameadzone.example.GameHost;
import com.sdk.gameadzone.standin.AdServerStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class OverlayTest {

    @Test
    public void theOverlayShowsAsADialogOnlyOnceLoadedAndItsPageClosesIt() {
        GameHost host = GameHost.start("test-key");
        // The first answer serves only the init page, which queues the overlay page's load, so the
        // overlay is not loaded yet.
        AdServerStandIn.answer();
        assertFalse(GameADzoneOverlayAd.isLoaded());
        GameADzoneOverlayAd.Show();
        // Idling the main looper lets any posted show run, so a null latest dialog means nothing
        // was shown.
        ShadowLooper.idleMainLooper();
        assertNull(ShadowDialog.getLatestDialog());

        AdServerStandIn.answer();
        host.activity.pauseMenu();
        Dialog overlay = ShadowDialog.getLatestDialog();
        assertTrue(overlay.isShowing());
        // The dialog's decor view must be the Alert WebView's root, so the ad page itself fills
        // the dialog.
        assertSame(GameADzoneOverlayAd.getInstance().AlertAppView.getRootView(), overlay.getWindow().getDecorView());

        AdServerStandIn.tap("Alert");
        assertEquals("https://api.adservice.example/ads/Alert/advertised-app", host.nextStarted().getDataString());
        AdServerStandIn.close("Alert");
        assertFalse(overlay.isShowing());
    }
}
