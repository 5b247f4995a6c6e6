package com.sdk.gameadzone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Build;
import android.os.Environment;
import android.util.DisplayMetrics;

import com.sdk.gameadzone.example.GameHost;
import com.sdk.gameadzone.standin.AdServerStandIn;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startLoadsTheInitPageThatReadsTheDeviceAndHandsOutEveryAdPage() {
        GameHost host = GameHost.start("test-key");
        assertEquals(List.of("https://api.adservice.example/apis/medcall"), List.copyOf(AdServerStandIn.pendingLoads().keySet()));

        // Serving the init page calls the android bridge's set methods in name order, idles the
        // looper, then stores each other bridge method's result in deviceFacts under its method
        // name.
        AdServerStandIn.answer();
        DisplayMetrics screen = host.activity.getResources().getDisplayMetrics();
        Map<String, Object> facts = AdServerStandIn.deviceFacts;
        assertEquals("GameADzone_1.0", facts.get("getSdkVersion"));
        assertEquals("test-key", facts.get("getUniqueKey"));
        assertEquals(Build.VERSION.RELEASE, facts.get("getDeviceOSVersion"));
        assertEquals(Build.MODEL, facts.get("getDeviceModel"));
        assertEquals("English", facts.get("getDeviceLanguage"));
        assertEquals("United States", facts.get("getDeviceCountry"));
        assertEquals(1, facts.get("getAppVersionCode"));
        assertEquals("1.0", facts.get("getAppVersionName"));
        assertEquals("com.sdk.gameadzone", facts.get("getAppPackageName"));
        // Width is reported in dp, as pixels over density truncated: 1080 pixels at density 2.75
        // give 392.7, stored as 392.
        assertEquals((int) (screen.widthPixels / screen.density), facts.get("getwidth"));
        assertEquals((int) (screen.heightPixels / screen.density), facts.get("getHeight"));
        assertEquals("portrait", facts.get("getOreintation"));
        assertEquals("test-key,", facts.get("getAppData"));
        File documents = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        // The app data value also names a folder that must exist under the public Documents
        // directory.
        assertTrue(new File(documents, ".GameAdzone/test-key,").isDirectory());

        String pages = "https://api.adservice.example/ads/";
        // A non-blank unique key makes the init page hand out these seven URLs in this order. The
        // more-apps URL is passed too, but it is not loaded at start.
        assertEquals(List.of(pages + "banner", pages + "rectangle", pages + "interstitial", pages + "icon", pages + "overlay",
                pages + "reward", pages + "appopen"), List.copyOf(AdServerStandIn.pendingLoads().keySet()));
    }

    @Test
    public void sdkLogLogsOnlyWhileLogEnableIsOn() {
        GameADzone.sdkLog("StartTest", "on");
        GameADzone.getInstance().logEnable = false;
        GameADzone.sdkLog("StartTest", "off");
        // Setting the flag back before the asserts leaves it on even if an assertion fails.
        GameADzone.getInstance().logEnable = true;
        assertEquals(1, ShadowLog.getLogsForTag("StartTest").size());
        assertEquals("on", ShadowLog.getLogsForTag("StartTest").get(0).msg);
    }
}
