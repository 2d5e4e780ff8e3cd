/*
 * Wraps the main layout in an object holding typed references to its DrawerLayout root and nine
 * child views found by resource ID. inflate creates the view tree and hands it to bind, and bind
 * can also be given a tree that already exists. bind looks the children up in a fixed order and
 * calls the private constructor only when every lookup succeeds. Otherwise it throws naming the
 * first ID it could not find, so every public field of a built instance is non-null.
 */
package com.ixlatia.org.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jorgecastilloprz.FABProgressCircle;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.ixlatia.org.R;

public final class ActivityMainBinding implements ViewBinding {
    /**
     * Same object as drawerLayout, since bind casts the one root into both.
     */
    private final DrawerLayout rootView;

    public final DrawerLayout drawerLayout;

    public final FloatingActionButton fab;

    public final FABProgressCircle fabProgressCircle;

    public final LinearLayout layoutTest;

    public final CoordinatorLayout mainContent;

    public final NavigationView navView;

    public final RecyclerView recyclerView;

    public final Toolbar toolbar;

    public final TextView tvTestState;

    public final TextView version;

    /**
     * Private, so instances come only from bind, after each argument has been null-checked there.
     */
    private ActivityMainBinding(DrawerLayout rootView, DrawerLayout drawerLayout,
            FloatingActionButton fab, FABProgressCircle fabProgressCircle, LinearLayout layoutTest,
            CoordinatorLayout mainContent, NavigationView navView, RecyclerView recyclerView,
            Toolbar toolbar, TextView tvTestState, TextView version) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.fab = fab;
        this.fabProgressCircle = fabProgressCircle;
        this.layoutTest = layoutTest;
        this.mainContent = mainContent;
        this.navView = navView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tvTestState = tvTestState;
        this.version = version;
    }

    @Override
    public DrawerLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attachToRoot false lets the parent supply layout parameters while
     * inflate still returns the new root rather than the parent. The root is then added by hand,
     * and attachToParent true with a null parent fails on addView.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block to the error code after it; falling
        // through to the return means all nine views were found.
        missingId: {
            // The root is cast before any lookup, so a root that is not a DrawerLayout fails with
            // ClassCastException before a child is searched.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.fab;
            // The generic lookup casts its result to the declared type, so a view with this ID but
            // another class raises ClassCastException instead of returning null.
            FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missingId;
            }

            id = R.id.fabProgressCircle;
            FABProgressCircle fabProgressCircle = ViewBindings.findChildViewById(rootView, id);
            if (fabProgressCircle == null) {
                break missingId;
            }

            id = R.id.layout_test;
            LinearLayout layoutTest = ViewBindings.findChildViewById(rootView, id);
            if (layoutTest == null) {
                break missingId;
            }

            id = R.id.main_content;
            CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
            if (mainContent == null) {
                break missingId;
            }

            id = R.id.nav_view;
            NavigationView navView = ViewBindings.findChildViewById(rootView, id);
            if (navView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_test_state;
            TextView tvTestState = ViewBindings.findChildViewById(rootView, id);
            if (tvTestState == null) {
                break missingId;
            }

            id = R.id.version;
            TextView version = ViewBindings.findChildViewById(rootView, id);
            if (version == null) {
                break missingId;
            }

            return new ActivityMainBinding((DrawerLayout) rootView, drawerLayout, fab,
                    fabProgressCircle, layoutTest, mainContent, navView, recyclerView, toolbar,
                    tvTestState, version);
        }
        // id still holds the last ID tried. For example, if fab and fabProgressCircle are found
        // but layout_test is not, getResourceName yields the full resource name of
        // R.id.layout_test for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
