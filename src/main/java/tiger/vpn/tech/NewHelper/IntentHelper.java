/*
 * Thin navigation wrappers that start an activity class by explicit intent. They open the
 * connected and disconnected screens, and they restart the app by opening the splash screen and
 * finishing the current activity.
 */
package tiger.vpn.tech.NewHelper;

import android.app.Activity;
import android.content.Intent;

import tiger.vpn.tech.Activity.ConnectedActivity;
import tiger.vpn.tech.Activity.DisConnectedActivity;
import tiger.vpn.tech.Activity.CleanSplashActivity;

public class IntentHelper {
    /**
     * Takes a raw Class, so any activity class can be passed without a type check.
     */
    public static void startActivity(Activity activity, Class activityClass){
        activity.startActivity(new Intent(activity,activityClass));
    }

    public static void startDisconnectActivity(Activity activity){
        startActivity(activity, DisConnectedActivity.class);
    }
    public static void startConnectActivity(Activity activity){
        startActivity(activity, ConnectedActivity.class);
    }

    /**
     * Splash is started before finish, while the activity can still serve as the intent's context.
     */
    public static void restartApplication(Activity activity){
       startActivity(activity,CleanSplashActivity.class);
       activity.finish();
    }

    public static void finishActivity(Activity activity){
        activity.finish();
    }

}
