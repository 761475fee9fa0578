/*
 * Loads and shows AdMob interstitial ads, keeping one loaded ad flagged as ready. The ad unit id
 * string may hold several ids separated by semicolons. When a load fails, the next id is tried,
 * wrapping back to the first. The constructor initializes MobileAds and starts the first load.
 * After each dismissal or failed show a new load starts, so showInterstitial shows an ad only
 * while one is loaded and flagged ready.
 */
package com.cynovio.contactoperators.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.cynovio.contactoperators.util.GlobalSettings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LYAds {
    private static final String TAG = "ErrorTag";

    private Context context;
    private String mAdUnitIdInterstitial;
    private InterstitialAd iAd;
    private boolean DEBUG;
    /**
     * Set true only in onAdLoaded, and cleared on dismissal, failed show and failed load.
     */
    private boolean isIAdReady;
    private List<String> listAds=new ArrayList<>();
    private boolean isMoreAds;
    /**
     * Index into listAds of the id being requested; it only moves when a load fails.
     */
    private int cAd;
    private int nAds;

    public LYAds(Context context,String mIAdUnitId,boolean isDebug) {
        this.context=context;
        mAdUnitIdInterstitial =mIAdUnitId;
        DEBUG=isDebug;

        MobileAds.initialize(context);
        onCreate();
    }

    /**
     * Sets up nothing and loads nothing, so showInterstitial only logs that no ad is ready.
     */
    public LYAds() {
    }

    @SuppressLint("DefaultLocale")
    private void onCreate() {
        // Ids are split only when a semicolon is present, e.g. "a;b;" gives ["a","b"] with nAds 2,
        // because split drops trailing empty strings; a single id is used as given, without
        // lowercasing.
        if(mAdUnitIdInterstitial.contains(";")){
            GlobalSettings.Log(mAdUnitIdInterstitial);
            listAds = Arrays.asList(mAdUnitIdInterstitial.toLowerCase().split(";"));
            isMoreAds=true;
            nAds=listAds.size();
            cAd=0;
            GlobalSettings.Log("ads count: "+listAds.size()+" nAds:"+nAds);
        }else{
            isMoreAds=false;
        }
        loadInterstitialAdUnit();
    }

    private void loadInterstitialAdUnit(){
        log("Load Interstitial Ad Unit");
        String adUnitId="";
        // In debug mode a fixed id replaces both the single id and the list.
        if(DEBUG) {
            GlobalSettings.Log("Interstitial Test Ad");
            adUnitId= "ca-app-pub-3940256099942544/1033173712";
        }
        else {
            if(isMoreAds) {
                GlobalSettings.Log(listAds.get(cAd));
                adUnitId=listAds.get(cAd);
            }else {
                GlobalSettings.Log(mAdUnitIdInterstitial);
                adUnitId=mAdUnitIdInterstitial;
            }
        }

        loadInterstitial(adUnitId);
    }

    private void loadInterstitial(String adId) {
        log("Load Interstitial Ad");

        AdRequest adRequest = new AdRequest.Builder().build();
        // The load runs asynchronously, and its result arrives in the callbacks below.
        InterstitialAd.load(context,adId, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        log("onInterstitialAdLoaded");
                        iAd=interstitialAd;
                        isIAdReady=true;
                        iAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                log("onInterstitialAdClosed");
                                isIAdReady=false;
                                // The replacement load uses the same cAd, because the current id
                                // has just worked.
                                loadInterstitialAdUnit();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                log("onInterstitialAdFailedToShow: error "+adError.getMessage());
                                // A failed show clears the ready flag and requests a replacement.
                                isIAdReady=false;
                                loadInterstitialAdUnit();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                log("onInterstitialAdOpened");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                        log("onInterstitialAdFailedToLoad: error " + adError.getMessage());
                        isIAdReady=false;
                        if(isMoreAds) {
                            log("more ads available");
                            // With nAds 3, successive failures move cAd through 1, 2 and then 0.
                            if(cAd<nAds-1) {
                                cAd++;
                            }else {
                                cAd=0;
                            }
                            log("more ads available cAd:"+cAd+" nAds:"+nAds);
                        }
                        // A reload follows every failure, and with a single id or in debug mode it
                        // requests the same id again.
                        loadInterstitialAdUnit();
                    }
                });
    }

    public void showInterstitial() {
        log("Showing interstitial ad…");
        // The context is cast to Activity, so an instance built with any other context cannot show
        // an ad.
        if(isIAdReady && iAd!=null)
            iAd.show((Activity) context);
        else
            log("Interstitial ad not ready…");
    }

    /**
     * This overload writes to Logcat under TAG with the exception's message, while the other sends
     * output through GlobalSettings.Log.
     */
    private void log(CharSequence message, Exception e) {
        Log.d(TAG, message.toString()+" "+e.getMessage());
    }
    private void log(CharSequence message) {
        GlobalSettings.Log(message.toString());
    }
}
