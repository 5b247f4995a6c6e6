/*
 * Runs as a plain JUnit test, with no Robolectric runner. The heard list is filled only by the
 * callback given to H5, so the calls made before it cannot add anything, and the assertion fixes
 * both the count and the order of what follows.
 */
package com.sdk.gameadzone;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.internal.client.l0_2;
import com.google.android.gms.internal.ads.ll;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class LlTest {

    @Test
    public void llForwardsEachFullScreenEventAndAFailureToShowToTheCallbackOnceSet() {
        // Each callback appends one fixed word, or "failed " plus the error's string form, so the
        // list's order is the order of delivery.
        List<String> heard = new ArrayList<>();
        ll events = new ll();
        events.e();
        events.E0(new l0_2(0, "before any callback"));
        events.H5(new FullScreenContentCallback() {
            public void onAdClicked() { heard.add("clicked"); }
            public void onAdDismissedFullScreenContent() { heard.add("dismissed"); }
            public void onAdFailedToShowFullScreenContent(AdError adError) { heard.add("failed " + adError); }
            public void onAdImpression() { heard.add("impression"); }
            public void onAdShowedFullScreenContent() { heard.add("shown"); }
        });
        events.b();
        events.c();
        events.d();
        events.e();
        events.E0(new l0_2(3, "no fill"));
        assertEquals(List.of("clicked", "dismissed", "impression", "shown", "failed 3: no fill"), heard);
    }
}
