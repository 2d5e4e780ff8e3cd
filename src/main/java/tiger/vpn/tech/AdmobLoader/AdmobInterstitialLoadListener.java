/*
 * Callbacks a loader fires as an interstitial starts loading, loads, fails to load or closes.
 */
package tiger.vpn.tech.AdmobLoader;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public interface AdmobInterstitialLoadListener {
    void onAdLoadingStart();
    void onLoadedAd(InterstitialAd ad);
    void onFailToLoadAd();
    void onCloseAd();
}
