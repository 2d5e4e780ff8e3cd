/*
 * Wraps the nav_view layout, whose root is a NavigationView exposed both through getRoot and the
 * navView field. inflate builds the tree and hands it to bind, which only null-checks and casts
 * the root.
 */
package com.ixlatia.org.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;
import com.ixlatia.org.R;

public final class NavViewBinding implements ViewBinding {
    private final NavigationView rootView;

    @NonNull
    public final NavigationView navView;

    private NavViewBinding(@NonNull NavigationView rootView, @NonNull NavigationView navView) {
        this.rootView = rootView;
        this.navView = navView;
    }

    @Override
    @NonNull
    public NavigationView getRoot() {
        return rootView;
    }

    @NonNull
    public static NavViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation leaves the root detached; attaching happens only when asked and then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.nav_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavViewBinding bind(@NonNull View rootView) {
        // No child lookup touches rootView, so this check is what stops a null root from producing
        // a holder with null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // navView is the root itself; rootView and navView end up holding the same object, and a
        // root of another type fails at this cast.
        NavigationView navView = (NavigationView) rootView;
        return new NavViewBinding((NavigationView) rootView, navView);
    }
}
