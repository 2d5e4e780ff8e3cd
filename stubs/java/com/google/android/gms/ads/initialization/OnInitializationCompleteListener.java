/*
 * Stand-in for the Google Mobile Ads SDK (plain): no ad is ever filled. Told when initialization
 * is done.
 */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
