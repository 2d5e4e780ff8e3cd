/*
 * Binds the network_error_dialog layout: a LinearLayout root, exposed also as layoutRoot, with a
 * title and two action text views. inflate builds the tree and delegates to bind. bind takes the
 * root, then looks up the three text views by id in order and constructs the holder only when all
 * three are found.
 */
package com.ixlatia.org.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlatia.org.R;

public final class NetworkErrorDialogBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutRoot;

    @NonNull
    public final TextView txtConfirmTitle;

    @NonNull
    public final TextView txtExit;

    @NonNull
    public final TextView txtRetry;

    private NetworkErrorDialogBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutRoot, @NonNull TextView txtConfirmTitle,
            @NonNull TextView txtExit, @NonNull TextView txtRetry) {
        this.rootView = rootView;
        this.layoutRoot = layoutRoot;
        this.txtConfirmTitle = txtConfirmTitle;
        this.txtExit = txtExit;
        this.txtRetry = txtRetry;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NetworkErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NetworkErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is created detached and added to parent only on request, which requires parent
        // to be non-null.
        View root = inflater.inflate(R.layout.network_error_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NetworkErrorDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first missing view.
        int id;
        missingId: {
            // The root cast comes first, so a root that is not a LinearLayout fails with
            // ClassCastException before any id is checked.
            LinearLayout layoutRoot = (LinearLayout) rootView;
            id = R.id.txt_confirm_title;
            TextView txtConfirmTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtConfirmTitle == null) {
                break missingId;
            }

            // Exit is checked before retry, so a layout lacking both reports txt_exit.
            id = R.id.txt_exit;
            TextView txtExit = ViewBindings.findChildViewById(rootView, id);
            if (txtExit == null) {
                break missingId;
            }

            id = R.id.txt_retry;
            TextView txtRetry = ViewBindings.findChildViewById(rootView, id);
            if (txtRetry == null) {
                break missingId;
            }

            // layoutRoot and rootView are the same view; the three text views are the children
            // found above.
            return new NetworkErrorDialogBinding((LinearLayout) rootView, layoutRoot,
                    txtConfirmTitle, txtExit, txtRetry);
        }
        // If only txt_retry is absent, id still equals R.id.txt_retry, and the message ends with
        // that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
