/*
 * Opens DisConnectedActivity through MainScreenTest.open and checks its texts, its store share,
 * its back button and, with the Iranian flag set and the ad data fetched, the house ad card and
 * the direct share, reusing ConnectedScreenTest's text helpers.
 */
package tiger.vpn.tech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import tiger.vpn.tech.Activity.DisConnectedActivity;
import tiger.vpn.tech.NewHelper.NativeAdHelper;
import tiger.vpn.tech.helper.ApplicationHelper;

/** The Disconnected screen shows its texts, the shares and, for Iranian users, the house ad. */
@RunWith(RobolectricTestRunner.class)
public class DisconnectedScreenTest {
    /**
     * JUnit makes a new instance for each test, so this initializer calls AppRun.app() before
     * every test.
     */
    private final Application app = AppRun.app();

    @Test
    public void showsItsTextsSharesTheStoreLinkAndGoesBack() {
        Activity screen = MainScreenTest.open(app, DisConnectedActivity.class, "{}", MainScreenTest.SERVER);
        assertTrue(AppRun.texts(screen.getWindow().getDecorView()).containsAll(List.of("You are disconnected",
                "Your traffic no longer goes through the VPN.", "Share this app", "Share the Google Play link")));
        // Without the Iranian flag, the ad card and the direct share are hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.crd_container).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.share_direct_ly).getVisibility());

        assertEquals("https://play.google.com/store/apps/details?id=tiger.vpn.tech",
                ConnectedScreenTest.sharedText(app, screen, R.id.share_play_ly));
        screen.findViewById(R.id.back_img_view).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void iranianUserSeesTheHouseAdAndDirectShare() {
        ApplicationHelper.setIsIranian(app, true);
        NativeAdHelper.fetchAdData(app);
        // The screen opens only once the fetched ad data is cached, up to 5000 ms later.
        assertTrue(AppRun.runUntil(() -> NativeAdHelper.getAdData(app) != null, 5000));
        Activity screen = MainScreenTest.open(app, DisConnectedActivity.class, "{}", MainScreenTest.SERVER);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.crd_container).getVisibility());
        assertEquals("Tiger Notes", ConnectedScreenTest.text(screen, R.id.ad_title_id));
        assertEquals("https://share.example/tiger-vpn", ConnectedScreenTest.sharedText(app, screen, R.id.share_direct_ly));
    }
}
