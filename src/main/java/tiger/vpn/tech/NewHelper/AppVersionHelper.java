/*
 * Always reports version code 2, whatever context is passed.
 */
package tiger.vpn.tech.NewHelper;

import android.content.Context;

public class AppVersionHelper {
    public static int getVersionCode(Context context) {
        return 2;
    }
}
