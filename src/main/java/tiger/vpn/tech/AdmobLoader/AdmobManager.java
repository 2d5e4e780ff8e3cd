/*
 * Drives several separate interstitial loaders, each keeping its state in static fields of its own
 * class. Each load variant reads a unit id from ApplicationHelper for the given activity. Only
 * when Validator accepts that id does it bind the activity, id and listener into the loader and
 * ask it to load. onStart and onStop are passed on to every loader, so each loader's user-presence
 * flag follows the host's visibility. The foreign pair is always checked PreOne first, then
 * PreTwo, both for readiness and for showing.
 */
package tiger.vpn.tech.AdmobLoader;

import android.app.Activity;
import android.content.Context;

import tiger.vpn.tech.helper.ApplicationHelper;
import tiger.vpn.tech.helper.Validator;

public class AdmobManager {
    /**
     * Passes null for both activity and listener, so only a loader already bound through
     * setActivity can begin a request; the loaders called here return from load without requesting
     * when they have never been bound.
     */
    public static void load() {
        load(null, null);
    }

    public static void load(Activity activity) {
        load(activity, null);
    }

    /**
     * Runs AC, AD and SP in that order; each is gated on its own unit id, so an invalid id skips
     * only that loader.
     */
    public static void load(Activity activity, AdmobInterstitialLoadListener loadListener) {
        loadAC(activity, loadListener);
        loadAD(activity, loadListener);
        loadSP(activity, loadListener);
    }

    public static void loadAC() {
        loadAC(null, null);
    }

    public static void loadAC(Activity activity) {
        loadAC(activity, null);
    }

    public static void loadAC(Activity activity, AdmobInterstitialLoadListener loadListener) {
        String interAC = ApplicationHelper.getAdmobInterstitialAC(activity);
        // With no valid unit id, nothing is rebound or loaded, and the loader's earlier binding
        // and ad state are left as they were.
        if (Validator.isValid(interAC)) {
            // A null activity keeps the activity, id and listener bound earlier, and the listener
            // argument is dropped; load then reuses the old binding.
            if (activity != null) {
                InterstitialAdLoaderAC.setActivity(activity, interAC, loadListener);
            }
            InterstitialAdLoaderAC.load();
        }
    }

    public static void loadAD() {
        loadAD(null, null);
    }

    public static void loadAD(Activity activity) {
        loadAD(activity, null);
    }

    public static void loadAD(Activity activity, AdmobInterstitialLoadListener loadListener) {
        String interAD = ApplicationHelper.getAdmobInterstitialAD(activity);
        if (Validator.isValid(interAD)) {
            if (activity != null) {
                InterstitialAdLoaderAD.setActivity(activity, interAD, loadListener);
            }
            InterstitialAdLoaderAD.load();
        }
    }

    public static void loadSP(Activity activity, AdmobInterstitialLoadListener loadListener) {
        String interSP = ApplicationHelper.getAdmobInterstitialSP(activity);
        if (Validator.isValid(interSP)) {
            if (activity != null) {
                InterstitialAdLoaderSP.setActivity(activity, interSP, loadListener);
            }
            InterstitialAdLoaderSP.load();
        }
    }

    /**
     * Warms up PreOne only. The unit id is fetched twice, once to validate and once to bind, and
     * the null listener clears any listener PreOne held before.
     */
    public static void preLoadForeign(Activity activity) {
        if(Validator.isValid(ApplicationHelper.getAdmobInterstitialPreOne(activity))) {
            if(activity != null) {
                InterstitialAdLoaderPreOne.setActivity(activity, ApplicationHelper.getAdmobInterstitialPreOne(activity), null);
            }
            InterstitialAdLoaderPreOne.load();
        }
    }

    /**
     * Binds and loads PreOne without gating on the unit id, unlike preLoadForeign; a null activity
     * falls back to whatever PreOne was bound to before.
     */
    public static void loadForeign(Activity activity) {
        boolean valid = Validator.isValid(ApplicationHelper.getAdmobInterstitialPreOne(activity));

        if(activity != null) {
            InterstitialAdLoaderPreOne.setActivity(activity, ApplicationHelper.getAdmobInterstitialPreOne(activity), null);
        }
        InterstitialAdLoaderPreOne.load();
    }

    /**
     * Marks the user present in every loader; PreOne.show refuses to display while its flag is
     * false.
     */
    public static void onStart() {
        InterstitialAdLoaderAC.onStart();
        InterstitialAdLoaderAD.onStart();
        InterstitialAdLoaderSP.onStart();
        InterstitialAdLoaderPreOne.onStart();
        InterstitialAdLoaderPreTwo.onStart();
    }
    /**
     * Clears the presence flag in all five loaders, so foreign ads are not shown while the host is
     * stopped.
     */
    public static void onStop() {
        InterstitialAdLoaderAC.onStop();
        InterstitialAdLoaderAD.onStop();
        InterstitialAdLoaderSP.onStop();
        InterstitialAdLoaderPreOne.onStop();
        InterstitialAdLoaderPreTwo.onStop();
    }
    /**
     * Splash ads need the global AdMob switch with a valid app id and also the separate splash
     * switch.
     */
    public static boolean canSplashShowAd(Context context) {
        return isAdmobActive(context) && ApplicationHelper.getIsSplashActive(context);
    }
    /**
     * True only when the remote switch is on and the stored app id passes Validator; if either
     * fails, canSplashShowAd is false too.
     */
    public static boolean isAdmobActive(Context context) {
        return ApplicationHelper.getIsAdmobActive(context) && Validator.isValid(ApplicationHelper.getAdmobAppId(context));
    }
    public static void log() {
    }

    /**
     * PreOne is checked first; its readiness rests on isAdLoaded alone, while PreTwo's comes from
     * its own class.
     */
    public static boolean isForeignReadyToShow() {
        if(InterstitialAdLoaderPreOne.isAdReadyToShow()) {
            return true;
        }
        if(InterstitialAdLoaderPreTwo.isAdReadyToShow()) {
            return true;
        }
        return false;
    }

    /**
     * Shows at most one ad, preferring PreOne; if neither is ready nothing happens and
     * closeAdListener is never called, so callers should check isForeignReadyToShow first or carry
     * on by themselves.
     */
    public static void showForeignInterstitial(OnCloseAdListener closeAdListener, Activity activity) {
        if(InterstitialAdLoaderPreOne.isAdReadyToShow()) {
            InterstitialAdLoaderPreOne.show(closeAdListener, activity);
        }
        else if(InterstitialAdLoaderPreTwo.isAdReadyToShow()) {
            InterstitialAdLoaderPreTwo.show(closeAdListener, activity);
        }
    }
}
