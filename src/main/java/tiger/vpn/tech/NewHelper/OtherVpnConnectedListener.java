/*
 * Callbacks for the exit and disconnect buttons of the other-VPN dialog.
 */
package tiger.vpn.tech.NewHelper;

public interface OtherVpnConnectedListener{
    void onExitButtonClicked();
    void onDisConnectButtonClicked();
}
