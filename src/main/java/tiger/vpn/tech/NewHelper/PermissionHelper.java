/*
 * Wraps VpnService.prepare, which returns null when the app already holds VPN consent and an
 * intent for the consent prompt otherwise. getPermission launches that intent and returns true
 * when a prompt was started. isPermissionAllowed only reports whether consent is already held.
 */
package tiger.vpn.tech.NewHelper;

import android.content.Context;
import android.content.Intent;
import android.net.VpnService;

import androidx.activity.result.ActivityResultLauncher;

public class PermissionHelper {
    public static boolean getPermission(Context context, ActivityResultLauncher<Intent> permissionLauncher) {
        Intent intent = VpnService.prepare(context);
        if (intent != null) {
            permissionLauncher.launch(intent);
            return true;

        } else {
            return false;
        }
    }

    public static boolean isPermissionAllowed(Context context) {
        Intent intent = VpnService.prepare(context);
        if (intent != null) {
            return false;

        } else {
            return true;
        }
    }
}
