/*
 * Gives typed access to the views of the activity_discnnected layout: a back image, two share rows
 * and text views for three disconnection messages and the share texts. Both inflate overloads
 * build the view tree and pass it to bind, and bind can also be called on a tree already inflated
 * from that layout. bind resolves ten children in a fixed order and either returns an immutable
 * binding holding them, or throws naming the first missing id. The back image and share views are
 * looked up with the same R.id constants ActivityConnectedBinding uses, but each lookup searches
 * only the tree passed to bind.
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

public final class ActivityDiscnnectedBinding implements ViewBinding {
    /**
     * The view given to bind, cast to LinearLayout; getRoot returns this same object.
     */
    private final LinearLayout rootView;

    public final ImageView imgBack;
    public final LinearLayout lnlShareDirect;
    public final LinearLayout lnlSharePlay;
    public final TextView txtDisconnected1;
    public final TextView txtDisconnected2;
    public final TextView txtDisconnected3;
    public final TextView txtShareApk;
    public final TextView txtShareDesc;
    public final TextView txtShareGoogle;
    public final TextView txtShareTitle;

    /**
     * Private, so bind is the only way to get an instance, and every argument has passed its null
     * check by then.
     */
    private ActivityDiscnnectedBinding(LinearLayout rootView,
                                       ImageView imgBack, LinearLayout lnlShareDirect,
                                       LinearLayout lnlSharePlay, TextView txtDisconnected1,
                                       TextView txtDisconnected2, TextView txtDisconnected3,
                                       TextView txtShareApk, TextView txtShareDesc,
                                       TextView txtShareGoogle, TextView txtShareTitle) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.lnlShareDirect = lnlShareDirect;
        this.lnlSharePlay = lnlSharePlay;
        this.txtDisconnected1 = txtDisconnected1;
        this.txtDisconnected2 = txtDisconnected2;
        this.txtDisconnected3 = txtDisconnected3;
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
     * Overload with no parent: the root gets no parent layout params and is not attached.
     */
    public static ActivityDiscnnectedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDiscnnectedBinding inflate(LayoutInflater inflater,
                                                     ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach false takes layout params from parent without
        // adding the view, leaving the attachment to the explicit check below.
        View root = inflater.inflate(R.layout.activity_discnnected, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup uses ViewBindings.findChildViewById on the children below rootView. id is
     * reassigned first so that a null result falls through the nested ifs to the throw with id
     * still pointing at the missing view.
     */
    public static ActivityDiscnnectedBinding bind(View rootView) {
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
                    // The three message ids are snake_case (txt_disconnected_1 to
                    // txt_disconnected_3) while their fields are camelCase, so an error naming one
                    // of these ids maps to txtDisconnected1 to txtDisconnected3.
                    id = R.id.txt_disconnected_1;
                    TextView txtDisconnected1 =
                            ViewBindings.findChildViewById(rootView, id);
                    if (txtDisconnected1 != null) {
                        id = R.id.txt_disconnected_2;
                        TextView txtDisconnected2 =
                                ViewBindings.findChildViewById(rootView, id);
                        if (txtDisconnected2 != null) {
                            id = R.id.txt_disconnected_3;
                            TextView txtDisconnected3 =
                                    ViewBindings.findChildViewById(rootView, id);
                            if (txtDisconnected3 != null) {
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
                                                // The cast runs only after all ten lookups succeed,
                                                // so a root of another type throws
                                                // ClassCastException instead of the missing-view
                                                // error.
                                                return new ActivityDiscnnectedBinding(
                                                        (LinearLayout) rootView,
                                                        imgBack, lnlShareDirect, lnlSharePlay,
                                                        txtDisconnected1, txtDisconnected2,
                                                        txtDisconnected3, txtShareApk, txtShareDesc,
                                                        txtShareGoogle, txtShareTitle);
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
        // Reached only after a failed null check. For example, if txtShareDesc is absent, the
        // seven earlier views are found, id is R.id.txtShareDesc, and getResourceName turns it
        // into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
