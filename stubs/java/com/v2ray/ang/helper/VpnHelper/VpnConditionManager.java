/*
 * Stand-in for the outside VPN engine library (plain): no device tunnel is built. StartVpn keeps
 * the config and marks the tunnel up, StopVpn marks it down; each change is reported to the
 * listener registered at delivery time, posted on the main thread.
 */
package com.v2ray.ang.helper.VpnHelper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class VpnConditionManager {
    private static volatile ConditionListener listener;
    private static volatile String config;
    private static volatile boolean connected = false;

    /**
     * Starts the tunnel with the given config; the third argument is unused (callers pass null).
     */
    public static synchronized void StartVpn(Context context, String config, String extra) {
        VpnConditionManager.config = config;
        connected = true;
        post(true);
    }

    /**
     * Stops the tunnel; onDisConnected is reported only when it was up.
     */
    public static synchronized void StopVpn(Context context) {
        if (!connected) return;
        connected = false;
        config = null;
        post(false);
    }

    public static boolean isConnected() {
        return connected;
    }

    /**
     * Config of the running tunnel, or null while it is down.
     */
    public static String getConfig() {
        return config;
    }

    /**
     * Replaces the listener; null silences the reports.
     */
    public static void setOnStatesChangeListener(ConditionListener listener) {
        VpnConditionManager.listener = listener;
    }

    private static void post(boolean up) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ConditionListener current = listener;
            if (current == null) return;
            if (up) current.onConnected();
            else current.onDisConnected();
        });
    }
}
