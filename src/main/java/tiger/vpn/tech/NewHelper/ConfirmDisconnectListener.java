/*
 * Callback fired when the user presses yes in the disconnect confirmation dialog.
 */
package tiger.vpn.tech.NewHelper;

public interface ConfirmDisconnectListener {
    void onYesClicked();
}
