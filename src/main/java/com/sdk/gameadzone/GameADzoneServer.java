/*
 * Holds the JavaScript bridge through which the ad server page sets up each ad format. It stores
 * request strings and refresh intervals in the format singletons and starts their loads. For
 * banner and rectangle it also runs a countdown. The page reports visible seconds, and these are
 * subtracted only while the current network's view is on screen. Once the remaining time drops
 * below zero the format reloads and the countdown restarts from the stored interval. Some
 * callbacks only log or have empty bodies.
 */
package com.sdk.gameadzone;

import android.webkit.JavascriptInterface;

public class GameADzoneServer {

    @JavascriptInterface
    public void onBannerServerRefresh(int refreshSeconds) {
        GameADzone.sdkLog("Banner","GameADzone Banner Server Refresh"+String.valueOf(refreshSeconds));
        GameADzoneBanner.getInstance().bannerRefesh = refreshSeconds;
        GameADzoneBanner.getInstance().bannerRefeshValue = refreshSeconds;
    }

    @JavascriptInterface
    public void GameADzoneBannerUrl(String mainString) {

        GameADzone.sdkLog("Banner Url",mainString);
        GameADzoneBanner.getInstance().bannerRequestStr=mainString;
        GameADzoneBanner.getInstance().LoadBannerAd();
    }

    @JavascriptInterface
    public void onBannerServerBannerVisible(int visibleSeconds) {

        // matches compares the whole string, so only the exact names "GameADzone" and "Admob"
        // count down. With "No", or any other name, nothing is subtracted.
        if(GameADzoneBanner.getInstance().bannerAdNetwork.matches("GameADzone")){
            if (GameADzoneBanner.getInstance().gameADzoneBannerWebView != null) {
                // isShown is true only when this view and all of its ancestors are VISIBLE, so a
                // hidden banner does not use up its refresh time.
                if(!GameADzoneBanner.getInstance().gameADzoneBannerWebView.isShown()){
                    GameADzone.sdkLog("Banner","GameADzone Not Show");
                }else{
                    GameADzoneBanner.getInstance().bannerRefesh = GameADzoneBanner.getInstance().bannerRefesh - visibleSeconds;
                    GameADzone.sdkLog("Banner","GameADzone Show "+ String.valueOf(GameADzoneBanner.getInstance().bannerRefesh));
                }
            }}
        else if(GameADzoneBanner.getInstance().bannerAdNetwork.matches("Admob")){
            if (GameADzoneBannerAdmob.getInstance().admobBannerView != null) {
                if(!GameADzoneBannerAdmob.getInstance().admobBannerView.isShown()){
                    GameADzone.sdkLog("Banner","Admob Not Show");
                }else{
                    GameADzoneBanner.getInstance().bannerRefesh = GameADzoneBanner.getInstance().bannerRefesh - visibleSeconds;
                    GameADzone.sdkLog("Banner","Admob Show "+ String.valueOf(GameADzoneBanner.getInstance().bannerRefesh));
                }
            }}



        // The test is strict. With an interval of 30 and reports of 10 seconds the countdown goes
        // 20, 10, 0, -10, and only the fourth report reloads. The check runs even when nothing was
        // subtracted, so a leftover negative value still triggers it.
        if (GameADzoneBanner.getInstance().bannerRefesh < 0) {

            GameADzoneBanner.getInstance().LoadBannerAd();
            // The reset happens after LoadBannerAd is called, always back to the last interval the
            // server sent.
            GameADzoneBanner.getInstance().bannerRefesh = GameADzoneBanner.getInstance().bannerRefeshValue;
        }

    }

    @JavascriptInterface
    public void onRectangleServerRefresh(int refreshSeconds) {
        GameADzone.sdkLog("Rectangle","Rectangle Server Refresh");
        // Same scheme as the banner: both the live rectangle countdown and its reset value take
        // the server's interval.
        GameADzoneRectangle.getInstance().rectangleRefesh = refreshSeconds;
        GameADzoneRectangle.getInstance().rectangleRefeshValue = refreshSeconds;
    }

    @JavascriptInterface
    public void GameADzoneRectangleUrl(String mainString) {
        GameADzone.sdkLog("Rectangle","Rectangle Url");
        // The request string is stored before LoadRectangleAd is called.
        GameADzoneRectangle.getInstance().gameadzoneRequestStr = mainString;

        GameADzoneRectangle.getInstance().LoadRectangleAd();
    }

    @JavascriptInterface
    public void onRectangleServerRectangleVisible(int visibleSeconds) {

        // Mirrors the banner check, but the log below prints the remaining time before the
        // subtraction, unlike the banner's log.
        if(GameADzoneRectangle.getInstance().rectangleAdNetwork.matches("GameADzone")){
            if (GameADzoneRectangle.getInstance().gameADzoneRectangleView != null) {
                if(!GameADzoneRectangle.getInstance().gameADzoneRectangleView.isShown()){
                    GameADzone.sdkLog("Rectangle","GameADzone not show");
                }else{
                    GameADzone.sdkLog("Rectangle","GameADzone Show "+ String.valueOf(GameADzoneRectangle.getInstance().rectangleRefesh));
                    GameADzoneRectangle.getInstance().rectangleRefesh = GameADzoneRectangle.getInstance().rectangleRefesh - visibleSeconds;
                }
            }
        }	else if(GameADzoneRectangle.getInstance().rectangleAdNetwork.matches("Admob")){
            if (GameADzoneRectangleAdmob.getInstance().admobRectangleView != null) {
                if(!GameADzoneRectangleAdmob.getInstance().admobRectangleView.isShown()){
                    GameADzone.sdkLog("Rectangle","AdMob not show");
                }else{
                    GameADzone.sdkLog("Rectangle","AdMob Show "+ String.valueOf(GameADzoneRectangle.getInstance().rectangleRefesh));
                    GameADzoneRectangle.getInstance().rectangleRefesh = GameADzoneRectangle.getInstance().rectangleRefesh - visibleSeconds;
                }
            }
        }

        // Reloads only when the countdown is strictly below zero, then restores it from
        // rectangleRefeshValue.
        if (GameADzoneRectangle.getInstance().rectangleRefesh < 0) {
            GameADzoneRectangle.getInstance().LoadRectangleAd();
            GameADzoneRectangle.getInstance().rectangleRefesh = GameADzoneRectangle.getInstance().rectangleRefeshValue;
        }
    }

    @JavascriptInterface
    public void GameADzoneInterstitialUrl(String mainString)
    {
        GameADzone.sdkLog("Interstitial","Interstitial Url");
        // The request string is stored before the interstitial load is started.
        GameADzoneInterstitialAd.getInstance().interstitialRequestStr = mainString;
        GameADzoneInterstitialAd.getInstance().LoadInterstitialAd();
    }	

    @JavascriptInterface
    public void GameADzoneIconAdsUrl(String iconAdRequest) {
        GameADzone.sdkLog("IconAd","IconAd Url");
        // The icon ad request string is stored before LoadIconAds is called.
        GameADzoneIconAd.getInstance().IconAdRequest = iconAdRequest;
        GameADzoneIconAd.getInstance().LoadIconAds();
    }

    @JavascriptInterface
    public void GameADzoneIconAd(String iconAdClickMsg,String iconAdClikcUrl)
    {
    }

    @JavascriptInterface
    public void GameADzoneAppOpenAdsUrl(String requestAPI) {
        GameADzone.sdkLog("AppOpenAd","AppOpenAds Url");
        // The request string goes into the AppOpenAd singleton before its load is called.
        AppOpenAd.getInstance().requestAPI = requestAPI;
        AppOpenAd.getInstance().LoadAppOpenAd();

    }
    
    @JavascriptInterface
    public void GameADzoneServerActive() {

    }

    @JavascriptInterface
    public void GameADzoneNativeAd(String s) {
        GameADzone.sdkLog("Win-NativeAd",s);

    }

    @JavascriptInterface
    public void GameADzoneNativeAd(String s,String n) {
    }


    @JavascriptInterface
    public void GameADzoneRewardAdsUrl(String mainString) {
        GameADzone.sdkLog("Reward","Reward Url");
        // The reward request string is stored first, then GameAdzoneRewardedAd is asked to load.
        GameAdzoneRewardedAd.getInstance().RewardRequestStr  = mainString;
        GameAdzoneRewardedAd.getInstance().LoadRewarded();

    }

    @JavascriptInterface
    public void GameADzoneRewardedAd(String s,String n) {
    }

    @JavascriptInterface
    public void GameADzoneMoreAppUrl(String mainString,int errCode,String retuenStr) {

        // Stores the URL and error code only. Unlike the other URL callbacks, this one starts no
        // load here.
        GameADzoneMoreApp.getInstance().moreAppRequestUrl = mainString;
        GameADzoneMoreApp.getInstance().errorCode = errCode;
        GameADzone.sdkLog("MoreApps",retuenStr);
    }

    @JavascriptInterface
    public void GameADzoneOverlayAdsUrl(String mainString) {
        GameADzone.sdkLog("OverlayAds","OverlayAds Url");
        // The overlay string is passed straight to LoadOverlayAd and not kept in a field here.
        GameADzoneOverlayAd.getInstance().LoadOverlayAd(mainString);

    }
}
