/*
 * Binds a layout whose root is a RelativeLayout and which exposes no child views, so bind only
 * checks and casts the root; inflate creates the tree and hands it to bind.
 */
package com.ixlatia.org.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.ixlatia.org.R;

public final class ActivityNoneBinding implements ViewBinding {
    private final RelativeLayout rootView;

    private ActivityNoneBinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityNoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityNoneBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_none, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityNoneBinding bind(View rootView) {
        // With no child lookups to touch rootView, a null argument is caught here explicitly; a
        // non-null root of another class fails at the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityNoneBinding((RelativeLayout) rootView);
    }
}
