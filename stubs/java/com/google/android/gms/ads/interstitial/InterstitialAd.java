/*
 * Stand-in for the Google Mobile Ads SDK (plain): no ad is ever filled. A loaded interstitial; no
 * instance is ever made.
 */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class InterstitialAd {
    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);
}
