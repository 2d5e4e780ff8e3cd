/*
 * Disconnects another VPN by first starting this app's VPN with the kill-switch config, then
 * stopping it, and finally reporting back. The steps are chained by MainApplication.runWithDelay
 * with delays of 2000 and then 3000.
 */
package tiger.vpn.tech.NewHelper;

import android.content.Context;

import tiger.vpn.tech.Application.MainApplication;

public class DisconnecHelper {
    public static void disconnectOtherVpn(Context context, OnDisconnectionListener onDisconnectionListener){
        // A null third argument is passed to StartVpn.
        VpnConditionManagerNew.StartVpn(context, VpnConditionManagerNew.getKillSwitchJsonConfig(), null);
        MainApplication.runWithDelay(new Runnable() {
            @Override
            public void run() {
                VpnConditionManagerNew.StopVpn(context);
                // The listener is only called after this second delay, which is scheduled once
                // StopVpn has been requested.
                MainApplication.runWithDelay(new Runnable() {
                    @Override
                    public void run() {
                        if (onDisconnectionListener!=null){
                            onDisconnectionListener.onDisconnected();
                        }
                    }
                },3000);
            }
        },2000);
    }
}
