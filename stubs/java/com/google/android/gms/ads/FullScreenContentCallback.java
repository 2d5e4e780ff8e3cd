/*
 * Stand-in for the Google Mobile Ads SDK (plain): no ad is ever filled. Events of a full-screen
 * ad; since none is shown, none of them fires.
 */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
