/*
 * Bridges the more-apps page to Android. A click turns off the next app-open ad, then opens the
 * given URL in an ACTION_VIEW activity started from the game's activity. A close finishes the
 * SDK's GameADzoneActivity.
 */
package com.sdk.gameadzone;

import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

class GameADzoneMoreAppServer {

    @JavascriptInterface
    public void onMoreAppClicked(String siteUrl) {
        GameADzone.sdkLog("MoreApps", "MoreApp Clicked");
        AppOpenAd.isAppeopenAllow = false;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(siteUrl));
        GameADzone.getInstance().getGameadzoneActivity.startActivity(intent);
    }

    @JavascriptInterface
    public void onMoreAppClosed() {
        GameADzone.sdkLog("MoreApps", "MoreApp Closed");
        GameADzoneActivity.gameADzoneActivity.finish();
    }
}
