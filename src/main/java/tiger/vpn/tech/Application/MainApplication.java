/*
 * Registers the application with the process lifecycle. App-wide background and foreground changes
 * then set isUserPresent and start or end the counts in both timer helpers. It also exposes the
 * application context and a shared Handler for delayed work.
 */
package tiger.vpn.tech.Application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import tiger.vpn.tech.helper.AdServerTimerHelper;
import tiger.vpn.tech.helper.TimerHelper;

public class MainApplication extends Application implements
        LifecycleObserver {
    public static Context context;
    public static boolean isUserPresent;
    public static Activity recentActivity;

    public MainApplication() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private void onAppBackgrounded() {
        // ProcessLifecycleOwner sends ON_STOP once for the whole app, shortly after its last
        // activity stops, not once per activity.
        isUserPresent = false;

        TimerHelper.beginTimerCount();
        AdServerTimerHelper.beginTimerCount();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private void onAppForegrounded() {
        isUserPresent = true;

        TimerHelper.endTimerCount();
        AdServerTimerHelper.endTimerCount();
    }


    /**
     * The no-argument Handler binds to the Looper of the thread that initializes this class.
     * runWithDelay posts there, with the delay in milliseconds.
     */
    public static Handler handler = new Handler();

    public static void runWithDelay(Runnable runnable, long delay) {
        handler.postDelayed(runnable, delay);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // context stays null until onCreate runs, so static readers must run after the application
        // is created.
        context = this;
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }


}
