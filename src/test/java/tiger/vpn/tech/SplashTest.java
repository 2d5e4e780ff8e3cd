/*
 * Follows the normal path: the splash loads backend data from StandInServer, then CleanActivity
 * opens within 20 s with server 11 saved and labelled. It also checks which request paths the
 * server saw over plain HTTP.
 */
package tiger.vpn.tech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Set;

import standin.StandInServer;
import tiger.vpn.tech.Activity.CleanActivity;
import tiger.vpn.tech.Activity.CleanSplashActivity;
import tiger.vpn.tech.helper.ModelSaver;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Test
    public void splashLoadsTheBackendDataAndOpensTheMainScreen() {
        Activity splash = AppRun.launch();
        assertTrue(splash instanceof CleanSplashActivity);
        Activity main = AppRun.follow(splash, 20000);
        assertTrue(main instanceof CleanActivity);
        assertEquals("11", ModelSaver.getServer(main).getId());
        TextView server = main.findViewById(R.id.textView_server);
        // The label joins the saved location and id as location, space, hash, id.
        assertEquals("Germany #11", server.getText().toString());
        // only the ip service's lookups go over plain HTTP
        assertEquals(Set.of("/json/"), Set.copyOf(StandInServer.plainPaths()));
    }
}
