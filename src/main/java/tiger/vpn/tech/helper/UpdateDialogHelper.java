/*
 * Decides whether a newer app version is published and shows an update dialog built from the
 * download_dialog layout. Versions are compared as floats, the stored store version against the
 * installed version code, and a force flag from ApplicationHelper decides whether the dialog can
 * be dismissed. Two buttons open external links through ACTION_VIEW intents, one from
 * getAdmobInterstitialPreTwo and one from getShareUiString. showUpdateDialogIfAllowed picks
 * between the optional and the forced dialog, while showUpdateDialog handles both cases in one
 * dialog and also shows or hides the second button.
 */
package tiger.vpn.tech.helper;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import tiger.vpn.tech.NewHelper.AppVersionHelper;
import tiger.vpn.tech.R;

public class UpdateDialogHelper {

    public static boolean isNewUpdateAvailable(Context context){
        float currentVersionCode = AppVersionHelper.getVersionCode(context);
        // Float.parseFloat throws if the stored store version is null or not numeric, so a numeric
        // value has to be saved first. For example, store "12" against installed 11 gives true,
        // and equal values give false.
        float downloadVersionCode = Float.parseFloat(ApplicationHelper.getStoreVersion(context));

        if (downloadVersionCode > currentVersionCode) {
            return true;
        }
        return false;
    }

    public static boolean isNewUpdateAvailableAndForce(Context context){
        // An update is forced only when the flag is set and a newer version exists; the flag alone
        // forces nothing.
        return ApplicationHelper.isUpdateForce(context) && isNewUpdateAvailable(context);
    }

    public static void newForceUpdate(Context context){
        Dialog updateDialog = new Dialog(context);
        // Back press and outside touch cannot close this dialog, and none of its click listeners
        // dismiss it, so it stays shown after a link is opened.
        updateDialog.setCancelable(false);
        updateDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        updateDialog.setContentView(R.layout.download_dialog);

        final TextView googlePlayButton = updateDialog.findViewById(R.id.google_play_update_button);
        googlePlayButton.setText(R.string.install_from_google_play);

        final TextView blogspotButton = updateDialog.findViewById(R.id.blogspot_update_button);
        blogspotButton.setText(R.string.download_from_channel);

        final TextView textCancel = updateDialog.findViewById(R.id.text_cancel);
        textCancel.setText(R.string.not_now);

        updateDialog.show();

        googlePlayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens whatever URL is stored under this setting in an external viewer.
                String url = ApplicationHelper.getAdmobInterstitialPreTwo(context);
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(url)));
            }
        });

        blogspotButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String urlShareUI = ApplicationHelper.getShareUiString(context);
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(urlShareUI)));
            }
        });
    }

    public static void newUpdateDialog(Context context) {

        // In this optional variant the dialog is cancelable by default, and every button dismisses
        // it after acting.
        final Dialog updateDialog = new Dialog(context);
        updateDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        updateDialog.setContentView(R.layout.download_dialog);


        final TextView googlePlayButton = updateDialog.findViewById(R.id.google_play_update_button);
        googlePlayButton.setText(R.string.install_from_google_play);

        final TextView blogspotButton = updateDialog.findViewById(R.id.blogspot_update_button);
        blogspotButton.setText(R.string.download_from_channel);

        final TextView textCancel = updateDialog.findViewById(R.id.text_cancel);
        textCancel.setText(R.string.update_later);
        updateDialog.show();

        textCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateDialog.dismiss();
            }
        });

        googlePlayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String url = ApplicationHelper.getAdmobInterstitialPreTwo(context);
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(url)));

                // The dialog is dismissed after the intent starts, so returning to the app shows
                // no leftover dialog.
                updateDialog.dismiss();
            }
        });

        blogspotButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String urlShareUI = ApplicationHelper.getShareUiString(context);
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(urlShareUI)));

                updateDialog.dismiss();
            }
        });
    }

    public static void showUpdateDialog(final Context context)
    {
        final Dialog updateDialog = new Dialog(context);
        updateDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        updateDialog.setContentView(R.layout.download_dialog);

        // The force state is read once, when the dialog is built; a later change to the flag does
        // not affect a dialog that is already open.
        boolean isForce = isNewUpdateAvailableAndForce(context);

        updateDialog.setCancelable(!isForce);

        final TextView googlePlayButton = updateDialog.findViewById(R.id.google_play_update_button);
        final TextView blogspotButton = updateDialog.findViewById(R.id.blogspot_update_button);
        final TextView textCancel = updateDialog.findViewById(R.id.text_cancel);

        googlePlayButton.setText(R.string.install_from_google_play);
        blogspotButton.setText(R.string.download_from_channel);
        textCancel.setText(R.string.update_later);

        googlePlayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String url = ApplicationHelper.getAdmobInterstitialPreTwo(context);
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(url)));
                // In forced mode the dialog stays up after the link opens, so the user cannot get
                // past it.
                if(!isForce){
                    updateDialog.dismiss();
                }

            }
        });

        blogspotButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String urlShareUI = ApplicationHelper.getShareUiString(context);
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(urlShareUI)));

                if(!isForce){
                    updateDialog.dismiss();
                }

            }
        });

        textCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In forced mode the cancel text does nothing, matching setCancelable(false)
                // above.
                if(!isForce){
                    updateDialog.dismiss();
                }
            }
        });


        // Hide the download button if it is not the Iranian version
        boolean isIranian = ApplicationHelper.getIsIranian(context);
        // The second button shows only when getIsIranian returns true.
        if(!isIranian ) blogspotButton.setVisibility(View.GONE);
        else blogspotButton.setVisibility(View.VISIBLE);

        // The dialog is shown last, after all listeners and visibility are set.
        updateDialog.show();

    }

    public static void showUpdateDialogIfAllowed(Context context)
    {
        float currentVersionCode = AppVersionHelper.getVersionCode(context);
        float downloadVersionCode = Float.parseFloat(ApplicationHelper.getStoreVersion(context));

        // This repeats the float comparison from isNewUpdateAvailable, so no dialog appears when
        // the versions are equal or the store version is older. The force flag then picks the
        // dialog.
        if (downloadVersionCode > currentVersionCode) {
            if(!ApplicationHelper.isUpdateForce(context)){
                newUpdateDialog(context);
            }
            else {
                newForceUpdate(context);
            }
        }
    }
   }
