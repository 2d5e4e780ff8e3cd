/*
 * Builds the app's modal dialogs from layout resources, each on a transparent window background.
 * Every show method inflates a layout, wires its buttons and shows the dialog. Each button handler
 * dismisses the dialog first and then notifies the listener. getAcDialog and getAdDialog instead
 * return an unshown header dialog, and the caller must show and dismiss it. Most dialogs are not
 * cancelable, so the user has to press a button; the exit buttons of the network-error dialog end
 * the process with System.exit(0).
 */
package tiger.vpn.tech.NewHelper;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import tiger.vpn.tech.R;

public class DialogHelper {

    /**
     * Returns without showing, so the caller owns show and dismiss; it is not cancelable, so the
     * back key cannot close it.
     */
    public static Dialog getAcDialog(Activity activity) {
        Dialog dialog = new Dialog(activity);
        // A transparent window background leaves only the layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.dialog_header);
        dialog.setCancelable(false);
        TextView headerTextView = dialog.findViewById(R.id.header_text_id);
        headerTextView.setText(R.string.dialog_header_text_for_ac);
        return dialog;
    }
    /**
     * Same as getAcDialog, differing only in the header string.
     */
    public static Dialog getAdDialog(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.dialog_header);
        dialog.setCancelable(false);
        TextView headerTextView = dialog.findViewById(R.id.header_text_id);
        headerTextView.setText(R.string.dialog_header_text_for_ad);
        return dialog;
    }


    /**
     * This dialog is cancelable, so closing it with back or an outside tap calls no listener.
     */
    public static void showConfirmDisconnectDialog(Activity activity, ConfirmDisconnectListener confirmDisconnectListener) {
        Dialog dialog = new Dialog(activity);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.dialog_confarm_disconnect);
        dialog.setCancelable(true);

        TextView yesButton = dialog.findViewById(R.id.yes_btn_id);
        TextView noButton = dialog.findViewById(R.id.no_btn_id);
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first means the dialog is gone even if the listener opens another
                // screen.
                dialog.dismiss();
                // A null listener is allowed; the dialog then just closes.
                if (confirmDisconnectListener!=null){
                    confirmDisconnectListener.onYesClicked();
                }

            }
        });
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        dialog.show();
    }


    /**
     * Retry calls onRetry; exit kills the process without notifying the listener.
     */
    public static void showNetworkErrorDialog(Activity activity, NetworkErrorListener networkErrorListener) {
        Dialog dialog = new Dialog(activity);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.dialog_network_error);
        dialog.setCancelable(false);

        TextView retryButton = dialog.findViewById(R.id.network_dialog_retry_btn_id);
        TextView exitButton = dialog.findViewById(R.id.network_dialog_exit_btn_id);
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (networkErrorListener!=null){
                    networkErrorListener.onRetry();
                }

            }
        });
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Ends the whole process at once, so any cleanup after this line never runs.
                System.exit(0);

            }
        });
        dialog.show();
    }


    public static void showOtherVpnConnectedDialog(Activity activity, OtherVpnConnectedListener otherVpnConnectedListener) {
        Dialog dialog = new Dialog(activity);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.others_vpn_connected_layout);
        dialog.setCancelable(false);

        // This reuses the id network_dialog_exit_btn_id, so it must exist in
        // others_vpn_connected_layout.
        TextView exitButton = dialog.findViewById(R.id.network_dialog_exit_btn_id);
        TextView disconnectBtn = dialog.findViewById(R.id.disconnect_btn_id);
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (otherVpnConnectedListener!=null){
                    otherVpnConnectedListener.onExitButtonClicked();
                }

            }
        });
        disconnectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Unlike the exit button, this click calls the listener with no null check, so a
                // listener is required.
                otherVpnConnectedListener.onDisConnectButtonClicked();

            }
        });
        dialog.show();
    }


    //<-- Server Not Found -->//
    public static void showServerNotFoundDialog(Activity activity) {
        // Pressing OK restarts the app: the splash screen opens and the current activity finishes.
        Dialog dialog = new Dialog(activity);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.server_not_found_layout);
        dialog.setCancelable(false);
        dialog.findViewById(R.id.ok_btn_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                IntentHelper.restartApplication(activity);
            }
        });
        dialog.show();
    }

    /**
     * Both buttons call the listener with no null check, so a non-null listener is required.
     */
    public static void showServerNotFoundFailLogDialog(final Activity activity, ServerNotFoundFailLogListener serverNotFoundFailLogListener){
        Dialog dialog = new Dialog(activity);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.server_not_found_fail_log_layout);
        dialog.setCancelable(false);

        TextView exitButton = dialog.findViewById(R.id.network_dialog_exit_btn_id);
        TextView retryButton = dialog.findViewById(R.id.network_dialog_retry_btn_id);
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                serverNotFoundFailLogListener.onExit();

            }
        });
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                serverNotFoundFailLogListener.onRetry();

            }
        });
        // If show throws, the process exits instead of continuing without the dialog.
        try{
            dialog.show();
        }catch (Exception e){
            System.exit(0);
        }
    }



}
