/*
 * Front of the VPN engine for the newer screens. Every start, stop and state query goes to the
 * engine's VpnConditionManager, so both managers always see the same tunnel. Its own listener hears
 * onConnecting when a start is asked for (or emulated), and onConnected and onDisconnected through
 * a ConditionListener that setOnStatesChangeListener registers on the engine. The engine keeps one
 * listener, which HomeActivity takes over after every tap, so StartVpn and StopVpn put this one
 * back first: whenever the newer screens start or stop the tunnel, their listener hears it.
 */
package tiger.vpn.tech.NewHelper;

import android.content.Context;

import com.v2ray.ang.helper.VpnHelper.ConditionListener;
import com.v2ray.ang.helper.VpnHelper.VpnConditionManager;

public class VpnConditionManagerNew {

    /**
     * Tunnel config that takes the VPN slot over from another app while letting nothing through:
     * a local SOCKS inbound for the tunnel's traffic and a single blackhole outbound that drops it.
     */
    private static final String KILL_SWITCH_JSON_CONFIG = "{"
            + "\"inbounds\":[{\"tag\":\"socks\",\"port\":10808,\"listen\":\"127.0.0.1\",\"protocol\":\"socks\","
            + "\"settings\":{\"auth\":\"noauth\",\"udp\":true}}],"
            + "\"outbounds\":[{\"tag\":\"block\",\"protocol\":\"blackhole\",\"settings\":{}}]"
            + "}";

    private static ConditionListenerNew listener;
    private static ConditionListener engineListener;

    public static void StartVpn(Context context, String config, String extra) {
        emulateConnecting();
        VpnConditionManager.setOnStatesChangeListener(engineListener);
        VpnConditionManager.StartVpn(context, config, extra);
    }

    public static void StopVpn(Context context) {
        VpnConditionManager.setOnStatesChangeListener(engineListener);
        VpnConditionManager.StopVpn(context);
    }

    public static boolean isConnected() {
        return VpnConditionManager.isConnected();
    }

    /**
     * Reports connecting at once, before the engine has said anything, so a screen can show the
     * connecting state straight after a tap.
     */
    public static void emulateConnecting() {
        if (listener != null) listener.onConnecting();
    }

    /**
     * The engine keeps one listener, so this replaces the engine's current one; null clears both.
     */
    public static void setOnStatesChangeListener(ConditionListenerNew conditionListener) {
        listener = conditionListener;
        engineListener = conditionListener == null ? null : new ConditionListener() {
            @Override
            public void onConnected() {
                conditionListener.onConnected();
            }

            @Override
            public void onDisConnected() {
                conditionListener.onDisconnected();
            }
        };
        VpnConditionManager.setOnStatesChangeListener(engineListener);
    }

    public static String getKillSwitchJsonConfig() {
        return KILL_SWITCH_JSON_CONFIG;
    }
}
