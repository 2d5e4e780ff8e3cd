/*
 * Binds the layout inflated from activity_server_socks, a ScrollView root holding five EditText
 * fields, to typed public fields. inflate builds the tree and hands it to bind, which looks up
 * address, id, port, remarks and security in that order. It calls the private constructor only
 * when all five are found; the first missing one ends the search with an exception naming its ID.
 */
package com.ixlatia.org.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlatia.org.R;

public final class ActivityServerSocksBinding implements ViewBinding {
    private final ScrollView rootView;

    public final EditText etAddress;

    public final EditText etId;

    public final EditText etPort;

    public final EditText etRemarks;

    public final EditText etSecurity;

    private ActivityServerSocksBinding(ScrollView rootView, EditText etAddress, EditText etId,
            EditText etPort, EditText etRemarks, EditText etSecurity) {
        this.rootView = rootView;
        this.etAddress = etAddress;
        this.etId = etId;
        this.etPort = etPort;
        this.etRemarks = etRemarks;
        this.etSecurity = etSecurity;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static ActivityServerSocksBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with parent but attachToRoot false gives the root the parent's layout parameters
     * and returns the root itself; it is attached only when attachToParent is true.
     */
    public static ActivityServerSocksBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_server_socks, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityServerSocksBinding bind(View rootView) {
        int id;
        // id is updated before each lookup so that, on a break, it identifies the view that was
        // not found.
        missingId: {
            id = R.id.et_address;
            EditText etAddress = ViewBindings.findChildViewById(rootView, id);
            if (etAddress == null) {
                break missingId;
            }

            id = R.id.et_id;
            EditText etId = ViewBindings.findChildViewById(rootView, id);
            if (etId == null) {
                break missingId;
            }

            id = R.id.et_port;
            EditText etPort = ViewBindings.findChildViewById(rootView, id);
            if (etPort == null) {
                break missingId;
            }

            id = R.id.et_remarks;
            EditText etRemarks = ViewBindings.findChildViewById(rootView, id);
            if (etRemarks == null) {
                break missingId;
            }

            id = R.id.et_security;
            EditText etSecurity = ViewBindings.findChildViewById(rootView, id);
            if (etSecurity == null) {
                break missingId;
            }

            return new ActivityServerSocksBinding((ScrollView) rootView, etAddress, etId, etPort,
                    etRemarks, etSecurity);
        }
        // For example, if et_address through et_remarks are present but et_security is absent, id
        // is R.id.et_security and getResourceName supplies its full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
