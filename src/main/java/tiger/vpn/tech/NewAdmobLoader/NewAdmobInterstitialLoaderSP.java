/*
 * Runs one splash-screen interstitial ad flow held entirely in static state: a listener, the
 * loaded ad, a finished flag and a timeout posted on the main thread. canRunAdmobProcessSP decides
 * whether to start the flow at all, from ad consent and the saved app settings. loadAd resets the
 * state, tells the listener loading has started and arms the timeout. The timeout and both load
 * callbacks all check and then set isAdmobProcessFinished, so the listener gets at most one of
 * onTimeOut, onFailedToLoad or onLoaded. A later loadAd replaces the listener and ad of an earlier
 * call, because every field is shared.
 */
package tiger.vpn.tech.NewAdmobLoader;

import W9.cDRZb;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import tiger.vpn.tech.GeneralAppApi.GetAppSetting;
import tiger.vpn.tech.helper.Logger;
import tiger.vpn.tech.helper.ModelSaver;
import tiger.vpn.tech.helper.Validator;

public class NewAdmobInterstitialLoaderSP {
    /**
     * Kept in a field so the load callbacks can cancel this exact runnable through
     * removeCallbacks.
     */
    private static Runnable timeoutRunnable;
    /**
     * Set true by whichever of timeout, load failure or load success comes first, so the later
     * ones do nothing.
     */
    public static boolean isAdmobProcessFinished = false;
    private static NewAdmobInterstitialListener listener;
    private static InterstitialAd interstitialAd;
    /**
     * Bound to the main looper, so the timeout runs on the UI thread.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Timeout in milliseconds, recomputed on every loadAd call.
     */
    private static int timeoutDuration;

    /**
     * Returns true only when saved settings exist, consent allows ad requests, the splash and
     * AdMob flags are both on, and interSP passes Validator.isValid.
     */
    public static boolean canRunAdmobProcessSP(Context context) {
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(context);
        GetAppSetting appSetting = ModelSaver.getAppSetting(context);
        // The null check has to come before any flag is read from appSetting.
        if (appSetting == null) return false;
        if (!consentInformation.canRequestAds()) return false;
        boolean isAdmobActive = appSetting.isAdmobActive();
        boolean isSplashActive = appSetting.isSplashActive();

        String interSP = appSetting.getInterSP();
        if (isSplashActive && isAdmobActive && Validator.isValid(interSP)) return true;
        return false;
    }

    public static void loadAd(Context context, String admobId, NewAdmobInterstitialListener adListener) {
        GetAppSetting appSetting = ModelSaver.getAppSetting(context);
        // The saved splash timeout is in seconds; for example, 5 becomes 5000 ms.
        timeoutDuration = (appSetting.getSplashTimeOut()) * 1000;
        isAdmobProcessFinished = false;
        listener = adListener;
        // Clears any ad from an earlier run, so showAd does nothing until a new ad loads.
        interstitialAd = null;
        if (listener != null) listener.onLoadingStart();

        AdRequest adRequest = new AdRequest.Builder().build();

        // A timeout still pending from an earlier call is dropped, so it cannot end this one.
        handler.removeCallbacks(timeoutRunnable);
        timeoutRunnable = new Runnable() {
            @Override
            public void run() {
                // With a null listener the flag stays false, so a load result that arrives later
                // still counts.
                if (listener != null && !isAdmobProcessFinished) {
                    listener.onTimeOut();
                    interstitialAd = null;
                    isAdmobProcessFinished = true;
                }
            }
        };
        handler.postDelayed(timeoutRunnable, timeoutDuration);

        InterstitialAdLoadCallback callback = new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                if (!isAdmobProcessFinished) {
                    isAdmobProcessFinished = true;
                    interstitialAd = null;
                    // Cancels the pending timeout so onTimeOut cannot follow the failure report.
                    handler.removeCallbacks(timeoutRunnable);
                    if (listener != null) listener.onFailedToLoad(loadAdError);
                }
            }

            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                if (!isAdmobProcessFinished) {
                    isAdmobProcessFinished = true;
                    handler.removeCallbacks(timeoutRunnable);
                    interstitialAd = ad;
                    // The dismissal callback is attached before onLoaded, so an ad shown from
                    // inside onLoaded already forwards its close event.
                    setFullScreenContentCallback();
                    if (listener != null) listener.onLoaded();
                }
            }
        };
        InterstitialAd.load(context, admobId, adRequest, callback);
        cDRZb.a();
    }

    /**
     * Forwards the loaded ad's dismissal to the listener as onAdClosed; a failure to show is not
     * reported.
     */
    private static void setFullScreenContentCallback() {
        Logger.log("setFullScreenContentCallback in AD");
        // Returns early when no ad is loaded, because there is nothing to attach the callback to.
        if (interstitialAd == null) return;
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                if (listener != null) listener.onAdClosed();
            }
        });
    }

    /**
     * Does nothing unless an ad is loaded and the activity is non-null.
     */
    public static void showAd(Activity activity) {
        if (interstitialAd != null && activity != null) cDRZb.a();
    }
}
