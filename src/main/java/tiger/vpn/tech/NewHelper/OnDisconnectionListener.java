/*
 * Callback fired once the delayed disconnect sequence has finished.
 */
package tiger.vpn.tech.NewHelper;

public interface OnDisconnectionListener {
    void onDisconnected();
}
