/*
 * Binds the layout inflated from activity_server_shadowsocks, a ScrollView root with four EditText
 * fields and one Spinner, to typed public fields. inflate builds the tree and passes it to bind,
 * which finds each child by ID in the order address, id, port, remarks, security. It builds the
 * object only if all five exist; otherwise it throws naming the first missing ID.
 */
package com.ixlatia.org.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlatia.org.R;

public final class ActivityServerShadowsocksBinding implements ViewBinding {
    private final ScrollView rootView;

    public final EditText etAddress;

    public final EditText etId;

    public final EditText etPort;

    public final EditText etRemarks;

    public final Spinner spSecurity;

    /**
     * Private; reached only from bind once every view is known to be non-null.
     */
    private ActivityServerShadowsocksBinding(ScrollView rootView, EditText etAddress, EditText etId,
            EditText etPort, EditText etRemarks, Spinner spSecurity) {
        this.rootView = rootView;
        this.etAddress = etAddress;
        this.etId = etId;
        this.etPort = etPort;
        this.etRemarks = etRemarks;
        this.spSecurity = spSecurity;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static ActivityServerShadowsocksBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since the root is added with parent.addView
     * after inflating with attachToRoot false.
     */
    public static ActivityServerShadowsocksBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_server_shadowsocks, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityServerShadowsocksBinding bind(View rootView) {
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

            id = R.id.sp_security;
            // The security entry is bound as a Spinner; a view with this ID of another class fails
            // the cast with ClassCastException.
            Spinner spSecurity = ViewBindings.findChildViewById(rootView, id);
            if (spSecurity == null) {
                break missingId;
            }

            // The ScrollView cast happens only after all five lookups succeed, so a missing child
            // is reported ahead of a wrong root type.
            return new ActivityServerShadowsocksBinding((ScrollView) rootView, etAddress, etId,
                    etPort, etRemarks, spSecurity);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
