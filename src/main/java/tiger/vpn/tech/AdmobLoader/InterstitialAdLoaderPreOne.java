/*
 * Holds the first foreign interstitial slot in static fields. Unlike AC and AD, it keeps a stored
 * ad across load calls: load requests again only when isAdLoadedOrLoading is false. The success
 * callback stores the ad, then attaches full-screen handlers. show records the close listener that
 * the dismiss handler later calls. Readiness is tracked by isAdLoaded alone.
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

public class InterstitialAdLoaderPreOne {
    public static final String TAG = "IAL3";
    private static InterstitialAd interstitialAd;
    private static boolean isUserPresent = true;
    private static Activity activity;
    private static String idUnit;
    private static AdmobInterstitialLoadListener loadListener;
    /**
     * Written by show and read by the dismiss handler; it stays set afterwards, so a later
     * dismissal reports to the same listener unless show replaced it.
     */
    private static OnCloseAdListener closeAdListener;

    /**
     * Public and writable from outside; isAdLoaded is set by onAdLoaded and cleared on a failed
     * show or on a dismissal that has a close listener.
     */
    public static boolean isAdLoading = false;
    public static boolean isAdLoaded = false;

    /**
     * During a request the ad is null, so this is false and a second load requests again; once an
     * ad is stored it is true and load skips.
     */
    public static boolean isAdLoadedOrLoading() {
        return interstitialAd != null && (isAdLoaded || isAdLoading);
    }

    /**
     * Rests on isAdLoaded alone, while show also requires a stored ad and a present user, so true
     * here does not ensure that show displays anything.
     */
    public static boolean isAdReadyToShow() {
        return isAdLoaded;
    }

    public static void onStart() {
        isUserPresent = true;
    }

    public static void onStop() {
        isUserPresent = false;
    }


    /**
     * Clears the listener and marks the user present; the stored ad and flags are kept.
     */
    public static void setActivity(Activity activity, String idUnit) {
        InterstitialAdLoaderPreOne.activity = activity;
        InterstitialAdLoaderPreOne.idUnit = idUnit;
        InterstitialAdLoaderPreOne.loadListener = null;
        onStart();
    }
    public static void setActivity(Activity activity, String idUnit, AdmobInterstitialLoadListener loadListener) {
        InterstitialAdLoaderPreOne.activity = activity;
        InterstitialAdLoaderPreOne.idUnit = idUnit;
        InterstitialAdLoaderPreOne.loadListener = loadListener;
        onStart();
    }

    /**
     * There is no reset before the check, so a stored ad survives repeated calls from
     * preLoadForeign and loadForeign.
     */
    public static void load() {
        try {
            if (activity != null) {
                MobileAds.initialize(activity);
                if(!isAdLoadedOrLoading()) {
                    loadAdmobInterstitial();
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * isAdLoading is set here and cleared only in onAdLoaded.
     */
    public static void loadAdmobInterstitial() {
        isAdLoading = true;
        final AdRequest adRequest = new AdRequest.Builder().build();

        final String message = "interSP is ==> " + ApplicationHelper.getAdmobInterstitialPreOne(activity);
        if(loadListener != null) {
            loadListener.onAdLoadingStart();
        }
        InterstitialAd.load(activity, idUnit, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Only the listener is told; the ad reference and both flags are left as they
                // were.
                if(loadListener != null) {
                    loadListener.onFailToLoadAd();
                }
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd =   ad;
                // Flags change before onLoadedAd, so the listener already sees the slot as ready.
                isAdLoaded = true;
                isAdLoading = false;
                if(loadListener != null) {
                    loadListener.onLoadedAd(interstitialAd);
                }
                // Handlers are attached to each newly loaded ad right after the listener call, so
                // they cover whatever show later displays.
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // isAdLoaded is reset only when a close listener exists; without one the
                        // ad is gone but isAdReadyToShow still returns true.
                        interstitialAd = null;
                        if(closeAdListener != null) {
                            closeAdListener.onCloseAd();
                            isAdLoaded = false;
                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // A show failure empties the slot and tells the close listener, as a
                        // dismissal does, and is also reported through onFailToLoadAd.
                        interstitialAd = null;
                        isAdLoaded = false;
                        if(closeAdListener != null) {
                            closeAdListener.onCloseAd();
                        }
                        if(loadListener != null) {
                            loadListener.onFailToLoadAd();
                        }
                    }
                });
            }
        });
        cDRZb.a();

    }

    /**
     * Replaces the load listener only; the close listener is set separately by show.
     */
    public static void setAdmobListener(AdmobInterstitialLoadListener loadListener) {
        InterstitialAdLoaderPreOne.loadListener = loadListener;
    }

    /**
     * Stores the close listener even when nothing is displayed. Display needs a stored ad,
     * isAdLoaded and a present user; otherwise the listener is not called here, so callers must
     * not wait on it.
     */
    public static void show(OnCloseAdListener closeAdListener, Activity activity) {
        InterstitialAdLoaderPreOne.closeAdListener = closeAdListener;
        if (interstitialAd != null && isAdLoaded && isUserPresent) {
            cDRZb.a();
        }
    }
}
