/*
 * Stand-in for the Google Mobile Ads SDK (plain): no ad is ever filled. An ad request, handed to
 * InterstitialAd.load.
 */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
