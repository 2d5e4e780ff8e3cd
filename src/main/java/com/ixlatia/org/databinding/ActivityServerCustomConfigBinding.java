/*
 * Binds the layout inflated from activity_server_custom_config, a ScrollView root holding a
 * TextProcessor editor and a remarks EditText, to typed fields. inflate produces the tree and bind
 * looks up the editor, then the remarks field, building the object only when both exist.
 */
package com.ixlatia.org.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.blacksquircle.ui.editorkit.widget.TextProcessor;
import com.ixlatia.org.R;

public final class ActivityServerCustomConfigBinding implements ViewBinding {
    private final ScrollView rootView;

    public final TextProcessor editor;

    public final EditText etRemarks;

    private ActivityServerCustomConfigBinding(ScrollView rootView, TextProcessor editor,
            EditText etRemarks) {
        this.rootView = rootView;
        this.editor = editor;
        this.etRemarks = etRemarks;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static ActivityServerCustomConfigBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attachToRoot false gives the root layout parameters from parent while
     * returning the root itself. It is attached only when attachToParent is true, which then
     * requires a non-null parent.
     */
    public static ActivityServerCustomConfigBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_server_custom_config, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityServerCustomConfigBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.editor;
            // The generic lookup casts to TextProcessor; a view with this ID of another class
            // fails with ClassCastException.
            TextProcessor editor = ViewBindings.findChildViewById(rootView, id);
            if (editor == null) {
                break missingId;
            }

            id = R.id.et_remarks;
            EditText etRemarks = ViewBindings.findChildViewById(rootView, id);
            if (etRemarks == null) {
                break missingId;
            }

            return new ActivityServerCustomConfigBinding((ScrollView) rootView, editor, etRemarks);
        }
        // Reached only through a break; id holds whichever of editor or et_remarks was searched
        // last and not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
