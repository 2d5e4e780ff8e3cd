/*
 * Callback interface with a single method for an ad-closed event.
 */
package tiger.vpn.tech.NewAdmobLoader;

public interface OnAdClosedBcListener{
    void onAdBcClosed();
}
