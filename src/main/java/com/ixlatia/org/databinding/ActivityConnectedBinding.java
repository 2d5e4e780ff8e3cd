/*
 * Gives typed access to the views of the activity_connected layout: a back image, two share rows
 * and a set of text views for connection, location and share details. Both inflate overloads build
 * the view tree and pass it to bind, and bind can also be called on a tree already inflated from
 * that layout. bind resolves twelve children in a fixed order and either returns an immutable
 * binding whose public fields reference them, or throws naming the first missing id. No state is
 * kept beyond the view references.
 */
package com.ixlatia.org.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlatia.org.R;

public final class ActivityConnectedBinding implements ViewBinding {
    /**
     * The view given to bind, cast to LinearLayout; getRoot returns exactly this object.
     */
    private final LinearLayout rootView;

    public final ImageView imgBack;
    public final LinearLayout lnlShareDirect;
    public final LinearLayout lnlSharePlay;
    public final TextView txtConnected1;
    public final TextView txtConnected2;
    public final TextView txtCountry;
    public final TextView txtIp;
    public final TextView txtLocationTitle;
    public final TextView txtShareApk;
    public final TextView txtShareDesc;
    public final TextView txtShareGoogle;
    public final TextView txtShareTitle;

    /**
     * Private, so instances come only from bind, after every argument has been checked for null.
     */
    private ActivityConnectedBinding(LinearLayout rootView,
                                     ImageView imgBack, LinearLayout lnlShareDirect,
                                     LinearLayout lnlSharePlay, TextView txtConnected1,
                                     TextView txtConnected2, TextView txtCountry,
                                     TextView txtIp, TextView txtLocationTitle,
                                     TextView txtShareApk, TextView txtShareDesc,
                                     TextView txtShareGoogle, TextView txtShareTitle) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.lnlShareDirect = lnlShareDirect;
        this.lnlSharePlay = lnlSharePlay;
        this.txtConnected1 = txtConnected1;
        this.txtConnected2 = txtConnected2;
        this.txtCountry = txtCountry;
        this.txtIp = txtIp;
        this.txtLocationTitle = txtLocationTitle;
        this.txtShareApk = txtShareApk;
        this.txtShareDesc = txtShareDesc;
        this.txtShareGoogle = txtShareGoogle;
        this.txtShareTitle = txtShareTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Overload with no parent: the root is inflated without parent layout params and stays
     * detached.
     */
    public static ActivityConnectedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityConnectedBinding inflate(LayoutInflater inflater,
                                                   ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater take layout params from parent
        // without adding the view; attaching is left to the explicit check below so it happens at
        // most once.
        View root = inflater.inflate(R.layout.activity_connected, parent, false);
        // attachToParent true needs a non-null parent, because addView is then called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups go through ViewBindings.findChildViewById, which searches below rootView. id is
     * overwritten before each lookup so that, when one returns null, control drops out of the
     * nested ifs to the throw with id naming that view.
     */
    public static ActivityConnectedBinding bind(View rootView) {
        int id;

        id = R.id.imgBack;
        ImageView imgBack =
                ViewBindings.findChildViewById(rootView, id);
        if (imgBack != null) {
            id = R.id.lnlShareDirect;
            LinearLayout lnlShareDirect =
                    ViewBindings.findChildViewById(rootView, id);
            if (lnlShareDirect != null) {
                id = R.id.lnlSharePlay;
                LinearLayout lnlSharePlay =
                        ViewBindings.findChildViewById(rootView, id);
                if (lnlSharePlay != null) {
                    // From here several ids are snake_case while the Java fields stay camelCase,
                    // so an error naming txt_connected_1, txt_connected_2, txt_country or txt_ip
                    // refers to txtConnected1, txtConnected2, txtCountry or txtIp.
                    id = R.id.txt_connected_1;
                    TextView txtConnected1 =
                            ViewBindings.findChildViewById(rootView, id);
                    if (txtConnected1 != null) {
                        id = R.id.txt_connected_2;
                        TextView txtConnected2 =
                                ViewBindings.findChildViewById(rootView, id);
                        if (txtConnected2 != null) {
                            id = R.id.txt_country;
                            TextView txtCountry =
                                    ViewBindings.findChildViewById(rootView, id);
                            if (txtCountry != null) {
                                id = R.id.txt_ip;
                                TextView txtIp =
                                        ViewBindings.findChildViewById(rootView, id);
                                if (txtIp != null) {
                                    id = R.id.txtLocationTitle;
                                    TextView txtLocationTitle =
                                            ViewBindings.findChildViewById(rootView, id);
                                    if (txtLocationTitle != null) {
                                        id = R.id.txtShareApk;
                                        TextView txtShareApk =
                                                ViewBindings.findChildViewById(rootView, id);
                                        if (txtShareApk != null) {
                                            id = R.id.txtShareDesc;
                                            TextView txtShareDesc =
                                                    ViewBindings.findChildViewById(rootView, id);
                                            if (txtShareDesc != null) {
                                                id = R.id.txtShareGoogle;
                                                TextView txtShareGoogle =
                                                        ViewBindings.findChildViewById(rootView, id);
                                                if (txtShareGoogle != null) {
                                                    id = R.id.txtShareTitle;
                                                    TextView txtShareTitle =
                                                            ViewBindings.findChildViewById(rootView, id);
                                                    if (txtShareTitle != null) {
                                                        // The root is cast only after all twelve lookups
                                                        // succeed; a root that is not a LinearLayout throws
                                                        // ClassCastException here instead of the
                                                        // missing-view error.
                                                        return new ActivityConnectedBinding(
                                                                (LinearLayout) rootView,
                                                                imgBack, lnlShareDirect, lnlSharePlay,
                                                                txtConnected1, txtConnected2, txtCountry,
                                                                txtIp, txtLocationTitle, txtShareApk,
                                                                txtShareDesc, txtShareGoogle,
                                                                txtShareTitle);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. For example, if txt_ip is absent, the six
        // views before it are found, id is R.id.txt_ip, and getResourceName supplies the resource
        // name ending in id/txt_ip for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
