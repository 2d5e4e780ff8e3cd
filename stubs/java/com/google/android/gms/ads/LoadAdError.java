/*
 * Stand-in for the Google Mobile Ads SDK (plain): no ad is ever filled. Error type of the load-
 * failure callbacks.
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
