/*
 * Background count for the ad-server tunnel, beside TimerHelper's. When the app has stayed in the
 * background for the whole count while the ad-server tunnel is up, the tunnel is stopped, so it
 * does not carry the device's traffic after the user has left.
 */
package tiger.vpn.tech.helper;

import android.os.CountDownTimer;

import tiger.vpn.tech.Application.MainApplication;
import tiger.vpn.tech.NewHelper.VpnConditionManagerNew;

public class AdServerTimerHelper {
    public static CountDownTimer timer;

    public static void beginTimerCount()
    {
        if(AdShowManager.isAdLaunching) return;

        if (timer == null){
            timer = new CountDownTimer(20000, 1000){

                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {// Still in the background on the ad server: stop that tunnel.
                    if (!MainApplication.isUserPresent && ConnectToServerChecker.isConnectedToAdServer
                            && VpnConditionManagerNew.isConnected()) {
                        VpnConditionManagerNew.StopVpn(MainApplication.context);
                        ConnectToServerChecker.isConnectedToAdServer = false;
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
