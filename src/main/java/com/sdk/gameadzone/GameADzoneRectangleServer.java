/*
 * Holds the JavaScript bridge callbacks that drive the rectangle slot from the ad server page. The
 * page names a winning network, and "Admob" or "Adx" is handed to the AdMob loader. The other
 * callbacks report the house ad's click, failure and load. They update GameADzoneRectangle's
 * availability flag and network name and notify both the Java and native listeners. A load puts
 * gameADzoneRectangleView into the rectangle container.
 */
package com.sdk.gameadzone;

import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

class GameADzoneRectangleServer {

    @JavascriptInterface
    public void onRectangleAdnetwork(String rectangleadNetwork,String rectangleBannerId,String RectangleadNetworkRequest) {

        GameADzone.sdkLog("Win-Rectangle"," "+rectangleadNetwork + " = " + rectangleBannerId);
        // matches is a whole-string regex test, so only the exact names "Admob" or "Adx" start an
        // AdMob request. Any other name is only logged.
        if (rectangleadNetwork.matches("Admob") || rectangleadNetwork.matches("Adx")) {
            GameADzoneRectangleAdmob.getInstance().admobRectangleRequest(rectangleBannerId);
        }
    }

    @JavascriptInterface
    public void onRectangleBannerAdClicked(String url)
    {
        GameADzone.sdkLog("Rectangle","GameAdzone AdClicked");
        AppOpenAd.isAppeopenAllow =false;
        GameADzoneRectangleAdListener.cppRectangleAdClicked();
        if(GameADzoneRectangleAdListener.rectangleListener!=null){
            GameADzoneRectangleAdListener.rectangleListener.onRectangleAdClicked();
        }

        // After the listeners are told, the clicked URL is opened through an ACTION_VIEW intent
        // started from the SDK's activity.
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        GameADzone.getInstance().getGameadzoneActivity.startActivity(i);
    }
    
    @JavascriptInterface
    public void onRectangleBannerAdFailedToLoad(String url,int errorCode)
    {
        GameADzone.sdkLog("Rectangle","GameAdzone FailedToLoad");

        // The slot is marked unavailable and its network set to "No", so visibility reports stop
        // counting down. This path does not start another load, unlike the AdMob failure path.
        GameADzoneRectangle.getInstance().isAdAvailable = false;
        GameADzoneRectangle.getInstance().rectangleAdNetwork = "No";
        if(GameADzoneRectangleAdListener.rectangleListener!=null){
            GameADzoneRectangleAdListener.rectangleListener.onRectangleAdFailedToLoad();
        }
        GameADzoneRectangleAdListener.cppRectangleAdFailedToLoad();
    }

    @JavascriptInterface
    public void onRectangleBannerAdLoaded() {

        GameADzone.sdkLog("Win-Rectangle","GameAdzone Loaded");
        // The native callback and the request counter run on the bridge thread, before the view is
        // attached.
        GameADzoneRectangleAdListener.cppRectangleAdLoaded();
        GameADzoneRectangle.getInstance().GameADzonerectangleadRequest++;

        // JavaScript bridge methods run on a WebView background thread, so the view-tree changes
        // are posted to the UI thread.
        GameADzone.getInstance().getGameadzoneActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameADzoneRectangle.getInstance().removeRectangle();
                GameADzoneRectangle.getInstance().isAdAvailable = true;
                GameADzoneRectangle.getInstance().rectangleAdNetwork = "GameADzone";
                GameADzoneRectangle.getInstance().rectangleViewLayout.addView(GameADzoneRectangle.getInstance().gameADzoneRectangleView);
                if(GameADzoneRectangleAdListener.rectangleListener!=null){
                    GameADzoneRectangleAdListener.rectangleListener.onRectangleAdLoaded();
                }
            }
        });

    }

    @JavascriptInterface
    public void onRectangleGameADzoneCPC(String rectangleGCPC) {
        GameADzone.sdkLog("Rectangle","Mediation "+rectangleGCPC);
    }


}
