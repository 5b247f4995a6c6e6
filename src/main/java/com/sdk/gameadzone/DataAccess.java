/*
 * Device and app data bridge handed to the SDK's WebView as the "android" object. Page scripts
 * call the set methods to gather values from Build, Locale, the package manager, display metrics
 * and the Play install referrer, then read them back through the getters. Values start as
 * "NoValue", zero or false and change only when the matching setter runs, so scripts must call a
 * setter before its getter. Static fields are shared across instances; the rest belong to the
 * instance created in GameADzone.InitializeSDK. It also creates a hidden folder under the public
 * Documents directory and lists that folder's entries.
 */
package com.sdk.gameadzone;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Environment;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import java.io.File;
import java.util.Locale;

public class DataAccess {
    /**
     * Assigned by GameADzone.InitializeSDK and sent as a header by AppOpenAd. It also names the
     * folder made in appFolder.
     */
    public static String UniqueKey = "NoValue";
    public static String DeviceId = "NoValue";
    public static String Oreintation = "NoValue";
    public static String ApplovinActive = "NO";

    String SdkVersion = "GameADzone_1.0";
    private final Context mContext;
    public static String GameAdzoneDevicekey = "NoValue";
    private String DeviceOSVersion = "NoValue";
    private String DeviceModel = "NoValue";
    private String DeviceLanguage = "NoValue";
    private String DeviceCountry = "NoValue";
    private int AppVersionCode = 1;
    /**
     * Width and height are in density-independent units and stay 0 until setScreenSize runs.
     */
    public static int Width;
    public static int height;
    private String AppVersionName = "NoValue";
    private String AppPackageName = "NoValue";
    /**
     * Kept in a field so the asynchronous listener can read details from, and end, the same
     * connection it started.
     */
    InstallReferrerClient referrerClient;
    private String ReferrerSource = "NoValue";
    private long ReferrerClickTimestampSeconds = 0;
    private long InstallBeginTimestampSeconds = 0;
    private boolean GooglePlayInstantParam = false;
    private long ReferrerClickTimestampServerSeconds = 0;
    private long InstallBeginTimestampServerSeconds = 0;
    private String InstallVersion = "NoValue";
    /**
     * Static, so the name set by one instance is visible to getPackageName on every instance.
     */
    private static final StringBuilder getPackageName = new StringBuilder();


    File publicDir;
    File file;

    public DataAccess(Context mContext) {
        this.mContext = mContext;
    }

    //getters

    @JavascriptInterface
    public String getSdkVersion() {
        return SdkVersion;
    }

    @JavascriptInterface
    public String getUniqueKey() {
        return UniqueKey;
    }

    @JavascriptInterface
    public String getGameAdzoneDeviceId() {
        return GameAdzoneDevicekey;
    }

    @JavascriptInterface
    public String getDeviceOSVersion() {
        return DeviceOSVersion;
    }

    @JavascriptInterface
    public String getDeviceModel() {
        return DeviceModel;
    }

    @JavascriptInterface
    public String getDeviceLanguage() {
        return DeviceLanguage;
    }

    @JavascriptInterface
    public String getDeviceCountry() {
        return DeviceCountry;
    }

    @JavascriptInterface
    public int getAppVersionCode() {
        return AppVersionCode;
    }

    @JavascriptInterface
    public String getAppVersionName() {
        return AppVersionName;
    }

    @JavascriptInterface
    public String getAppPackageName() {
        return AppPackageName;
    }

    @JavascriptInterface
    public String getReferrerSource() {
        Log.e("getReferrerSource", ReferrerSource);
        return ReferrerSource;
    }

    @JavascriptInterface
    public String getPackageName() {
        return getPackageName.toString();
    }

    @JavascriptInterface
    public String getAppData() {
        // Returns the names of the entries under Documents/.GameAdzone joined with no separator.
        // Because appFolder names each folder with a trailing comma, entries "A," and "B," give
        // "A,B," in the order listFiles returns them.
        String AFolders = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString() + "/.GameAdzone";
        File folder = new File(AFolders);
        File[] listOfFiles = folder.listFiles();
        String appData = "";
        // listFiles() gives null when the folder is missing or unreadable
        if (listOfFiles == null) {
            return appData;
        }
        for (int i = 0; i < listOfFiles.length; i++
        ) {
            appData += listOfFiles[i].getName();
            GameADzone.sdkLog("AppData get", appData);

        }
        return appData;
    }

    /**
     * Creates Documents/.GameAdzone/<UniqueKey>, when it is missing. The trailing comma is what
     * separates keys in getAppData's output. The log line is written whatever mkdirs returns.
     */
    public void appFolder() {
        String folderName = UniqueKey + ",";
        File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/.GameAdzone", folderName);
        if (!directory.exists()) {
            directory.mkdirs();
            GameADzone.sdkLog("AppData", "appFolder Not exists" + directory.getPath());
        } else {
            GameADzone.sdkLog("AppData", "appFolder exists");
        }
    }

    @JavascriptInterface
    public int getwidth() {
        return Width;
    }

    @JavascriptInterface
    public int getHeight() {
        return height;
    }

    @JavascriptInterface
    public String getOreintation() {
        return Oreintation;
    }

    //Setters

    @JavascriptInterface
    public void setDeviceOSVersion() {
        // Each setter takes no arguments and reads its value from the platform, so scripts trigger
        // collection but cannot supply the value.
        DeviceOSVersion = Build.VERSION.RELEASE;

    }

    @JavascriptInterface
    public void setDeviceModel() {
        DeviceModel = Build.MODEL;

    }

    @JavascriptInterface
    public void setDeviceLanguage() {
        // Uses the default locale's display names, so the result is a localized name such as
        // "English" rather than a code.
        DeviceLanguage = Locale.getDefault().getDisplayLanguage();

    }

    @JavascriptInterface
    public void setDeviceCountry() {
        DeviceCountry = Locale.getDefault().getDisplayCountry();

    }

    @JavascriptInterface
    public void setAppVersionCode() {
        try {
            // If the package lookup throws, the previous value stays, which is 1 for the code and
            // "NoValue" for the name.
            AppVersionCode = GameADzone.getInstance().getGameadzoneActivity.getPackageManager().getPackageInfo(GameADzone.getInstance().getGameadzoneActivity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void setAppVersionName() {
        try {
            AppVersionName = GameADzone.getInstance().getGameadzoneActivity.getPackageManager().getPackageInfo(GameADzone.getInstance().getGameadzoneActivity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void setAppPackageName() {
        Log.e("setAppPackageName", GameADzone.getInstance().getGameadzoneActivity.getPackageName());
        AppPackageName = GameADzone.getInstance().getGameadzoneActivity.getPackageName();
        // Cleared before appending so that repeated calls replace the name instead of accumulating
        // it.
        getPackageName.setLength(0);
        getPackageName.append(AppPackageName);
    }

    @JavascriptInterface
    public void setAppData() {
        // Creates Documents/.GameAdzone when it is missing. Both branches then call appFolder, so
        // the per-key folder is always requested.
        File firstdir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), ".GameAdzone");
        GameADzone.sdkLog("AppData", "setAppData" + firstdir.getPath());
        if (!firstdir.exists()) {
            firstdir.mkdirs();
            appFolder();
            GameADzone.sdkLog("AppData", "setAppData Not exists");

        } else {
            GameADzone.sdkLog("AppData", "setAppData exists");
            appFolder();

        }

    }

    @JavascriptInterface
    public static void setScreenSize() {
        DisplayMetrics metrics = GameADzone.getInstance().getGameadzoneActivity.getResources().getDisplayMetrics();
        float heightPixels = metrics.heightPixels;
        float widthPixels = metrics.widthPixels;
        float density = metrics.density;
        // Pixels divided by density gives dp, truncated toward zero. A 1080 by 2340 screen at
        // density 2.75 gives Width 392 and height 850.
        Width = (int) (widthPixels / density);
        height = (int) (heightPixels / density);

    }

    @JavascriptInterface
    public static void setOreintation() {
        // Reads the system resources' metrics rather than the activity's. When width equals
        // height, neither branch runs and Oreintation keeps its previous value.
        int width = Resources.getSystem().getDisplayMetrics().widthPixels;
        int height = Resources.getSystem().getDisplayMetrics().heightPixels;
        if (width > height) {
            // this code for landscape orientation

            Oreintation = "landscape";
        } else if (width < height) {
            // this code for portrait orientation
            Oreintation = "portrait";
        }
    }

    @JavascriptInterface
    public String gameADzongetReferrerSource() {
        Log.e("GAZgetReferrerSource", ReferrerSource);
        return ReferrerSource;
    }



    public String gameADzonegetInstallVersion() {
        return InstallVersion;

    }

    @JavascriptInterface
    public boolean gameADzonegetGooglePlayInstantParam() {
        return GooglePlayInstantParam;

    }

    @JavascriptInterface
    public long gameADzonegetReferrerClickTimestampSeconds() {
        return ReferrerClickTimestampSeconds;

    }

    @JavascriptInterface
    public long gameADzonegetInstallBeginTimestampSeconds() {
        return InstallBeginTimestampSeconds;

    }

    @JavascriptInterface
    public long gameADzonegetReferrerClickTimestampServerSeconds() {
        return ReferrerClickTimestampServerSeconds;

    }

    @JavascriptInterface
    public long gameADzonegetInstallBeginTimestampServerSeconds() {
        return InstallBeginTimestampServerSeconds;

    }


    @JavascriptInterface
    public void setInstallReferrer() {
        try {
            // The connection is asynchronous. The method returns at once and the fields are filled
            // later in the listener, so getters called right afterwards may still return defaults.
            referrerClient = InstallReferrerClient.newBuilder(mContext).build();

            referrerClient.startConnection(new InstallReferrerStateListener() {
                @Override
                public void onInstallReferrerSetupFinished(int responseCode) {
                    // Only an OK response reads the details and ends the connection; with any
                    // other code, the fields keep their current values.
                    if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                        try {
                            ReferrerDetails response = referrerClient.getInstallReferrer();
                            ReferrerSource = response.getInstallReferrer();

                            // The referrer is also stored under the key "Referrer" in preferences
                            // named after the package; apply writes it asynchronously.
                            SharedPreferences.Editor editor = mContext.getApplicationContext().getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE).edit();
                            editor.putString("Referrer", ReferrerSource);
                            editor.apply();
                            GooglePlayInstantParam = response.getGooglePlayInstantParam();
                            InstallBeginTimestampSeconds = response.getInstallBeginTimestampSeconds();
                            InstallBeginTimestampServerSeconds = response.getInstallBeginTimestampServerSeconds();
                            ReferrerClickTimestampSeconds = response.getReferrerClickTimestampSeconds();
                            ReferrerClickTimestampServerSeconds = response.getReferrerClickTimestampServerSeconds();
                            InstallVersion = response.getInstallVersion();


                            Log.e("setInstallReferrer", ReferrerSource);

                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                        // Sits outside the inner try, so it runs even when getInstallReferrer
                        // throws.
                        referrerClient.endConnection();
                    }
                }

                @Override
                public void onInstallReferrerServiceDisconnected() {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
