/*
 * Store helpers: share the app's store link through the system share sheet, and open the app's
 * own store page.
 */
package tiger.vpn.tech.helper;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class Utils {

    private static final String PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=";

    public static void shareApp(Context context) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, PLAY_STORE_URL + context.getPackageName());
        context.startActivity(Intent.createChooser(shareIntent, "Share via"));
    }

    /**
     * Tries the market scheme first and falls back to the web store page when no app handles it.
     */
    public static void OpenApplicationPageInPlaystore(Context context) {
        String packageName = context.getPackageName();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PLAY_STORE_URL + packageName)));
        }
    }
}
