/*
 * Keeps one interstitial ad slot for the whole process in static fields: the held ad, plus flags
 * for loading and loaded. Callers first pass an activity, a unit id and an optional listener
 * through setActivity, then call load, which starts a load only when no ad is both held and
 * flagged. The load and full-screen callbacks update the flags and the held ad and pass events on
 * to the listener. onStart and onStop record whether the user is present, and show checks that
 * before acting. Every caller shares this single ad, listener and activity.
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

public class InterstitialAdLoaderPreTwo {

    public static final String TAG = "IAL4";

    /**
     * Starts true, so show can proceed before any onStop; each setActivity call also sets it back
     * to true.
     */
    private static boolean isUserPresent = true;
    private static InterstitialAd interstitialAd = null;

    public static boolean isAdLoading = false;
    public static boolean isAdLoaded = false;

    private static Activity activity;
    private static OnCloseAdListener closeAdListener;
    private static AdmobInterstitialLoadListener loadListener;
    private static String idUnit;

    public static void fullScreenCallBack() {
        // This reads the static field, so the ad must already be held when it is called. On
        // dismissal or a failed show it clears the slot but leaves isAdLoaded as it was, so
        // isAdReadyToShow turns false through its null check alone.
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                interstitialAd = null;
                if (loadListener != null)
                    loadListener.onCloseAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                interstitialAd = null;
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


    }


    public static boolean isAdLoadedOrLoading() {
        // Both checks need a held ad, so while interstitialAd is null this returns false even with
        // isAdLoading set, and load will run loadAdmobInterstitial again.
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
            // The exception is only printed, so any flag already set, such as isAdLoading, stays
            // set after a throw.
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
                // The ad is stored and the full-screen callback attached before the flags flip, so
                // dismissal handling is in place before the listener learns the ad is ready.
                interstitialAd = ad;
                fullScreenCallBack();
                isAdLoading = false;
                isAdLoaded = true;

                if (loadListener != null) {
                    loadListener.onLoadedAd(ad);
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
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
        // show reads this flag, so an ad is never shown between onStop and the next onStart or
        // setActivity.
        isUserPresent = false;
    }

    public static void setActivity(Activity activity, String idUnit) {
        InterstitialAdLoaderPreTwo.activity = activity;
        InterstitialAdLoaderPreTwo.idUnit = idUnit;
        // This overload drops any listener set earlier, so no events are forwarded until
        // setAdmobListener is called.
        InterstitialAdLoaderPreTwo.loadListener = null;
        onStart();
    }

    public static void setActivity(Activity activity, String idUnit, AdmobInterstitialLoadListener listener) {
        InterstitialAdLoaderPreTwo.activity = activity;
        InterstitialAdLoaderPreTwo.idUnit = idUnit;
        InterstitialAdLoaderPreTwo.loadListener = listener;

        onStart();
    }


    public static void setAdmobListener(AdmobInterstitialLoadListener listener) {
        InterstitialAdLoaderPreTwo.loadListener = listener;
    }


    public static void show(OnCloseAdListener closeListener, Activity activity) {
        // The close listener is stored even when nothing is shown. Any further work needs all
        // three: a held ad, the loaded flag and the user present.
        closeAdListener = closeListener;
        if (interstitialAd != null && isAdLoaded && isUserPresent) {

            cDRZb.a();

        }
    }


}
