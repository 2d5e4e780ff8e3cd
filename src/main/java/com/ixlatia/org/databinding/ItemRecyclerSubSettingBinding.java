/*
 * Binds one row of item_recycler_sub_setting, keeping references to its card, four child
 * LinearLayouts, the root and two text views. inflate builds the tree and passes the root to bind.
 * bind resolves each child by id in a fixed order and builds the holder only once all seven
 * lookups succeed; the root is reused as itemBg.
 */
package com.ixlatia.org.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlatia.org.R;

public final class ItemRecyclerSubSettingBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout chkEnable;

    @NonNull
    public final LinearLayout infoContainer;

    @NonNull
    public final LinearLayout itemBg;

    @NonNull
    public final CardView itemCardview;

    @NonNull
    public final LinearLayout layoutEdit;

    @NonNull
    public final LinearLayout layoutShare;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvUrl;

    private ItemRecyclerSubSettingBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout chkEnable, @NonNull LinearLayout infoContainer,
            @NonNull LinearLayout itemBg, @NonNull CardView itemCardview,
            @NonNull LinearLayout layoutEdit, @NonNull LinearLayout layoutShare,
            @NonNull TextView tvName, @NonNull TextView tvUrl) {
        this.rootView = rootView;
        this.chkEnable = chkEnable;
        this.infoContainer = infoContainer;
        this.itemBg = itemBg;
        this.itemCardview = itemCardview;
        this.layoutEdit = layoutEdit;
        this.layoutShare = layoutShare;
        this.tvName = tvName;
        this.tvUrl = tvUrl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecyclerSubSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerSubSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is created detached and is added by addView only on request; that path needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_recycler_sub_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerSubSettingBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first missing view.
        int id;
        missingId: {
            // chk_enable is looked up as a LinearLayout; if that id sits on a view of an
            // incompatible type, the assignment fails with ClassCastException rather than with the
            // missing-view exception.
            id = R.id.chk_enable;
            LinearLayout chkEnable = ViewBindings.findChildViewById(rootView, id);
            if (chkEnable == null) {
                break missingId;
            }

            id = R.id.info_container;
            LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
            if (infoContainer == null) {
                break missingId;
            }

            // itemBg is the root itself, so it cannot be absent, and id keeps the last child id
            // checked.
            LinearLayout itemBg = (LinearLayout) rootView;
            // The card is looked up after the root is taken, so an absent item_cardview is
            // reported even though chk_enable and info_container were found.
            id = R.id.item_cardview;
            CardView itemCardview = ViewBindings.findChildViewById(rootView, id);
            if (itemCardview == null) {
                break missingId;
            }

            id = R.id.layout_edit;
            LinearLayout layoutEdit = ViewBindings.findChildViewById(rootView, id);
            if (layoutEdit == null) {
                break missingId;
            }

            id = R.id.layout_share;
            LinearLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
            if (layoutShare == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_url;
            TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
            if (tvUrl == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order; swapping two views of the same
            // type, such as layoutEdit and layoutShare, would still compile but bind the wrong
            // views.
            return new ItemRecyclerSubSettingBinding((LinearLayout) rootView, chkEnable,
                    infoContainer, itemBg, itemCardview, layoutEdit, layoutShare, tvName, tvUrl);
        }
        // For example, when only tv_url is absent, id equals R.id.tv_url here and its resource
        // name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
