/*
 * Single-method callback that ad code can invoke when an ad closes.
 */
package tiger.vpn.tech.AdmobLoader;

public interface OnCloseAdListener {
    void onCloseAd();
}
