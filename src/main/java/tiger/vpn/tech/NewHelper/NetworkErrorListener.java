/*
 * Callback for the retry button of the network error dialog.
 */
package tiger.vpn.tech.NewHelper;

public interface NetworkErrorListener {
    void onRetry();
}
