/*
 * Treats the device as online when an active network exists. On API 23 and above it also requires
 * that network to report non-null capabilities; it does not check which capabilities they are.
 * Older versions use NetworkInfo.isConnectedOrConnecting.
 */
package tiger.vpn.tech.NewHelper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;

public class InternetChecker {
    public static boolean isInternetConnected(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The active network is looked up twice, once for the null test and once for the
            // capabilities.
            return connectivityManager.getActiveNetwork() != null &&
                    connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork()) != null;
        } else {

            return connectivityManager.getActiveNetworkInfo() != null &&
                    connectivityManager.getActiveNetworkInfo().isConnectedOrConnecting();
        }
    }
}
