/*
 * Reports whether the device has an active network that is connected or still connecting, using
 * the ConnectivityManager from the app-wide MainApplication.context.
 */
package tiger.vpn.tech.helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import tiger.vpn.tech.Application.MainApplication;

public class CheckInternetConnection {


    public boolean netCheck() {
        // Requires MainApplication.context to be set before the call.
        ConnectivityManager connectivityManager = (ConnectivityManager) MainApplication.context.getSystemService(Context.CONNECTIVITY_SERVICE);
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
