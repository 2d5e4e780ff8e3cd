/*
 * Device details sent to the backend: the mobile operator's name, which also goes into request
 * paths, and the Android id that identifies the user in the logs.
 */
package tiger.vpn.tech.helper;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

public class DeviceHelper {

    /**
     * Spaces become "_" so the name can stand as one URL path segment, e.g. "MCI Mobile" gives
     * "MCI_Mobile". Without telephony or an operator name it is "unknown", the value the screens
     * use for a missing isp.
     */
    public static String getOperatorName(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operatorName = telephonyManager != null ? telephonyManager.getNetworkOperatorName() : null;
        if (operatorName == null || operatorName.trim().isEmpty()) {
            return "unknown";
        }
        return operatorName.trim().replace(" ", "_");
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
