/*
 * Checks how the app handles leaving the foreground. setUp starts the VPN tunnel with an ad-server
 * config and resumes a DisConnectedActivity, which sets MainApplication.isUserPresent. If the
 * screen is stopped for twenty seconds, the screen finishes, the tunnel stops and
 * ConnectToServerChecker.isConnectedToAdServer turns false. Coming back earlier keeps all three as
 * they were. The static flags are reset in setUp because they carry over between tests in one
 * process.
 */
package tiger.vpn.tech;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;

import com.v2ray.ang.helper.VpnHelper.VpnConditionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import tiger.vpn.tech.Activity.DisConnectedActivity;
import tiger.vpn.tech.Application.MainApplication;
import tiger.vpn.tech.NewHelper.VpnConditionManagerNew;
import tiger.vpn.tech.helper.AdShowManager;
import tiger.vpn.tech.helper.ConnectToServerChecker;

@RunWith(RobolectricTestRunner.class)
public class LifecycleTest {
    private final Application app = AppRun.app();
    private ActivityController<DisConnectedActivity> screen;

    @Before
    public void setUp() throws Exception {
        // These statics outlive a test, so they are reset before the tunnel starts and the screen
        // opens.
        AdShowManager.isAdLaunching = false;
        MainApplication.isUserPresent = false;
        ConnectToServerChecker.isConnectedToAdServer = true;
        // A running tunnel is needed so the tests can see whether the background timeout stops it.
        VpnConditionManagerNew.StartVpn(app, "{\"protocol\":\"vless\",\"address\":\"fr1.ad.example\"}", null);
        screen = Robolectric.buildActivity(DisConnectedActivity.class, new Intent(app, DisConnectedActivity.class)).setup();
        AppRun.run(1000);
        assertTrue(MainApplication.isUserPresent);
    }

    /** Leaves the process in the background, where the next test starts from. */
    @After
    public void tearDown() {
        // The state is read first, and only the lifecycle steps the activity has not yet passed
        // are driven, because a test may already have stopped it.
        Lifecycle.State state = screen.get().getLifecycle().getCurrentState();
        if (state.isAtLeast(Lifecycle.State.RESUMED)) screen.pause();
        if (state.isAtLeast(Lifecycle.State.STARTED)) screen.stop();
        screen.destroy();
        // Runs work that destroy posted to the main looper, so none of it leaks into the next
        // test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void twentySecondsAwayClosesTheStackAndStopsTheAdServerTunnel() {
        screen.pause().stop();
        AppRun.run(1000);
        assertFalse(MainApplication.isUserPresent);
        // At 16 seconds away, neither the screen nor the tunnel has been closed yet.
        AppRun.run(15000);
        assertFalse(screen.get().isFinishing());
        assertTrue(VpnConditionManager.isConnected());
        // The total is now 21 seconds, past twenty, so the screen finishes and the tunnel is down.
        AppRun.run(5000);
        assertTrue(screen.get().isFinishing());
        assertFalse(VpnConditionManager.isConnected());
        assertFalse(ConnectToServerChecker.isConnectedToAdServer);
    }

    @Test
    public void returningBeforeTwentySecondsStopsTheCounts() {
        screen.pause().stop();
        AppRun.run(15000);
        // The screen returns after 15 seconds, before the twenty-second mark is reached.
        screen.restart().resume();
        AppRun.run(1000);
        assertTrue(MainApplication.isUserPresent);
        // Another 20 seconds takes the total far past twenty seconds from leaving, so the counts
        // must have been stopped, not just delayed.
        AppRun.run(20000);
        assertFalse(screen.get().isFinishing());
        assertTrue(VpnConditionManager.isConnected());
        assertTrue(ConnectToServerChecker.isConnectedToAdServer);
    }
}
