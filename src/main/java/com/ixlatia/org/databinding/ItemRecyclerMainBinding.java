/*
 * Holds the twelve views of a list row laid out by item_recycler_main: a card, six LinearLayout
 * sections including the root, and five text views. inflate builds the tree and hands the root to
 * bind. bind finds each child by id in declaration order and constructs the holder only when every
 * lookup succeeds. The root itself also serves as itemBg, so that field needs no lookup.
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

public final class ItemRecyclerMainBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final LinearLayout infoContainer;

    @NonNull
    public final LinearLayout itemBg;

    @NonNull
    public final LinearLayout layoutEdit;

    @NonNull
    public final LinearLayout layoutIndicator;

    @NonNull
    public final LinearLayout layoutRemove;

    @NonNull
    public final LinearLayout layoutShare;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvStatistics;

    @NonNull
    public final TextView tvSubscription;

    @NonNull
    public final TextView tvTestResult;

    @NonNull
    public final TextView tvType;

    private ItemRecyclerMainBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
            @NonNull LinearLayout infoContainer, @NonNull LinearLayout itemBg,
            @NonNull LinearLayout layoutEdit, @NonNull LinearLayout layoutIndicator,
            @NonNull LinearLayout layoutRemove, @NonNull LinearLayout layoutShare,
            @NonNull TextView tvName, @NonNull TextView tvStatistics,
            @NonNull TextView tvSubscription, @NonNull TextView tvTestResult,
            @NonNull TextView tvType) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.infoContainer = infoContainer;
        this.itemBg = itemBg;
        this.layoutEdit = layoutEdit;
        this.layoutIndicator = layoutIndicator;
        this.layoutRemove = layoutRemove;
        this.layoutShare = layoutShare;
        this.tvName = tvName;
        this.tvStatistics = tvStatistics;
        this.tvSubscription = tvSubscription;
        this.tvTestResult = tvTestResult;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecyclerMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation leaves the root detached; when attachToParent is true, parent must be non-null
        // because addView is called on it.
        View root = inflater.inflate(R.layout.item_recycler_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerMainBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first missing view.
        int id;
        missingId: {
            // Eleven ids are looked up one after another, and the first null result stops the
            // search, so only that id is reported even if later ones are also absent.
            id = R.id.card_view;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.info_container;
            LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
            if (infoContainer == null) {
                break missingId;
            }

            // itemBg takes the root directly between the info_container and layout_edit lookups.
            // It does not change id, so a failure after this point still reports a child id.
            LinearLayout itemBg = (LinearLayout) rootView;
            id = R.id.layout_edit;
            LinearLayout layoutEdit = ViewBindings.findChildViewById(rootView, id);
            if (layoutEdit == null) {
                break missingId;
            }

            id = R.id.layout_indicator;
            LinearLayout layoutIndicator = ViewBindings.findChildViewById(rootView, id);
            if (layoutIndicator == null) {
                break missingId;
            }

            id = R.id.layout_remove;
            LinearLayout layoutRemove = ViewBindings.findChildViewById(rootView, id);
            if (layoutRemove == null) {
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

            id = R.id.tv_statistics;
            TextView tvStatistics = ViewBindings.findChildViewById(rootView, id);
            if (tvStatistics == null) {
                break missingId;
            }

            id = R.id.tv_subscription;
            TextView tvSubscription = ViewBindings.findChildViewById(rootView, id);
            if (tvSubscription == null) {
                break missingId;
            }

            id = R.id.tv_test_result;
            TextView tvTestResult = ViewBindings.findChildViewById(rootView, id);
            if (tvTestResult == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // The root is cast to LinearLayout both here and for itemBg, so rootView and itemBg
            // hold the same object and a root of another type fails with ClassCastException.
            return new ItemRecyclerMainBinding((LinearLayout) rootView, cardView, infoContainer,
                    itemBg, layoutEdit, layoutIndicator, layoutRemove, layoutShare, tvName,
                    tvStatistics, tvSubscription, tvTestResult, tvType);
        }
        // If tv_type alone is absent, id still equals R.id.tv_type here, and the message ends with
        // that resource's full name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
