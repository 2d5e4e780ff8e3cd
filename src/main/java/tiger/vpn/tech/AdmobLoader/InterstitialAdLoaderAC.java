/*
 * Keeps one interstitial slot in static fields shared across the process: the bound activity, unit
 * id and listener from setActivity, plus the current ad and the isAdLoading and isAdLoaded flags.
 * load resets that slot and calls loadAdmobInterstitial. That method's InterstitialAdLoadCallback
 * either stores the ad or clears the slot, and tells the listener. fullScreenCallBack attaches the
 * handlers that empty the slot after display. setActivity must run before load, because load does
 * nothing while no activity is bound.
 */
package tiger.vpn.tech.AdmobLoader;

import W9.cDRZb;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import tiger.vpn.tech.helper.ApplicationHelper;

public class InterstitialAdLoaderAC {

    public static final String TAG = "IAL0";
    private static InterstitialAd interstitialAd;
    /**
     * Starts true and is set true again by every setActivity; only onStop clears it.
     */
    private static boolean isUserPresent = true;
    private static Activity activity;
    private static String idUnit;
    private static AdmobInterstitialLoadListener loadListener;
    private static OnCloseAdListener closeAdListener;

    /**
     * Public and mutable, so other classes can read or overwrite them; isAdLoaded turns true only
     * in onAdLoaded.
     */
    public static boolean isAdLoading = false;
    public static boolean isAdLoaded = false;


    /**
     * Needs an ad object as well as a flag. While a request is pending, interstitialAd is still
     * null, so a load in flight alone returns false.
     */
    public static boolean isAdLoadedOrLoading() {
        return interstitialAd != null && (isAdLoaded || isAdLoading);
    }

    /**
     * Dismissal and show failure clear the ad but leave isAdLoaded true, so the null check is what
     * makes this false afterwards.
     */
    public static boolean isAdReadyToShow() {
        return interstitialAd != null && isAdLoaded;
    }

    public static void onStart() {
        isUserPresent = true;
    }

    public static void onStop() {
        isUserPresent = false;
    }

    /**
     * This form clears the listener, so earlier onLoadedAd and onCloseAd targets stop hearing
     * events; both forms mark the user present.
     */
    public static void setActivity(Activity activity, String idUnit) {
        InterstitialAdLoaderAC.activity = activity;
        InterstitialAdLoaderAC.idUnit = idUnit;
        InterstitialAdLoaderAC.loadListener = null;
        onStart();
    }
    public static void setActivity(Activity activity, String idUnit, AdmobInterstitialLoadListener loadListener) {
        InterstitialAdLoaderAC.activity = activity;
        InterstitialAdLoaderAC.idUnit = idUnit;
        InterstitialAdLoaderAC.loadListener = loadListener;
        onStart();
    }

    /**
     * Resetting first means the check below always passes. For example, even with a ready ad,
     * interstitialAd becomes null, isAdLoadedOrLoading returns false, and a fresh request starts.
     */
    public static void load() {
        try {
            if (activity != null) {
                // Runs on every load; any exception from here or from the request is printed
                // instead of reaching the caller, and the flags stay as they were at that point.
                MobileAds.initialize(activity);
                interstitialAd = null;
                isAdLoading = false;
                isAdLoaded = false;
                if(!isAdLoadedOrLoading()) {
                    loadAdmobInterstitial();
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * isAdLoading is set and onAdLoadingStart fires synchronously on the caller's thread, before
     * any result can arrive.
     */
    public static void loadAdmobInterstitial() {
        isAdLoading = true;
        final AdRequest adRequest = new AdRequest.Builder().build();

        final String message = "interSP is ==> " + ApplicationHelper.getAdmobInterstitialAC(activity);
        if(loadListener != null) {
            loadListener.onAdLoadingStart();
        }
        // Failure clears the ad and both flags, so readiness stays false. Success stores the ad
        // and sets isAdLoaded before the listener runs, so the listener can already query
        // readiness.
        InterstitialAd.load(activity, idUnit, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                interstitialAd =   null;
                isAdLoading = false;
                isAdLoaded = false;
                if(loadListener != null) {
                    loadListener.onFailToLoadAd();
                }
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd =   ad;
                isAdLoading = false;
                isAdLoaded = true;
                if(loadListener != null) {
                    loadListener.onLoadedAd(interstitialAd);
                }
            }
        });
        cDRZb.a();

    }

    /**
     * The argument must be non-null, since it is used before the check below. It shadows the
     * static field, which the handlers reach by class-qualified name.
     */
    public static void fullScreenCallBack(Activity activity, InterstitialAd interstitialAd) {
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

            @Override
            public void onAdClicked() {

            }

            // Clears the slot so isAdReadyToShow turns false; only dismissal calls onCloseAd, and
            // a show failure notifies no one.
            @Override
            public void onAdDismissedFullScreenContent() {
                InterstitialAdLoaderAC.interstitialAd = null;
                if(loadListener != null) {
                    loadListener.onCloseAd();
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                InterstitialAdLoaderAC.interstitialAd = null;
            }

            @Override
            public void onAdImpression() {

            }

            @Override
            public void onAdShowedFullScreenContent() {

            }
        });

        if (interstitialAd != null) {
            cDRZb.a();
        }
    }

    /**
     * Swaps the listener alone, leaving the activity and unit id bound; null silences every
     * callback.
     */
    public static void setAdmobListener(AdmobInterstitialLoadListener loadListener) {
        InterstitialAdLoaderAC.loadListener = loadListener;
    }
}
