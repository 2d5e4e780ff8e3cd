/*
 * Keeps one interstitial ad slot in static fields, with loading and loaded flags, shared by every
 * caller. setActivity supplies the activity, unit id and optional listener; load then starts a
 * load only when no ad is both held and flagged. The load callback stores the ad, flips the flags
 * and hands the ad to the listener. fullScreenCallBack takes an ad as an argument, attaches dismissal handling
 * to it, and clears the static slot when that ad closes or fails to show.
 */
package tiger.vpn.tech.AdmobLoader;

import W9.cDRZb;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import tiger.vpn.tech.helper.ApplicationHelper;

public class InterstitialAdLoaderSP {

    public static final String TAG = "IAL2";

    private static boolean isUserPresent = true;
    private static InterstitialAd interstitialAd = null;
    public static boolean isAdLoading = false;
    public static boolean isAdLoaded = false;

    private static Activity activity;
    private static OnCloseAdListener closeAdListener;
    private static AdmobInterstitialLoadListener loadListener;
    private static String idUnit;

    /**
     * The callback goes on the ad passed in, not on the static field, so it can be attached to an
     * ad that the static slot does not hold.
     */
    public static void fullScreenCallBack(Activity activity, InterstitialAd interstitialAd) {
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // The field is qualified with the class name because the parameter of the same
                // name hides it. Without the qualifier, only the local variable would be cleared.
                InterstitialAdLoaderSP.interstitialAd = null;
                if (loadListener != null)
                    loadListener.onCloseAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                InterstitialAdLoaderSP.interstitialAd = null;
            }

            @Override
            public void onAdImpression() {

            }


            @Override
            public void onAdShowedFullScreenContent() {

            }

            @Override
            public void onAdClicked() {

            }
        });


        if (interstitialAd != null) {

            cDRZb.a();

        }

    }


    public static boolean isAdLoadedOrLoading() {
        // A flag alone does not count: with no held ad this returns false, so load will request
        // again even while isAdLoading is true.
        return interstitialAd != null && (isAdLoaded || isAdLoading);
    }

    public static boolean isAdReadyToShow() {
        return interstitialAd != null && isAdLoaded;
    }

    public static void load() {
        try {
            if (activity != null) {
                MobileAds.initialize(activity);
                if (!isAdLoadedOrLoading()) {
                    loadAdmobInterstitial();
                }
            }
        } catch (Exception ex) {
            // The exception is only printed, so isAdLoading stays true if the throw happens after
            // it was set.
            ex.printStackTrace();
        }
    }


    public static void loadAdmobInterstitial() {
        isAdLoading = true;
        MobileAds.initialize(activity, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        final AdRequest adRequest = new AdRequest.Builder().build();

        String adSP=ApplicationHelper.getAdmobInterstitialSP(activity);

        String message="interSP is ==> "+adSP;


        if (loadListener != null) {
            loadListener.onAdLoadingStart();
        }
        InterstitialAd.load(activity, idUnit, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // No full-screen callback is attached here; fullScreenCallBack takes the ad as an
                // argument for that step.
                interstitialAd = ad;
                isAdLoading = false;
                isAdLoaded = true;

                if (loadListener != null) {
                    loadListener.onLoadedAd(ad);
                }


            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Handle the error
                String error = loadAdError.toString();
                error = "onAdFailedToLoad AC ====>>>>>" + error;
                isAdLoading = false;
                isAdLoaded = false;
                if (loadListener != null) {
                    loadListener.onFailToLoadAd();
                }
            }
        });
        cDRZb.a();

    }


    public static void onStart() {
        isUserPresent = true;
    }

    public static void onStop() {
        // Set to true again on each setActivity call through onStart.
        isUserPresent = false;
    }

    public static void setActivity(Activity activity, String idUnit) {
        InterstitialAdLoaderSP.activity = activity;
        InterstitialAdLoaderSP.idUnit = idUnit;
        // This overload clears any earlier listener, so events are dropped until setAdmobListener
        // is called.
        InterstitialAdLoaderSP.loadListener = null;
        onStart();
    }

    public static void setActivity(Activity activity, String idUnit, AdmobInterstitialLoadListener listener) {
        InterstitialAdLoaderSP.activity = activity;
        InterstitialAdLoaderSP.idUnit = idUnit;
        InterstitialAdLoaderSP.loadListener = listener;

        onStart();
    }


    public static void setAdmobListener(AdmobInterstitialLoadListener listener) {
        InterstitialAdLoaderSP.loadListener = listener;
    }


}
