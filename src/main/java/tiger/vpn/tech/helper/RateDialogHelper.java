/*
 * Shows a two-step rating prompt on a limited set of app launches. showRateDialogIfAllowed checks
 * the run count and opens the first dialog. That dialog's action button opens the second dialog
 * and closes the first, and the second dialog's action button opens a URL taken from
 * ApplicationHelper in a view intent. Both steps reuse the dialog_new_rate layout and differ only
 * in the strings placed into its title and two buttons. The current dialogs are kept in static
 * fields so the click handlers can dismiss them.
 */
package tiger.vpn.tech.helper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

import tiger.vpn.tech.Activity.ParentActivity;
import tiger.vpn.tech.R;

public class RateDialogHelper extends ParentActivity {

    /**
     * Each new call replaces these references, and the handlers read the field when clicked, so
     * they dismiss whichever dialog was created most recently for that step.
     */
    public static Dialog rateDialog1,rateDialog2;
    /**
     * Returns true only when ApplicationHelper.getRunCount equals 1, 4, 7 or 10. For example, a
     * count of 4 shows the prompt, while 5 or 13 does not, so the prompt never appears after a
     * count of 10.
     */
    private static boolean isShowRateDialogAllowed(Context context) {
        int runCount = ApplicationHelper.getRunCount(context);
        List<Integer> allowedCountList = new ArrayList<>();
            allowedCountList.add(1);
            allowedCountList.add(4);
            allowedCountList.add(7);
            allowedCountList.add(10);


        return allowedCountList.contains(runCount);
    }

    public static void newRateDialog1(Context context) {
        rateDialog1 = new Dialog(context);
        // A transparent window background lets the layout's own drawn background replace the
        // default dialog window background.
        rateDialog1.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        rateDialog1.setContentView(R.layout.dialog_new_rate);
        TextView tv_action = rateDialog1.findViewById(R.id.rate_tv_action);
        tv_action.setText(R.string.rate_tv_action);
        TextView tv_reject = rateDialog1.findViewById(R.id.rate_tv_reject);
        tv_reject.setText(R.string.rate_tv_reject);
        TextView tv_title = rateDialog1.findViewById(R.id.rate_tv_title);
        tv_title.setText(R.string.rate_tv_title);

        // The dialog is shown before the listeners are attached; this works because clicks are
        // dispatched later on the same thread.
        rateDialog1.show();

        tv_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                newRateDialog2(context);
                rateDialog1.dismiss();
            }
        });

        tv_reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                rateDialog1.dismiss();
            }
        });
    }

    public static void newRateDialog2(Context context) {
        rateDialog2 = new Dialog(context);
        rateDialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        rateDialog2.setContentView(R.layout.dialog_new_rate);
        TextView tv_action = rateDialog2.findViewById(R.id.rate_tv_action);
        tv_action.setText(R.string.rate_tv_accept);
        TextView tv_reject = rateDialog2.findViewById(R.id.rate_tv_reject);
        tv_reject.setText(R.string.rate_tv_reject_1);
        TextView tv_title = rateDialog2.findViewById(R.id.rate_tv_title);
        tv_title.setText(R.string.rate_tv_title_1);

        rateDialog2.show();

        tv_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The target address comes from ApplicationHelper.getAdmobInterstitialPreTwo and
                // is parsed into an ACTION_VIEW intent. startActivity throws
                // ActivityNotFoundException if no installed app can handle that URI.
                String url = ApplicationHelper.getAdmobInterstitialPreTwo(context);
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                context.startActivity(intent);
                rateDialog2.dismiss();
            }
        });

        tv_reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rateDialog2.dismiss();
            }
        });
    }




    /**
     * Takes an Activity because a Dialog needs a context with a window to attach to; an
     * application context cannot show one.
     */
    public static void showRateDialogIfAllowed(Activity activity) {
        if (isShowRateDialogAllowed(activity)) {
            newRateDialog1(activity);
        }
    }


    private static void showRatingDialog(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setCancelable(false);
        builder.setMessage("لطفا ما را حمایت کنید");
        builder.setPositiveButton("حمایت میکنم", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                AlertDialog.Builder confirmBuilder = new AlertDialog.Builder(activity);
                confirmBuilder.setCancelable(false);
                confirmBuilder.setMessage("نظر ۵ ستاره میدهید؟");
                confirmBuilder.setPositiveButton("بله", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Utils.OpenApplicationPageInPlaystore(activity);
                    }
                });

                confirmBuilder.setNegativeButton("خیر", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                confirmBuilder.show();
            }
        });
        builder.setNegativeButton("خیر", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.create();
        builder.show();

    }



}
