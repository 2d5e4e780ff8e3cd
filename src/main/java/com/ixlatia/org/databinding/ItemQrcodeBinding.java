/*
 * Wraps the item_qrcode layout so callers reach its single ImageView without searching the tree
 * again. Callers either inflate, which builds the view tree and then hands the root to bind, or
 * call bind directly on a tree they already hold; bind resolves the image by id and throws at once
 * if it is absent.
 */
package com.ixlatia.org.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlatia.org.R;

public final class ItemQrcodeBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivQcode;
    private ItemQrcodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQcode) {
        this.rootView = rootView;
        this.ivQcode = ivQcode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can derive layout params from it, while the
        // false flag keeps the root detached; attaching happens through addView below, so
        // attachToParent set to true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_qrcode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQrcodeBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first missing view.
        int id;
        missingId: {
            id = R.id.iv_qcode;
            ImageView ivQcode = ViewBindings.findChildViewById(rootView, id);
            if (ivQcode == null) {
                break missingId;
            }

            return new ItemQrcodeBinding((LinearLayout) rootView, ivQcode);
        }
        // Only reached by breaking out of the block, so id names the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
