/*
 * Closes the app's activities when the user stays away for 20 seconds. beginTimerCount starts a
 * shared countdown, and endTimerCount cancels it.
 */
package tiger.vpn.tech.helper;

import android.os.CountDownTimer;

import tiger.vpn.tech.Application.MainApplication;

public class TimerHelper {
    public static CountDownTimer timer;

    public static void beginTimerCount()
    {
        // No countdown starts while an ad is launching, so showing an ad cannot close the app.
        if(AdShowManager.isAdLaunching) return;

        if (timer == null){
            // The timer is created once and reused; each start counts 20 seconds afresh.
            timer = new CountDownTimer(20000, 1000){

                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {// Application is in the background state: close the activity stack.
                    if (!MainApplication.isUserPresent && MainApplication.recentActivity != null) {
                        MainApplication.recentActivity.finishAffinity();
                    }
                }
            };
        }
        timer.start();
    }

    public static void endTimerCount()
    {
        if (timer != null) {
            timer.cancel();
        }
    }
}
