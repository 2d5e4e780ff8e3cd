/*
 * Gives typed access to the views of the activity_bypass_list layout: a LinearLayout root holding
 * two switch rows, a header, a progress bar, a RecyclerView and a text view. Both inflate
 * overloads build the view tree and hand it to bind, and bind can also be called on a tree already
 * inflated from that layout. bind checks every required child in a fixed order. It then either
 * returns a binding whose public fields point straight at those views, or throws naming the first
 * id it could not find. After construction the binding holds only these references and no other
 * state.
 */
package com.ixlatia.org.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlatia.org.R;

public final class ActivityBypassListBinding implements ViewBinding {
    /**
     * The view bind was given, cast to LinearLayout; getRoot returns it unchanged.
     */
    private final LinearLayout rootView;

    public final LinearLayout containerBypassApps;
    public final LinearLayout containerPerAppProxy;
    public final LinearLayout headerView;
    public final ProgressBar pbWaiting;
    public final RecyclerView recyclerView;
    public final SwitchCompat switchBypassApps;
    public final SwitchCompat switchPerAppProxy;
    public final AppCompatTextView tvBypassApps;

    /**
     * Private, so bind is the only way to get an instance, and by then every argument has passed
     * its null check.
     */
    private ActivityBypassListBinding(LinearLayout rootView,
                                      LinearLayout containerBypassApps, LinearLayout containerPerAppProxy,
                                      LinearLayout headerView, ProgressBar pbWaiting, RecyclerView recyclerView,
                                      SwitchCompat switchBypassApps, SwitchCompat switchPerAppProxy,
                                      AppCompatTextView tvBypassApps) {
        this.rootView = rootView;
        this.containerBypassApps = containerBypassApps;
        this.containerPerAppProxy = containerPerAppProxy;
        this.headerView = headerView;
        this.pbWaiting = pbWaiting;
        this.recyclerView = recyclerView;
        this.switchBypassApps = switchBypassApps;
        this.switchPerAppProxy = switchPerAppProxy;
        this.tvBypassApps = tvBypassApps;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and is not attached
     * anywhere.
     */
    public static ActivityBypassListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBypassListBinding inflate(LayoutInflater inflater,
                                                    ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater derive layout params from parent
        // without adding the view, so the addView below is the only attachment.
        View root = inflater.inflate(R.layout.activity_bypass_list, parent, false);
        // With attachToParent true the parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup goes through ViewBindings.findChildViewById, which searches below rootView. id
     * is reassigned before every lookup, so when one returns null, control falls out of the nested
     * ifs with id still naming that view. For example, if recyclerView is absent, the four views
     * before it are found and the exception reports the resource name of R.id.recyclerView.
     */
    public static ActivityBypassListBinding bind(View rootView) {
        int id;

        id = R.id.container_bypass_apps;
        LinearLayout containerBypassApps =
                ViewBindings.findChildViewById(rootView, id);
        if (containerBypassApps != null) {
            id = R.id.container_per_app_proxy;
            LinearLayout containerPerAppProxy =
                    ViewBindings.findChildViewById(rootView, id);
            if (containerPerAppProxy != null) {
                id = R.id.headerView;
                LinearLayout headerView =
                        ViewBindings.findChildViewById(rootView, id);
                if (headerView != null) {
                    id = R.id.pbWaiting;
                    ProgressBar pbWaiting =
                            ViewBindings.findChildViewById(rootView, id);
                    if (pbWaiting != null) {
                        id = R.id.recyclerView;
                        RecyclerView recyclerView =
                                ViewBindings.findChildViewById(rootView, id);
                        if (recyclerView != null) {
                            id = R.id.switch_bypass_apps;
                            SwitchCompat switchBypassApps =
                                    ViewBindings.findChildViewById(rootView, id);
                            if (switchBypassApps != null) {
                                id = R.id.switch_per_app_proxy;
                                SwitchCompat switchPerAppProxy =
                                        ViewBindings.findChildViewById(rootView, id);
                                if (switchPerAppProxy != null) {
                                    id = R.id.tv_bypass_apps;
                                    AppCompatTextView tvBypassApps =
                                            ViewBindings.findChildViewById(rootView, id);
                                    if (tvBypassApps != null) {
                                        // The root cast runs only after all eight lookups succeed,
                                        // so a root that is not a LinearLayout throws
                                        // ClassCastException instead of the missing-view error.
                                        return new ActivityBypassListBinding((LinearLayout) rootView,
                                                containerBypassApps, containerPerAppProxy,
                                                headerView, pbWaiting, recyclerView,
                                                switchBypassApps, switchPerAppProxy,
                                                tvBypassApps);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the integer id into
        // its readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
