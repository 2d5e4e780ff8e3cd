/*
 * Stand-in for the Google Mobile Ads SDK (plain): no ad is ever filled. State handed to the
 * initialization listener.
 */
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
