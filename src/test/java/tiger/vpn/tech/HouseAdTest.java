/*
 * Exercises the house ad flow under Robolectric. NativeAdHelper fetches the ad and keeps it in the
 * "ad_prefs" preferences. The Connected and DisConnected screens show it in the ad card, which is
 * visible only when the Iranian flag is set and the ad is active. A click on the card starts a
 * view intent. Caching is checked by rewriting the stored "ad_fetch_time" and watching whether a
 * later fetch moves it. The tests read and edit the same preference keys the helper writes, and
 * tearDown undoes the locale and server changes some tests make.
 */
package tiger.vpn.tech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.Locale;

import standin.StandInServer;
import tiger.vpn.tech.Activity.CleanActivity;
import tiger.vpn.tech.Activity.ConnectedActivity;
import tiger.vpn.tech.Activity.DisConnectedActivity;
import tiger.vpn.tech.NewHelper.NativeAd;
import tiger.vpn.tech.NewHelper.NativeAdHelper;
import tiger.vpn.tech.helper.ApplicationHelper;

/** The house ad, fetched from ads.example, cached for cacheTime minutes, bound and clicked. */
@RunWith(RobolectricTestRunner.class)
public class HouseAdTest {
    private Application app;
    private Locale locale;

    @Before
    public void setUp() {
        app = AppRun.app();
        locale = Locale.getDefault();
    }

    @After
    public void tearDown() {
        // The Farsi test changes the process-wide default locale, so it is put back here after
        // every test.
        Locale.setDefault(locale);
        // Called after every test, because the expiry test stops the server and later tests need
        // it reachable.
        StandInServer.start();
    }

    private SharedPreferences adPrefs() {
        return app.getSharedPreferences("ad_prefs", 0);
    }

    /**
     * Returns 0 when nothing was stored, and a request stores a fresh value, so comparing two
     * reads tells whether a request went out.
     */
    private long fetchTime() {
        return adPrefs().getLong("ad_fetch_time", 0);
    }

    /**
     * Asserts that an ad arrives within 10000, so any test built on this fails early if the fetch
     * never completes.
     */
    private void fetch() {
        NativeAdHelper.fetchAdData(app);
        assertTrue(AppRun.runUntil(() -> NativeAdHelper.getAdData(app) != null, 10000));
    }

    private static Activity open(Class<? extends Activity> screen) {
        return AppRun.open(new Intent(AppRun.app(), screen));
    }

    @Test
    public void splashFetchesTheAdAndTheConnectedScreenShowsItToIranianUsers() {
        // Follows the launch through the splash screen, which starts the ad fetch that the next
        // wait depends on.
        Activity main = AppRun.follow(AppRun.launch(), 20000);
        assertTrue(main instanceof CleanActivity);
        assertTrue(AppRun.runUntil(() -> NativeAdHelper.getAdData(app) != null, 10000));
        // The flag is set only after the ad has loaded, and the Connected screen is opened after
        // that, so the card is bound with both in place.
        ApplicationHelper.setIsIranian(app, true);

        Activity connected = open(ConnectedActivity.class);
        View card = connected.findViewById(R.id.card_ad_container_id);
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals(List.of("Tiger Notes", "A simple note taking app.", "Install"), AppRun.texts(card));

        while (shadowOf(app).getNextStartedActivity() != null) ;
        card.performClick();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=tiger.notes.example", store.getDataString());
    }

    @Test
    public void aFetchWithinTheCacheTimeSendsNoRequestAndAnExpiredOneDoes() {
        fetch();
        NativeAd ad = NativeAdHelper.getAdData(app);
        // The 30-minute cacheTime read here sets the bounds of the two cases below: 1000 later is
        // inside it and 31 minutes earlier is outside it.
        assertEquals(30, ad.getCacheTimeMinutes());
        long first = fetchTime();

        // A request would store a newer fetch time; within 30 minutes none is sent.
        AppRun.run(1000);
        NativeAdHelper.fetchAdData(app);
        AppRun.run(10000);
        assertEquals(first, fetchTime());

        // Fetched 31 minutes ago: the cached copy has expired and the ad is fetched again.
        long expired = first - Duration.ofMinutes(31).toMillis();
        // Moves the stored time back so the cached copy is older than its cacheTime.
        adPrefs().edit().putLong("ad_fetch_time", expired).commit();
        NativeAdHelper.fetchAdData(app);
        // Any stored time at or after first shows that a new request replaced the backdated value.
        assertTrue(AppRun.runUntil(() -> fetchTime() >= first, 10000));

        // Expired again with the host unreachable: the old ad and its time stay.
        adPrefs().edit().putLong("ad_fetch_time", expired).commit();
        // With the host down, the refetch fails, and the checks below show that a failure changes
        // neither the stored time nor the cached ad.
        StandInServer.stop();
        NativeAdHelper.fetchAdData(app);
        AppRun.run(10000);
        assertEquals(expired, fetchTime());
        assertEquals("Tiger Notes", NativeAdHelper.getAdData(app).getTitle());
    }

    @Test
    public void farsiDevicesGetTheUrlAdWhoseClickOpensTheUrl() {
        // With the Farsi default locale, the fetched ad's texts and click target are the Farsi
        // ones checked below.
        Locale.setDefault(new Locale("fa"));
        fetch();
        ApplicationHelper.setIsIranian(app, true);
        // openUrl starts the intent only when some activity resolves it: a browser is installed.
        IntentFilter browser = new IntentFilter(Intent.ACTION_VIEW);
        browser.addDataScheme("https");
        ComponentName browserName = new ComponentName("org.example.browser", "org.example.browser.Main");
        // A made-up browser activity with an https VIEW filter lets the URL intent resolve, so
        // openUrl actually starts it.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browserName);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browserName, browser);

        Activity disconnected = open(DisConnectedActivity.class);
        View card = disconnected.findViewById(R.id.card_ad_container_id);
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals(List.of("یادداشت ببر", "برنامه ساده یادداشت‌برداری.", "نصب"), AppRun.texts(card));
        while (shadowOf(app).getNextStartedActivity() != null) ;
        card.performClick();
        Intent url = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, url.getAction());
        assertEquals("https://ads.example/notes", url.getDataString());
    }

    @Test
    public void theCardIsHiddenForOtherUsersAndForAnInactiveAd() {
        fetch();
        Activity connected = open(ConnectedActivity.class);
        // Without the Iranian flag, the whole crd_container is gone, not just the inner card.
        assertEquals(View.GONE, connected.findViewById(R.id.crd_container).getVisibility());

        ApplicationHelper.setIsIranian(app, true);
        // Turns the ad inactive by editing the stored JSON text. This only works if the text holds
        // exactly "\"isActive\":true" with no spaces; otherwise replace changes nothing.
        String inactive = adPrefs().getString("ad_data", null).replace("\"isActive\":true", "\"isActive\":false");
        adPrefs().edit().putString("ad_data", inactive).commit();
        Activity disconnected = open(DisConnectedActivity.class);
        assertEquals(View.GONE, disconnected.findViewById(R.id.card_ad_container_id).getVisibility());
    }
}
