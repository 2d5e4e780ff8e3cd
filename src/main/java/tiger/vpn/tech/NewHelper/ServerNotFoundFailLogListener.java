/*
 * Callbacks for the exit and retry buttons of the server-not-found fail-log dialog.
 */
package tiger.vpn.tech.NewHelper;

public interface ServerNotFoundFailLogListener {
    void onExit();
    void onRetry();
}
