/*
 * Callbacks that tell a caller whether a log POST succeeded or failed.
 */
package tiger.vpn.tech.helper;

public interface LogStateListener {

    void onResponseLog();

    void onErrorResponseLog();
}
