/*
 * Works like the AC loader but keeps its own static slot, so AD and AC ads are requested and
 * tracked side by side without sharing state. setActivity binds the activity, unit id and
 * listener. load wipes any held ad and always starts over through loadAdmobInterstitial, whose
 * callback writes the result back into the static fields. fullScreenCallBack installs the handlers
 * that release the ad once it is dismissed or fails to show.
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

public class InterstitialAdLoaderAD {

    public static final String TAG = "IAL1";
    private static InterstitialAd interstitialAd;
    /**
     * Defaults to true, is set true by onStart and setActivity, and is false only after onStop.
     */
    private static boolean isUserPresent = true;
    private static Activity activity;
    private static String idUnit;
    private static AdmobInterstitialLoadListener loadListener;
    private static OnCloseAdListener closeAdListener;

    /**
     * Public and writable from outside; only onAdLoaded sets isAdLoaded, and only onAdFailedToLoad
     * or a reset in load clears it.
     */
    public static boolean isAdLoading = false;
    public static boolean isAdLoaded = false;


    /**
     * False during a request, because the ad field stays null until onAdLoaded fills it.
     */
    public static boolean isAdLoadedOrLoading() {
        return interstitialAd != null && (isAdLoaded || isAdLoading);
    }

    /**
     * After dismissal the ad is null while isAdLoaded may still be true, so the ad reference
     * decides the result.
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
     * Drops any listener set before; use the three-argument form or setAdmobListener to keep
     * receiving events.
     */
    public static void setActivity(Activity activity, String idUnit) {
        InterstitialAdLoaderAD.activity = activity;
        InterstitialAdLoaderAD.idUnit = idUnit;
        InterstitialAdLoaderAD.loadListener = null;
        onStart();
    }
    public static void setActivity(Activity activity, String idUnit, AdmobInterstitialLoadListener loadListener) {
        InterstitialAdLoaderAD.activity = activity;
        InterstitialAdLoaderAD.idUnit = idUnit;
        InterstitialAdLoaderAD.loadListener = loadListener;
        onStart();
    }

    /**
     * The ad and flags are reset before the check, so it never skips; each call discards a ready
     * ad and requests again.
     */
    public static void load() {
        try {
            if (activity != null) {
                // Called on every load; exceptions are caught below and only printed, so callers
                // cannot tell that a load failed.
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
     * Marks loading and notifies onAdLoadingStart right away on the calling thread, ahead of any
     * outcome.
     */
    public static void loadAdmobInterstitial() {
        isAdLoading = true;
        final AdRequest adRequest = new AdRequest.Builder().build();

        final String message = "interSP is ==> " + ApplicationHelper.getAdmobInterstitialAD(activity);
        if(loadListener != null) {
            loadListener.onAdLoadingStart();
        }
        // On failure the ad and flags are cleared and the listener is told only if one is set; on
        // success the ad is stored and marked loaded before onLoadedAd, so readiness checks inside
        // the listener see true.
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
     * interstitialAd must be non-null because it is used before the check; it hides the static
     * field of the same name, which the handlers clear by class name.
     */
    public static void fullScreenCallBack(Activity activity, InterstitialAd interstitialAd) {
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

            @Override
            public void onAdClicked() {

            }

            // Dismissal frees the slot and notifies onCloseAd, while a show failure only frees it.
            @Override
            public void onAdDismissedFullScreenContent() {
                InterstitialAdLoaderAD.interstitialAd = null;
                if(loadListener != null) {
                    loadListener.onCloseAd();
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                InterstitialAdLoaderAD.interstitialAd = null;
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
     * Changes only the listener; the bound activity and unit id stay as they are.
     */
    public static void setAdmobListener(AdmobInterstitialLoadListener loadListener) {
        InterstitialAdLoaderAD.loadListener = loadListener;
    }
}
