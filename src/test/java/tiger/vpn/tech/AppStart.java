package tiger.vpn.tech;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start: launches the app's launcher activity under Robolectric with the stand-in
 * server up, lets the app run its own flow and prints each screen it reaches with its texts.
 * Not part of the test run (see the surefire excludes); run it with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        AppRun.realMsPerStep = 100;
        Activity screen = AppRun.launch();
        while (screen != null) {
            AppRun.run(2000);
            System.out.println("== " + screen.getClass().getSimpleName() + ": "
                    + AppRun.texts(screen.getWindow().getDecorView()));
            System.out.println("   dialog: " + AppRun.dialogTexts());
            screen = AppRun.follow(screen, 15000);
        }
    }
}
