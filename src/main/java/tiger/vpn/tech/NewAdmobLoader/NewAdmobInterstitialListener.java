/*
 * Callbacks of one interstitial flow of the NewAdmobLoader loaders: loading started, then exactly
 * one of loaded, failed to load or timed out, and after a show either closed or failed to show.
 */
package tiger.vpn.tech.NewAdmobLoader;

import com.google.android.gms.ads.LoadAdError;

public interface NewAdmobInterstitialListener {
    void onLoadingStart();
    void onLoaded();
    void onFailedToLoad(LoadAdError loadAdError);
    void onAdFailedToShowFullScreenContent();
    void onAdClosed();
    void onTimeOut();
}
