/*
 * Gathers user consent through the User Messaging Platform and starts the Mobile Ads SDK once
 * consent permits ads. requestConsentForm stores the ConsentInformation in a static field, asks
 * for a consent update, and shows the form if one is required. It then initializes ads if the form
 * callback reports that ads may be requested. It also checks canRequestAds right away, so consent
 * already stored from an earlier session can start ads without waiting. Both paths go through
 * initializeMobileAdsSdk, whose atomic flag lets only the first call reach MobileAds.initialize.
 */
package tiger.vpn.tech.helper;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import java.util.concurrent.atomic.AtomicBoolean;

public class GdprHelper {


    public static ConsentInformation consentInformation;

    public static final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);

    public static void requestConsentForm(Activity activity){
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setConsentDebugSettings(new ConsentDebugSettings.Builder(activity)
                        .setDebugGeography(ConsentDebugSettings.
                                DebugGeography.DEBUG_GEOGRAPHY_EEA)
                        .addTestDeviceHashedId("D28340BE6705F5D5FD00CDB7BD5CFB5D")
                        .build())
                .setTagForUnderAgeOfConsent(false)
                .build();

        // Assigned before requestConsentInfoUpdate so the form callback below can read the same
        // instance later.
        consentInformation = UserMessagingPlatform.getConsentInformation(activity);

        consentInformation.requestConsentInfoUpdate(
                activity,
                params,
                ()->{UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                        activity,
                        formError ->{
                            if (consentInformation.canRequestAds()){
                                initializeMobileAdsSdk(activity);
                            }
                        }
                );},
                formError -> {
                }
        );

        // Runs right after the update request is made, using the consent state already stored on
        // the device rather than the result of this request.
        if (consentInformation.canRequestAds()){
            initializeMobileAdsSdk(activity);
        }
    }


    public static void initializeMobileAdsSdk(Context context){
        // Initialize the Mobile Ads SDK only once
        if (isMobileAdsInitializeCalled.getAndSet(true)){
            return;
        }

        MobileAds.initialize(context);
    }

}
