/*
 * Loads an AdMob medium rectangle into the shared rectangle container that GameADzoneRectangle
 * owns. admobRectangleRequest builds a new AdView on the UI thread and starts the load. Its
 * listener reports each outcome to the optional Java listener and to the native callbacks. On
 * success it empties the container and adds the view. On failure it marks the rectangle
 * unavailable, records the failed unit id and asks GameADzoneRectangle to load again. One lazily
 * created instance holds the view and the failure bookkeeping, and removeAdmobRectangle detaches
 * the view from its parent.
 */
package com.sdk.gameadzone;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import java.util.HashMap;

class GameADzoneRectangleAdmob {

    /**
     * Replaced on every request, so an older AdView stays reachable only through the layout it was
     * added to.
     */
    AdView admobRectangleView;
    /**
     * Counts failed AdMob loads and is never reset here; it numbers the keys of the header map.
     */
    int AdmobRectangleRequestcount=0;
    /**
     * Maps "Admob-<count>" to the unit id of each failed request, e.g. the second failure stores
     * key "Admob-2". Keys stay unique because the count is raised before each put.
     */
    HashMap<String, String> AdmobRectangleextraHeaders = new HashMap<>();

    void admobRectangleRequest(final String Bannerid){

        GameADzone.sdkLog("Rectangle","Admob Request");
        // The AdView is created and later attached to the view tree, so the whole setup is posted
        // to the activity's UI thread.
        GameADzone.getInstance().getGameadzoneActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameADzoneRectangleAdmob.getInstance().admobRectangleView = new AdView(GameADzone.getInstance().getGameadzoneActivity);

                // The unit id and size are set before loadAd because the AdView needs both to
                // request an ad.
                GameADzoneRectangleAdmob.getInstance().admobRectangleView.setAdUnitId(Bannerid);
                GameADzoneRectangleAdmob.getInstance().admobRectangleView.setAdSize(AdSize.MEDIUM_RECTANGLE);

                AdRequest adRequest = new AdRequest.Builder().build();
                GameADzoneRectangleAdmob.getInstance().admobRectangleView.loadAd(adRequest);
                GameADzoneRectangleAdmob.getInstance().admobRectangleView.setAdListener(new AdListener() {
                    // A click turns off the app-open ad through the shared flag. It then notifies
                    // the Java listener if one is set, and always notifies the native side.
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        AppOpenAd.isAppeopenAllow =false;
                        if(GameADzoneRectangleAdListener.rectangleListener!=null){
                            GameADzoneRectangleAdListener.rectangleListener.onRectangleAdClicked();
                        }
                        GameADzoneRectangleAdListener.cppRectangleAdClicked();
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);

                        if(GameADzoneRectangleAdListener.rectangleListener!=null){
                            GameADzoneRectangleAdListener.rectangleListener.onRectangleAdFailedToLoad();
                        }
                        GameADzoneRectangleAdListener.cppRectangleAdFailedToLoad();
                        GameADzone.sdkLog("Rectangle","Admob Failed");
                        // Setting the network to "No" makes the visibility countdown in
                        // GameADzoneServer stop counting for this slot.
                        GameADzoneRectangle.getInstance().isAdAvailable  = false;
                        GameADzoneRectangle.getInstance().rectangleAdNetwork = "No";
                        // The counter is raised first so the failed unit id is stored under the
                        // new count. Only then is another rectangle load requested.
                        GameADzoneRectangleAdmob.getInstance().AdmobRectangleRequestcount++;
                        GameADzoneRectangleAdmob.getInstance().AdmobRectangleextraHeaders.put("Admob-"+ GameADzoneRectangleAdmob.getInstance().AdmobRectangleRequestcount,Bannerid);
                        GameADzoneRectangle.getInstance().LoadRectangleAd();
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        GameADzone.sdkLog("Rectangle","Admob Loaded");

                        GameADzoneRectangle.getInstance().isAdAvailable  = true;
                        // The container is emptied before the new AdView is added, so it holds
                        // only this view once the network is set to "Admob".
                        GameADzoneRectangle.getInstance().removeRectangle();
                        GameADzoneRectangle.getInstance().rectangleAdNetwork = "Admob";
                        GameADzoneRectangle.getInstance().rectangleViewLayout.addView(GameADzoneRectangleAdmob.getInstance().admobRectangleView);

                        if(GameADzoneRectangleAdListener.rectangleListener!=null){
                            GameADzoneRectangleAdListener.rectangleListener.onRectangleAdLoaded();
                        }
                        GameADzoneRectangleAdListener.cppRectangleAdLoaded();
                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                    }
                });

            }
        });

    }

    void removeAdmobRectangle(){
        GameADzone.getInstance().getGameadzoneActivity.runOnUiThread(new Runnable()  {
            @Override
            public void run() {

                // A view that was never attached has no parent. getParent returns a ViewParent, so
                // it is cast to ViewGroup to call removeView.
                if(GameADzoneRectangleAdmob.getInstance().admobRectangleView!=null
                        && GameADzoneRectangleAdmob.getInstance().admobRectangleView.getParent() != null){
                    ((ViewGroup) GameADzoneRectangleAdmob.getInstance().admobRectangleView.getParent()).removeView(GameADzoneRectangleAdmob.getInstance().admobRectangleView);
                }
            }
        });
    }

    private GameADzoneRectangleAdmob() {
    }

    private static GameADzoneRectangleAdmob gameADzoneRectangleAdmobInstance   = null;

    /**
     * Creates the single instance on the first call. Later calls return the same object, so the
     * view, counter and map are shared by every request.
     */
    public static GameADzoneRectangleAdmob getInstance() {
        if(gameADzoneRectangleAdmobInstance == null)
        {
            gameADzoneRectangleAdmobInstance = new GameADzoneRectangleAdmob();
        }
        return gameADzoneRectangleAdmobInstance;
    }

}
