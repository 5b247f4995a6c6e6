/*
 * Stand-in for the GameADzone ad server and its web pages (an ad service), as a shadow of WebView
 * (robolectric.properties names it). Robolectric's WebView runs no page script, so this plays the
 * pages' part through their JavaScript bridges, calling the @JavascriptInterface methods by name as
 * a page's script does. It records each loadUrl and answers the loads pending so far when asked.
 */
package com.sdk.gameadzone.standin;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

@Implements(WebView.class)
public class AdServerStandIn extends ShadowWebView {
    static final String PAGES = "https://api.adservice.example/ads/";

    /** Settings: the AdMob unit the server names for a kind of page, by its bridge ("Banner", "Interstitial", ...). */
    public static final Map<String, String> admobUnits = new HashMap<>();
    /** Settings: the banner's and rectangle's refresh, in visible seconds. */
    public static int refreshSeconds = 30;
    /** What the init page read from the device through its "android" bridge, by getter. */
    public static final Map<String, Object> deviceFacts = new TreeMap<>();

    // page bridge -> {the page's call naming a network, its own ad loaded, a tap, a close}
    private static final Map<String, String[]> PAGE_CALLS = Map.of(
            "Banner", new String[]{"onBannerAdnetwork", "onBannerAdLoaded", "onBannerAdClicked", null},
            "RectangleBanner", new String[]{"onRectangleAdnetwork", "onRectangleBannerAdLoaded", "onRectangleBannerAdClicked", null},
            "Interstitial", new String[]{"onInterstitialAdnetwork", "onInterstitialAdLoaded", "onInterstitialAdClicked", "onInterstitialAdClosed"},
            "Reward", new String[]{"onRewardAdnetwork", null, null, null},
            "AppOpenAds", new String[]{"onAppOpenAdnetwork", null, null, null},
            "Icon", new String[]{null, "onIconAdLoaded", "onIconAdClicked", null},
            "Alert", new String[]{null, "onAlertAdLoaded", "onAlertAdClicked", "onAlertAdClosed"},
            "MoreApp", new String[]{null, null, "onMoreAppClicked", "onMoreAppClosed"});

    private static final List<AdServerStandIn> pending = new ArrayList<>();
    private static final Map<String, AdServerStandIn> served = new HashMap<>();

    @RealObject
    private WebView view;
    private String url;
    private Map<String, String> headers;

    @Implementation
    @Override
    protected void loadUrl(String url, Map<String, String> headers) {
        super.loadUrl(url, headers);
        this.url = url;
        this.headers = headers == null ? Map.of() : headers;
        pending.add(this);
    }

    /** The loads requested so far and not yet answered: URL and headers. */
    public static Map<String, Map<String, String>> pendingLoads() {
        Map<String, Map<String, String>> loads = new LinkedHashMap<>();
        for (AdServerStandIn page : pending)
            loads.put(page.url, page.headers);
        return loads;
    }

    /** Answers the loads pending so far, then lets the main thread run what the answers posted. */
    public static void answer() {
        List<AdServerStandIn> loads = new ArrayList<>(pending);
        pending.clear();
        for (AdServerStandIn page : loads)
            page.serve();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A player's tap on the ad last served on a page. */
    public static void tap(String page) {
        served.get(page).call(page, PAGE_CALLS.get(page)[2], PAGES + page + "/advertised-app");
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The page's own close button. */
    public static void close(String page) {
        served.get(page).call(page, PAGE_CALLS.get(page)[3]);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The init page's report of how many seconds the banner and the rectangle were on screen. */
    public static void visibleSeconds(int seconds) {
        AdServerStandIn init = served.get("API");
        init.call("API", "onBannerServerBannerVisible", seconds);
        init.call("API", "onRectangleServerRectangleVisible", seconds);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void serve() {
        if (getJavascriptInterface("API") != null) {
            served.put("API", this);
            initPage();
        }
        for (Map.Entry<String, String[]> page : PAGE_CALLS.entrySet()) {
            if (getJavascriptInterface(page.getKey()) == null)
                continue;
            served.put(page.getKey(), this);
            String unit = admobUnits.get(page.getKey());
            String[] calls = page.getValue();
            if (calls[0] != null && unit != null && !failedAtAdmob(unit))
                call(page.getKey(), calls[0], "Admob", unit, "0.10");
            else if (calls[1] != null)
                call(page.getKey(), calls[1]);
        }
        // Progress jumps to 100 in one step after the bridge calls; a real WebView may report
        // several steps as a page loads.
        WebChromeClient chrome = getWebChromeClient();
        if (chrome != null)
            chrome.onProgressChanged(view, 100);
    }

    private boolean failedAtAdmob(String unit) {
        for (Map.Entry<String, String> header : headers.entrySet())
            if (header.getKey().startsWith("Admob-") && header.getValue().equals(unit))
                return true;
        return false;
    }

    private void initPage() {
        Object device = getJavascriptInterface("android");
        List<Method> methods = new ArrayList<>(Arrays.asList(device.getClass().getMethods()));
        methods.sort((a, b) -> a.getName().compareTo(b.getName()));
        for (Method m : methods)
            if (m.isAnnotationPresent(JavascriptInterface.class) && m.getName().startsWith("set"))
                call("android", m.getName());
        // The page reads the facts once the device has answered (the install referrer's service answers later).
        shadowOf(Looper.getMainLooper()).idle();
        for (Method m : methods)
            if (m.isAnnotationPresent(JavascriptInterface.class) && !m.getName().startsWith("set"))
                deviceFacts.put(m.getName(), call("android", m.getName()));
        if (String.valueOf(deviceFacts.get("getUniqueKey")).isBlank()) {
            call("API", "GameADzoneMoreAppUrl", "NoUrl", 2, "Unknown app key");
            return;
        }
        call("API", "onBannerServerRefresh", refreshSeconds);
        call("API", "onRectangleServerRefresh", refreshSeconds);
        call("API", "GameADzoneBannerUrl", PAGES + "banner");
        call("API", "GameADzoneRectangleUrl", PAGES + "rectangle");
        call("API", "GameADzoneInterstitialUrl", PAGES + "interstitial");
        call("API", "GameADzoneIconAdsUrl", PAGES + "icon");
        call("API", "GameADzoneOverlayAdsUrl", PAGES + "overlay");
        call("API", "GameADzoneRewardAdsUrl", PAGES + "reward");
        call("API", "GameADzoneAppOpenAdsUrl", PAGES + "appopen");
        call("API", "GameADzoneMoreAppUrl", PAGES + "moreapps", 0, "OK");
    }

    /** Calls a bridge's method by name, as the page's script does. */
    private Object call(String bridgeName, String method, Object... args) {
        Object bridge = getJavascriptInterface(bridgeName);
        try {
            for (Method m : bridge.getClass().getMethods()) {
                if (m.getName().equals(method) && m.getParameterCount() == args.length) {
                    m.setAccessible(true);
                    return m.invoke(bridge, args);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(bridgeName + "." + method, e);
        }
        throw new IllegalStateException("no " + bridgeName + "." + method);
    }
}
