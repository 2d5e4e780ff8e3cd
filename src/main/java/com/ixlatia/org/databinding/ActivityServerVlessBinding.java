/*
 * Binds the layout inflated from activity_server_vless, a ScrollView root with seven EditText
 * fields, three Spinners and a TextView title, to typed public fields. inflate creates the tree
 * and hands it to bind, which searches for the eleven children by ID in a fixed order and calls
 * the private constructor only when all of them are found. Any missing child ends the search with
 * an exception that names its ID. Every field of a built instance is therefore non-null and, being
 * final, never changes.
 */
package com.ixlatia.org.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlatia.org.R;

public final class ActivityServerVlessBinding implements ViewBinding {
    private final ScrollView rootView;

    public final EditText etAddress;

    public final EditText etId;

    public final EditText etPath;

    public final EditText etPort;

    public final EditText etRemarks;

    public final EditText etRequestHost;

    public final EditText etSecurity;

    public final Spinner spFlow;

    public final Spinner spHeaderType;

    public final TextView spHeaderTypeTitle;

    public final Spinner spNetwork;

    /**
     * Private; bind is the single caller, and it supplies the root already cast to ScrollView.
     */
    private ActivityServerVlessBinding(ScrollView rootView, EditText etAddress, EditText etId,
            EditText etPath, EditText etPort, EditText etRemarks, EditText etRequestHost,
            EditText etSecurity, Spinner spFlow, Spinner spHeaderType, TextView spHeaderTypeTitle,
            Spinner spNetwork) {
        this.rootView = rootView;
        this.etAddress = etAddress;
        this.etId = etId;
        this.etPath = etPath;
        this.etPort = etPort;
        this.etRemarks = etRemarks;
        this.etRequestHost = etRequestHost;
        this.etSecurity = etSecurity;
        this.spFlow = spFlow;
        this.spHeaderType = spHeaderType;
        this.spHeaderTypeTitle = spHeaderTypeTitle;
        this.spNetwork = spNetwork;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static ActivityServerVlessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated with attachToRoot false so the call returns it rather than parent, then
     * added to parent only on request; attachToParent true needs parent to be non-null.
     */
    public static ActivityServerVlessBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_server_vless, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run address, id, path, port, remarks, requestHost, security, flow, headerType,
     * headerType title, network. The first null in that order decides which ID is reported, even
     * when several are missing.
     */
    public static ActivityServerVlessBinding bind(View rootView) {
        int id;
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

            id = R.id.et_path;
            EditText etPath = ViewBindings.findChildViewById(rootView, id);
            if (etPath == null) {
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

            id = R.id.et_requestHost;
            EditText etRequestHost = ViewBindings.findChildViewById(rootView, id);
            if (etRequestHost == null) {
                break missingId;
            }

            id = R.id.et_security;
            EditText etSecurity = ViewBindings.findChildViewById(rootView, id);
            if (etSecurity == null) {
                break missingId;
            }

            id = R.id.sp_flow;
            // The generic lookup casts the found view to Spinner; a view with this ID of another
            // class raises ClassCastException rather than taking the missing-view path.
            Spinner spFlow = ViewBindings.findChildViewById(rootView, id);
            if (spFlow == null) {
                break missingId;
            }

            id = R.id.sp_headerType;
            Spinner spHeaderType = ViewBindings.findChildViewById(rootView, id);
            if (spHeaderType == null) {
                break missingId;
            }

            id = R.id.sp_headerType_title;
            TextView spHeaderTypeTitle = ViewBindings.findChildViewById(rootView, id);
            if (spHeaderTypeTitle == null) {
                break missingId;
            }

            id = R.id.sp_network;
            Spinner spNetwork = ViewBindings.findChildViewById(rootView, id);
            if (spNetwork == null) {
                break missingId;
            }

            // The root is cast only after all eleven lookups pass, so a root that is not a
            // ScrollView fails here with ClassCastException instead of with the missing-view
            // message.
            return new ActivityServerVlessBinding((ScrollView) rootView, etAddress, etId, etPath,
                    etPort, etRemarks, etRequestHost, etSecurity, spFlow, spHeaderType,
                    spHeaderTypeTitle, spNetwork);
        }
        // Reached only by a break. For example, if et_path is absent, the two earlier lookups
        // passed, id holds R.id.et_path, and getResourceName turns it into the full resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
