/*
 * Stand-in for the Google Mobile Ads SDK (plain): no ad is ever filled. Error type handed to the
 * show-failure callback.
 */
package com.google.android.gms.ads;

public class AdError {
}
