/*
 * Opens the app's Play Store page through Utils when the user taps a layout. The tap works only
 * while ApplicationHelper.getIsIranian returns true for the context.
 */
package tiger.vpn.tech.NewHelper;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import tiger.vpn.tech.Activity.ParentActivity;
import tiger.vpn.tech.helper.ApplicationHelper;
import tiger.vpn.tech.helper.Utils;

public class OwnAdsHelper extends ParentActivity {
    /**
     * The result depends on getIsIranian alone.
     */
    public static boolean canShowMyAds(Context context, LinearLayout linearLayout){
        if(ApplicationHelper.getIsIranian(context)){
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * The check runs on each click rather than when the listener is set, so a later change in the
     * flag takes effect.
     */
    public static void setOnClickOwnAds(Context context, LinearLayout linearLayout){
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(canShowMyAds(context, linearLayout)){
                    Utils.OpenApplicationPageInPlaystore(context);
                }
            }
        });
    }
}
