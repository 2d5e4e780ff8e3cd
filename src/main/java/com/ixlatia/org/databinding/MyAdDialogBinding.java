/*
 * Binds the my_ad_dialog layout, giving access to a title and two choice text views under a
 * LinearLayout root. inflate builds the tree and delegates to bind. bind treats the root itself as
 * layoutRoot, then looks up the three text views in order and builds the holder only when all are
 * found.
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

public final class MyAdDialogBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutRoot;

    @NonNull
    public final TextView txtConfirmTitle;

    @NonNull
    public final TextView txtNo;

    @NonNull
    public final TextView txtYes;

    private MyAdDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutRoot,
            @NonNull TextView txtConfirmTitle, @NonNull TextView txtNo, @NonNull TextView txtYes) {
        this.rootView = rootView;
        this.layoutRoot = layoutRoot;
        this.txtConfirmTitle = txtConfirmTitle;
        this.txtNo = txtNo;
        this.txtYes = txtYes;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyAdDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyAdDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is created detached; addView attaches it only when asked, which requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.my_ad_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyAdDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first missing view.
        int id;
        missingId: {
            // layoutRoot is the root itself, so the cast runs before any lookup and a
            // non-LinearLayout root fails here with ClassCastException.
            LinearLayout layoutRoot = (LinearLayout) rootView;
            // Title, then no, then yes are checked in that order, so the first absent one of these
            // is the id reported.
            id = R.id.txt_confirm_title;
            TextView txtConfirmTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtConfirmTitle == null) {
                break missingId;
            }

            id = R.id.txt_no;
            TextView txtNo = ViewBindings.findChildViewById(rootView, id);
            if (txtNo == null) {
                break missingId;
            }

            id = R.id.txt_yes;
            TextView txtYes = ViewBindings.findChildViewById(rootView, id);
            if (txtYes == null) {
                break missingId;
            }

            // rootView and layoutRoot refer to the same view, so either can be used to show or
            // hide the whole dialog content.
            return new MyAdDialogBinding((LinearLayout) rootView, layoutRoot, txtConfirmTitle, txtNo,
                    txtYes);
        }
        // For example, if only txt_yes is absent, id equals R.id.txt_yes and its resource name
        // completes the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
