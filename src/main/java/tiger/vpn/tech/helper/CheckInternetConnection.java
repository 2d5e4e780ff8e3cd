/*
 * Reports whether the device has an active network that is connected or still connecting, using
 * the ConnectivityManager from the app-wide MainApplication.context.
 */
package tiger.vpn.tech.helper;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import tiger.vpn.tech.Application.MainApplication;

public class CheckInternetConnection {


    public boolean netCheck() {
        // Requires MainApplication.context to be set before the call; "connectivity" is the system
        // connectivity service name.
        ConnectivityManager connectivityManager = (ConnectivityManager) MainApplication.context.getSystemService("connectivity");
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        boolean connected = false;
        if (activeNetworkInfo == null) {
            return false;
        }
        if (activeNetworkInfo.isConnectedOrConnecting()) {
            connected = true;
        }
        return connected;
    }

}
