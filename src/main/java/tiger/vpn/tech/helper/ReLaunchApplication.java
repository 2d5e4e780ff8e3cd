/*
 * Restarts the app flow by launching CleanSplashActivity with the CLEAR_TOP and NEW_TASK flags, then
 * finishing the calling activity so it does not remain behind the new splash screen.
 */
package tiger.vpn.tech.helper;

import android.app.Activity;
import android.content.Intent;

import tiger.vpn.tech.Activity.CleanSplashActivity;

public class ReLaunchApplication {

    public static void reLaunchApp(Activity activity) {
        Intent restartIntent = new Intent(activity, CleanSplashActivity.class);
        restartIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(restartIntent);
        activity.finish();
    }



}
