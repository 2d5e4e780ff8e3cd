/*
 * Binds the routing-settings layout, a LinearLayout root holding a TabLayout and a ViewPager2, to
 * typed fields. inflate builds the tree and passes it to bind, which looks up the tab strip first
 * and the pager second. It throws naming whichever ID is missing first, and casts the root only
 * after both are found.
 */
package com.ixlatia.org.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixlatia.org.R;

public final class ActivityRoutingSettingsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TabLayout tablayout;

    public final ViewPager2 viewpager;

    private ActivityRoutingSettingsBinding(LinearLayout rootView, TabLayout tablayout,
            ViewPager2 viewpager) {
        this.rootView = rootView;
        this.tablayout = tablayout;
        this.viewpager = viewpager;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityRoutingSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityRoutingSettingsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_routing_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityRoutingSettingsBinding bind(View rootView) {
        int id;
        // If both IDs are absent, only tablayout is reported, because the block exits at the first
        // failed lookup.
        missingId: {
            id = R.id.tablayout;
            TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
            if (tablayout == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // The LinearLayout cast comes after the lookups, so a missing child is reported before
            // a wrong root type would be.
            return new ActivityRoutingSettingsBinding((LinearLayout) rootView, tablayout,
                    viewpager);
        }
        // The message carries the resource name of the ID left in id, for example the viewpager
        // entry when only the pager is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
