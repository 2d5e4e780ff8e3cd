/*
 * Plays fixed vibration feedback through the system Vibrator, either as single pulses of a set
 * length or as timed on/off patterns.
 */
package tiger.vpn.tech.helper;

import android.content.Context;
import android.os.Vibrator;

public class VibratorHelper {
    public static void vibrate(Context context, int mills)
    {

        // Get instance of Vibrator from current Context
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

        // Vibrate for the given number of milliseconds
        vibrator.vibrate(mills);
    }

    public static void vibratePattern(Context context, long[] pattern)
    {
        // Get instance of Vibrator from current Context
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);


        // Repeat index -1 plays the pattern once.
        vibrator.vibrate(pattern, -1);
    }

    public static void oneShot(Context context) {
        vibrate(context, 400);
    }

    public static void connectedVibrate(Context context) {
        // The pattern alternates off and on milliseconds: no delay, a 100 ms buzz, a 50 ms pause,
        // then a 300 ms buzz.
        long[] pattern = {0, 100, 50, 300};
        vibratePattern(context, pattern);
    }

    public static void disconnectVibrate(Context context) {
        vibrate(context, 500);
    }

    public static void alarmVibrate(Context context) {
        // Same shape with longer pulses: 300 ms on, 50 ms pause, 800 ms on.
        long[] pattern = {0, 300, 50, 800};
        vibratePattern(context, pattern);
    }
}
