/*
 * Turns the rings of the VPN button endlessly: one full turn per period, at a steady speed, about
 * the view's centre.
 */
package tiger.vpn.tech.helper;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

public class AimatorHelper {

    /**
     * A new call on the same view replaces its running turn, so a state change only alters the
     * speed and direction. For example a period of 2000 ms turns the view once every 2 seconds.
     */
    public static void rotateViewDotConnecting(Activity activity, View view, long periodMs, boolean clockwise) {
        activity.runOnUiThread(() -> {
            RotateAnimation rotate = new RotateAnimation(0f, clockwise ? 360f : -360f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotate.setDuration(periodMs);
            rotate.setInterpolator(new LinearInterpolator());
            rotate.setRepeatCount(Animation.INFINITE);
            view.clearAnimation();
            view.startAnimation(rotate);
        });
    }
}
