/*
 * Opens ConnectedActivity through MainScreenTest.open with a tunnel already started, and checks
 * the texts it shows, its share links and its back button. The IP and location come from a lookup
 * that StandInServer answers, so one test stops the server to see the Unreachable texts, and
 * tearDown starts it again. With the Iranian flag set and the house ad data fetched, the ad card
 * and the direct share become visible. The text and sharedText helpers are also used by
 * DisconnectedScreenTest.
 */
package tiger.vpn.tech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;
import tiger.vpn.tech.Activity.ConnectedActivity;
import tiger.vpn.tech.NewHelper.NativeAdHelper;
import tiger.vpn.tech.NewHelper.VpnConditionManagerNew;
import tiger.vpn.tech.helper.ApplicationHelper;

/** The Connected screen shows the tunnel's IP and location, the shares and, for Iranian users, the house ad. */
@RunWith(RobolectricTestRunner.class)
public class ConnectedScreenTest {
    private Application app;

    @Before
    public void setUp() {
        app = AppRun.app();
        // Each test begins with a live tunnel whose config holds only an address.
        VpnConditionManagerNew.StartVpn(app, "{\"address\":\"de1.vpn.example\"}", null);
    }

    @After
    public void tearDown() {
        // AppRun.app() starts the server only when the process starts, so the test that stops it
        // would otherwise leave it down for later tests.
        StandInServer.start();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Clicks the view and returns the text that the share chooser it opens carries. */
    static String sharedText(Application app, Activity screen, int id) {
        // Utils.shareApp wraps an ACTION_SEND intent in a chooser, so the text is read from the
        // chooser's EXTRA_INTENT and not from the chooser itself.
        screen.findViewById(id).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void showsTheTunnelsIpAndLocationAndSharesTheStoreLink() {
        Activity screen = MainScreenTest.open(app, ConnectedActivity.class, "{}", MainScreenTest.SERVER);
        // The lookup answers off the main thread, so the text is polled for up to 5000 ms of app
        // time.
        assertTrue(AppRun.runUntil(() -> text(screen, R.id.ip_text_view).equals("Ip: 127.0.0.1"), 5000));
        assertEquals("Location: Hesse,Frankfurt am Main", text(screen, R.id.location_text_view));
        assertTrue(AppRun.texts(screen.getWindow().getDecorView()).containsAll(
                java.util.List.of("You are connected", "Your VPN location", "Share the Google Play link")));
        // Without the Iranian flag, the house ad card and the direct share stay hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.crd_container).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.share_direct_ly).getVisibility());

        // The shared text is the store URL followed by the package name, as Utils.shareApp builds
        // it.
        assertEquals("https://play.google.com/store/apps/details?id=tiger.vpn.tech", sharedText(app, screen, R.id.share_play_ly));
        screen.findViewById(R.id.back_img_view).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void showsUnreachableWhenTheIpServiceFails() {
        AppRun.app();
        StandInServer.stop();
        Activity screen = MainScreenTest.open(app, ConnectedActivity.class, "{}", MainScreenTest.SERVER);
        // When the lookup fails, the IP line reads "ip: Unreachable", with a lowercase prefix
        // unlike the "Ip:" shown on success.
        assertTrue(AppRun.runUntil(() -> text(screen, R.id.ip_text_view).equals("ip: Unreachable"), 5000));
        assertEquals("Location: Unreachable", text(screen, R.id.location_text_view));
    }

    @Test
    public void iranianUserSeesTheHouseAdAndDirectShare() {
        ApplicationHelper.setIsIranian(app, true);
        NativeAdHelper.fetchAdData(app);
        // The ad data is fetched and waited for before the screen opens, so the card has data to
        // show.
        assertTrue(AppRun.runUntil(() -> NativeAdHelper.getAdData(app) != null, 5000));
        Activity screen = MainScreenTest.open(app, ConnectedActivity.class, "{}", MainScreenTest.SERVER);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.crd_container).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.card_ad_container_id).getVisibility());
        assertEquals("Tiger Notes", text(screen, R.id.ad_title_id));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.share_direct_ly).getVisibility());
        assertEquals("https://share.example/tiger-vpn", sharedText(app, screen, R.id.share_direct_ly));
    }
}
