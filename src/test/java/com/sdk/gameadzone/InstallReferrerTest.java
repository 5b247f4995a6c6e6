/*
 * Checks that DataAccess reads the install referrer only from what PlayStoreStandIn recorded.
 * Before anything is recorded, the source is "NoValue", the begin time is 0 and nothing is saved
 * under Referrer in the app's preferences. After record, each field comes back through its own
 * getter and the referrer string is saved.
 */
package com.sdk.gameadzone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.sdk.gameadzone.standin.PlayStoreStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InstallReferrerTest {

    @Test
    public void theReferrerTheStoreRecordedReachesThePageAndOnlyThat() {
        Context app = RuntimeEnvironment.getApplication();
        DataAccess device = new DataAccess(app);
        device.setInstallReferrer();
        // The values are read only after idling the main looper, so results delivered there are in
        // place.
        shadowOf(Looper.getMainLooper()).idle();
        // getReferrerSource is checked on the empty case and gameADzongetReferrerSource after
        // recording; they are two separate getters.
        assertEquals("NoValue", device.getReferrerSource());
        assertEquals(0, device.gameADzonegetInstallBeginTimestampSeconds());
        assertFalse(app.getSharedPreferences(app.getPackageName(), 0).contains("Referrer"));

        // The arguments in order are the referrer, the click time, the click server time, the
        // begin time, the begin server time, the version and the instant flag, matching the
        // getters checked below.
        PlayStoreStandIn.record("utm_source=test", 10, 11, 20, 21, "2.0", true);
        device.setInstallReferrer();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("utm_source=test", device.gameADzongetReferrerSource());
        assertEquals(10, device.gameADzonegetReferrerClickTimestampSeconds());
        assertEquals(11, device.gameADzonegetReferrerClickTimestampServerSeconds());
        assertEquals(20, device.gameADzonegetInstallBeginTimestampSeconds());
        assertEquals(21, device.gameADzonegetInstallBeginTimestampServerSeconds());
        assertEquals("2.0", device.gameADzonegetInstallVersion());
        assertTrue(device.gameADzonegetGooglePlayInstantParam());
        assertEquals("utm_source=test", app.getSharedPreferences(app.getPackageName(), 0).getString("Referrer", null));
    }
}
