/*
 * Callback for three connection states: connecting, connected and disconnected.
 */
package tiger.vpn.tech.NewHelper;

public interface ConditionListenerNew {
    void onConnecting();
    void onConnected();
    void onDisconnected();
}
