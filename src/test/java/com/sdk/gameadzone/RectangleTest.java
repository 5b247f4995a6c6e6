/*
 * Checks the SDK's own rectangle ad. Once its page is served, the WebView is sized 300 by 250 dp
 * in pixels, hiding and showing toggle the container's visibility, and a tap reports a click and
 * opens the page's link.
 */
package com.sdk.gameadzone;

import static com.sdk.gameadzone.example.GameActivity.heard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.sdk.gameadzone.example.GameHost;
import com.sdk.gameadzone.standin.AdServerStandIn;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RectangleTest {

    @Test
    public void theOwnRectangleFills300By250AndATapOpensItsLink() {
        GameHost host = GameHost.start("test-key");
        AdServerStandIn.answer();
        AdServerStandIn.answer();

        assertEquals(List.of("rectangle loaded"), heard("rectangle"));
        assertTrue(GameADzoneRectangle.isLoaded());
        RelativeLayout rectangle = (RelativeLayout) host.activity.layout.getChildAt(1);
        WebView page = (WebView) rectangle.getChildAt(0);
        float density = host.activity.getResources().getDisplayMetrics().density;
        // Pixels are dp times density, rounded half up: at density 1.5, 300 dp gives 450.5, which
        // the cast truncates to 450.
        assertEquals((int) (300 * density + 0.5f), page.getLayoutParams().width);
        assertEquals((int) (250 * density + 0.5f), page.getLayoutParams().height);

        GameADzoneRectangle.Hidden();
        assertEquals(View.GONE, rectangle.getVisibility());
        GameADzoneRectangle.show();
        // Idling before the check covers a show() that posts its work to the main thread.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, rectangle.getVisibility());

        AdServerStandIn.tap("RectangleBanner");
        assertEquals(List.of("rectangle clicked"), heard("rectangle"));
        assertEquals("https://api.adservice.example/ads/RectangleBanner/advertised-app", host.nextStarted().getDataString());
    }
}
