/*
 * Stand-in for the User Messaging Platform consent library (plain): no consent form is ever
 * required and ads may always be requested. Holds the form-dismissed listener.
 */
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        /** formError is null when no error occurred. */
        void onConsentFormDismissed(FormError formError);
    }
}
