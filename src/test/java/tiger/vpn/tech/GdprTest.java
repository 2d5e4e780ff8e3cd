package tiger.vpn.tech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.UserMessagingPlatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import tiger.vpn.tech.helper.GdprHelper;

/**
 * The consent request. Its own sandbox (the Mobile Ads package instrumented to count calls), so it
 * must not start the stand-in server: that sandbox would keep its ports from the other classes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GdprTest.CountingMobileAds.class, instrumentedPackages = "com.google.android.gms.ads")
public class GdprTest {
    @Test
    public void consentRequestInitialisesMobileAdsOnce() {
        GdprHelper.isMobileAdsInitializeCalled.set(false);
        CountingMobileAds.initializations = 0;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GdprHelper.requestConsentForm(activity);
        assertSame(UserMessagingPlatform.getConsentInformation(activity), GdprHelper.consentInformation);
        // Ads may be requested with the consent already held: initialised at once.
        assertEquals(1, CountingMobileAds.initializations);
        // The update answer and the form step (ads allowed) run now; a second request follows.
        AppRun.run(200);
        GdprHelper.requestConsentForm(activity);
        AppRun.run(200);
        assertEquals(1, CountingMobileAds.initializations);
    }

    /** Counts the app's calls of MobileAds.initialize. */
    @Implements(value = MobileAds.class, isInAndroidSdk = false)
    public static class CountingMobileAds {
        static int initializations;

        @Implementation
        protected static void initialize(Context context) {
            initializations++;
        }
    }
}
