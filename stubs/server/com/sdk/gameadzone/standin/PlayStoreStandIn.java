/*
 * Stand-in for the Play Store on the device: the install-referrer service that Google Play's
 * install-referrer client (com.android.installreferrer, the real library) binds to. The store
 * records how this app was installed (record, a test's or the example's own call); until then no
 * store is installed, and the client reports the service unavailable.
 */
package com.sdk.gameadzone.standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

import org.robolectric.RuntimeEnvironment;

public final class PlayStoreStandIn {
    private static final ComponentName REFERRER_SERVICE = new ComponentName("com.android.vending",
            "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
    /** The first Play Store version with the install-referrer service (8.3.73). */
    private static final int REFERRER_SERVICE_VERSION = 80837300;

    private PlayStoreStandIn() {
    }

    /** The store records how this app was installed, and answers the app's referrer service calls with it. */
    public static void record(String referrer, long clickSeconds, long clickServerSeconds, long installBeginSeconds,
                              long installBeginServerSeconds, String installVersion, boolean instant) {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo store = new PackageInfo();
        store.packageName = REFERRER_SERVICE.getPackageName();
        store.versionCode = REFERRER_SERVICE_VERSION;
        shadowOf(app.getPackageManager()).installPackage(store);
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(REFERRER_SERVICE);
        shadowOf(app.getPackageManager()).addIntentFilterForService(REFERRER_SERVICE,
                new IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
        Bundle details = new Bundle();
        details.putString("install_referrer", referrer);
        details.putLong("referrer_click_timestamp_seconds", clickSeconds);
        details.putLong("referrer_click_timestamp_server_seconds", clickServerSeconds);
        details.putLong("install_begin_timestamp_seconds", installBeginSeconds);
        details.putLong("install_begin_timestamp_server_seconds", installBeginServerSeconds);
        details.putString("install_version", installVersion);
        details.putBoolean("google_play_instant", instant);
        shadowOf(app).setComponentNameAndServiceForBindService(REFERRER_SERVICE, new IGetInstallReferrerService.Stub() {
            @Override
            public Bundle c(Bundle request) {
                return app.getPackageName().equals(request.getString("package_name")) ? details : new Bundle();
            }
        });
    }
}
