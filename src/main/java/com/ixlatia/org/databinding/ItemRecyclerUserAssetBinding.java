/*
 * Binds one row of item_recycler_user_asset, exposing two text views and a LinearLayout under a
 * LinearLayout root. inflate builds the tree and passes the root to bind. bind looks up the three
 * children by id in order and constructs the holder only when all three are present, otherwise it
 * throws naming the first absent id.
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

public final class ItemRecyclerUserAssetBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final TextView assetName;

    @NonNull
    public final TextView assetProperties;

    @NonNull
    public final LinearLayout layoutRemove;

    private ItemRecyclerUserAssetBinding(@NonNull LinearLayout rootView,
            @NonNull TextView assetName, @NonNull TextView assetProperties,
            @NonNull LinearLayout layoutRemove) {
        this.rootView = rootView;
        this.assetName = assetName;
        this.assetProperties = assetProperties;
        this.layoutRemove = layoutRemove;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecyclerUserAssetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerUserAssetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root stays detached after inflation; attaching through addView happens only when
        // attachToParent is true and then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_recycler_user_asset, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerUserAssetBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first missing view.
        int id;
        missingId: {
            // Order of lookups fixes which id is reported: with both asset_properties and
            // layout_remove absent, the message names asset_properties.
            id = R.id.asset_name;
            TextView assetName = ViewBindings.findChildViewById(rootView, id);
            if (assetName == null) {
                break missingId;
            }

            id = R.id.asset_properties;
            TextView assetProperties = ViewBindings.findChildViewById(rootView, id);
            if (assetProperties == null) {
                break missingId;
            }

            id = R.id.layout_remove;
            LinearLayout layoutRemove = ViewBindings.findChildViewById(rootView, id);
            if (layoutRemove == null) {
                break missingId;
            }

            // The root must be a LinearLayout; another root type fails at this cast after every
            // child was already found.
            return new ItemRecyclerUserAssetBinding((LinearLayout) rootView, assetName,
                    assetProperties, layoutRemove);
        }
        // id holds the id of the failed lookup, so the message names that child, not the root.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
