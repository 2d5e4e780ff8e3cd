/*
 * Binds the layout inflated from activity_server_trojan, a ScrollView root with six EditText
 * fields, two Spinners and a TextView title, to typed public fields. inflate builds the tree and
 * passes it to bind, which looks up the nine children in a fixed order and builds the object only
 * when every lookup succeeds. The first missing child stops the search and is named in the thrown
 * exception, so a built instance never holds a null field.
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

public final class ActivityServerTrojanBinding implements ViewBinding {
    private final ScrollView rootView;

    public final EditText etAddress;

    public final EditText etId;

    public final EditText etPath;

    public final EditText etPort;

    public final EditText etRemarks;

    public final EditText etRequestHost;

    public final Spinner spHeaderType;

    /**
     * A TextView found by the sp_headerType_title ID, bound separately from the spHeaderType
     * Spinner it is named after.
     */
    public final TextView spHeaderTypeTitle;

    public final Spinner spNetwork;

    /**
     * Private, so the only way in is bind, which passes the views already null-checked and cast.
     */
    private ActivityServerTrojanBinding(ScrollView rootView, EditText etAddress, EditText etId,
            EditText etPath, EditText etPort, EditText etRemarks, EditText etRequestHost,
            Spinner spHeaderType, TextView spHeaderTypeTitle, Spinner spNetwork) {
        this.rootView = rootView;
        this.etAddress = etAddress;
        this.etId = etId;
        this.etPath = etPath;
        this.etPort = etPort;
        this.etRemarks = etRemarks;
        this.etRequestHost = etRequestHost;
        this.spHeaderType = spHeaderType;
        this.spHeaderTypeTitle = spHeaderTypeTitle;
        this.spNetwork = spNetwork;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static ActivityServerTrojanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent fails at addView. Passing parent while inflating with
     * attachToRoot false still lets it supply the root's layout parameters.
     */
    public static ActivityServerTrojanBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_server_trojan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityServerTrojanBinding bind(View rootView) {
        int id;
        // Each lookup below first stores its ID in id and breaks here on null, so the checks run
        // strictly in field order and stop at the first gap.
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

            id = R.id.sp_headerType;
            Spinner spHeaderType = ViewBindings.findChildViewById(rootView, id);
            if (spHeaderType == null) {
                break missingId;
            }

            id = R.id.sp_headerType_title;
            // The generic lookup casts to TextView here; any view with this ID that is not a
            // TextView fails with ClassCastException.
            TextView spHeaderTypeTitle = ViewBindings.findChildViewById(rootView, id);
            if (spHeaderTypeTitle == null) {
                break missingId;
            }

            id = R.id.sp_network;
            Spinner spNetwork = ViewBindings.findChildViewById(rootView, id);
            if (spNetwork == null) {
                break missingId;
            }

            return new ActivityServerTrojanBinding((ScrollView) rootView, etAddress, etId, etPath,
                    etPort, etRemarks, etRequestHost, spHeaderType, spHeaderTypeTitle, spNetwork);
        }
        // If, for example, every view but sp_network is present, all eight earlier checks pass and
        // the message carries the resource name of R.id.sp_network.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
