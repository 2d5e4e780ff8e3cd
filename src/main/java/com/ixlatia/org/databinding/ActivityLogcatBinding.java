/*
 * Gives typed access to the views of the activity_logcat layout: a RelativeLayout root holding a
 * progress bar and a scroll view with a text view. Both inflate overloads build the view tree and
 * pass it to bind, and bind can also be called on a tree already inflated from that layout. bind
 * checks the three children in order and either returns a binding holding them, or throws naming
 * the first missing id.
 */
package com.ixlatia.org.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlatia.org.R;

public final class ActivityLogcatBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout, so getRoot and bind's final cast both expect that root type.
     */
    private final RelativeLayout rootView;

    public final ProgressBar pbWaiting;
    public final ScrollView svLogcat;
    public final TextView tvLogcat;

    private ActivityLogcatBinding(RelativeLayout rootView,
                                  ProgressBar pbWaiting, ScrollView svLogcat, TextView tvLogcat) {
        this.rootView = rootView;
        this.pbWaiting = pbWaiting;
        this.svLogcat = svLogcat;
        this.tvLogcat = tvLogcat;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityLogcatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLogcatBinding inflate(LayoutInflater inflater,
                                                ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach false takes parent's layout params without adding
        // the view; the check below does the attaching, and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_logcat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is set before each lookup, so if svLogcat is missing the exception names R.id.svLogcat,
     * not pbWaiting.
     */
    public static ActivityLogcatBinding bind(View rootView) {
        int id;

        id = R.id.pbWaiting;
        ProgressBar pbWaiting =
                ViewBindings.findChildViewById(rootView, id);
        if (pbWaiting != null) {
            id = R.id.svLogcat;
            ScrollView svLogcat =
                    ViewBindings.findChildViewById(rootView, id);
            if (svLogcat != null) {
                id = R.id.tvLogcat;
                TextView tvLogcat =
                        ViewBindings.findChildViewById(rootView, id);
                if (tvLogcat != null) {
                    // The cast runs only after all three lookups succeed; a non-RelativeLayout
                    // root throws ClassCastException here.
                    return new ActivityLogcatBinding((RelativeLayout) rootView,
                            pbWaiting, svLogcat, tvLogcat);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
