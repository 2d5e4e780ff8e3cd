/*
 * Preloads the before-connect interstitial ad (unit id interPreOne) while the splash screen is up,
 * so the main screen can show it on the first connect tap. State is static: the loaded ad, the
 * public isAdLoaded flag the main screen reads, and the close listener given to showAd. There is
 * no load listener and no timeout: a load that never finishes just leaves isAdLoaded false.
 */
package tiger.vpn.tech.NewAdmobLoader;

import W9.cDRZb;

import android.app.Activity;
import android.content.Context;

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

public class NewAdmobInterstitialLoaderBC {
    /**
     * True from a successful load until the ad is dismissed or fails to show.
     */
    public static boolean isAdLoaded = false;
    private static InterstitialAd interstitialAd;
    private static OnAdClosedBcListener onAdClosedBcListener;

    /**
     * Returns true only when saved settings exist, consent allows ad requests, the AdMob flag is on
     * and interPreOne passes Validator.isValid.
     */
    public static boolean canRunAdmobProcessBC(Context context) {
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(context);
        GetAppSetting appSetting = ModelSaver.getAppSetting(context);
        if (appSetting == null) return false;
        if (!consentInformation.canRequestAds()) return false;
        boolean isAdmobActive = appSetting.isAdmobActive();

        String interPreOne = appSetting.getInterPreOne();
        if (isAdmobActive && Validator.isValid(interPreOne)) return true;
        return false;
    }

    public static void loadAd(Context context, String admobId) {
        // Drops an ad from an earlier run, so isAdLoaded only reports the ad of this request.
        isAdLoaded = false;
        interstitialAd = null;

        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAdLoadCallback callback = new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                interstitialAd = null;
                isAdLoaded = false;
            }

            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                interstitialAd = ad;
                setFullScreenContentCallback();
                isAdLoaded = true;
            }
        };
        InterstitialAd.load(context, admobId, adRequest, callback);
        cDRZb.a();
    }

    /**
     * Both dismissal and a failure to show free the ad and report onAdBcClosed, so the caller goes
     * on connecting either way.
     */
    private static void setFullScreenContentCallback() {
        Logger.log("setFullScreenContentCallback in BC");
        if (interstitialAd == null) return;
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                interstitialAd = null;
                isAdLoaded = false;
                if (onAdClosedBcListener != null) onAdClosedBcListener.onAdBcClosed();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                interstitialAd = null;
                isAdLoaded = false;
                if (onAdClosedBcListener != null) onAdClosedBcListener.onAdBcClosed();
            }
        });
    }

    /**
     * Keeps the close listener for the dismissal; shows only when an ad is loaded and the activity
     * is non-null, so callers check isAdLoaded first.
     */
    public static void showAd(Activity activity, OnAdClosedBcListener adClosedBcListener) {
        onAdClosedBcListener = adClosedBcListener;
        if (interstitialAd != null && activity != null) cDRZb.a();
    }
}
