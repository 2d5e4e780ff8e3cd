/*
 * Stand-in for the outside VPN engine library (plain): the listener the engine tells when the
 * tunnel comes up or goes down.
 */
package com.v2ray.ang.helper.VpnHelper;

public interface ConditionListener {
    void onConnected();

    void onDisConnected();
}
