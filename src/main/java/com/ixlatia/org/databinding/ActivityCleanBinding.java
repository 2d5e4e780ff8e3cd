/*
 * Gives typed, null-checked access to the views of the activity_clean layout. Both inflate
 * overloads create the view tree and pass it to bind, and bind can also be called on an existing
 * tree inflated from that layout. bind looks up twelve child views in a fixed order and uses the
 * root LinearLayout itself as lnlContainer. It then either builds a binding whose public final
 * fields point at those views, or throws naming the first view it could not find. The binding
 * keeps only these references and no other state.
 */
package com.ixlatia.org.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlatia.org.R;

public final class ActivityCleanBinding implements ViewBinding {
    /**
     * Same object as lnlContainer, because bind passes the cast root in both constructor
     * positions.
     */
    private final LinearLayout rootView;

    public final TextView btnShareMain;
    public final ImageView btnVpnR0;
    public final ImageView btnVpnR1;
    public final ImageView btnVpnR2;
    public final ImageView btnVpnR3;
    public final ImageView imgTypography;
    /**
     * Not looked up by id; it is the root view itself, so this field and getRoot() return the same
     * LinearLayout.
     */
    public final LinearLayout lnlContainer;
    public final LinearLayout lnlShareMain;
    public final ProgressBar progressBar;
    public final RelativeLayout rltVpnButton;
    public final TextView txtInnerState;
    public final TextView txtServer;
    public final TextView txtState;

    /**
     * Private, so only bind constructs instances, and by then every argument has passed its null
     * check.
     */
    private ActivityCleanBinding(LinearLayout rootView,
                                 TextView btnShareMain, ImageView btnVpnR0, ImageView btnVpnR1,
                                 ImageView btnVpnR2, ImageView btnVpnR3, ImageView imgTypography,
                                 LinearLayout lnlContainer, LinearLayout lnlShareMain,
                                 ProgressBar progressBar, RelativeLayout rltVpnButton,
                                 TextView txtInnerState, TextView txtServer, TextView txtState) {
        this.rootView = rootView;
        this.btnShareMain = btnShareMain;
        this.btnVpnR0 = btnVpnR0;
        this.btnVpnR1 = btnVpnR1;
        this.btnVpnR2 = btnVpnR2;
        this.btnVpnR3 = btnVpnR3;
        this.imgTypography = imgTypography;
        this.lnlContainer = lnlContainer;
        this.lnlShareMain = lnlShareMain;
        this.progressBar = progressBar;
        this.rltVpnButton = rltVpnButton;
        this.txtInnerState = txtInnerState;
        this.txtServer = txtServer;
        this.txtState = txtState;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Overload with no parent: the root is inflated without parent layout params and left
     * unattached.
     */
    public static ActivityCleanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCleanBinding inflate(LayoutInflater inflater,
                                               ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach false gives the root layout params from parent
        // without adding it, so the explicit addView below is the one and only attachment.
        View root = inflater.inflate(R.layout.activity_clean, parent, false);
        // With attachToParent true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Child lookups use ViewBindings.findChildViewById, which searches below rootView, not
     * rootView itself; that is why lnlContainer comes from the root by cast instead of by id. id
     * is updated before every lookup so the final throw can name whichever view was missing first.
     */
    public static ActivityCleanBinding bind(View rootView) {
        int id;

        id = R.id.btnShareMain;
        TextView btnShareMain =
                ViewBindings.findChildViewById(rootView, id);
        if (btnShareMain != null) {
            id = R.id.btnVpnR0;
            ImageView btnVpnR0 =
                    ViewBindings.findChildViewById(rootView, id);
            if (btnVpnR0 != null) {
                id = R.id.btnVpnR1;
                ImageView btnVpnR1 =
                        ViewBindings.findChildViewById(rootView, id);
                if (btnVpnR1 != null) {
                    id = R.id.btnVpnR2;
                    ImageView btnVpnR2 =
                            ViewBindings.findChildViewById(rootView, id);
                    if (btnVpnR2 != null) {
                        id = R.id.btnVpnR3;
                        ImageView btnVpnR3 =
                                ViewBindings.findChildViewById(rootView, id);
                        if (btnVpnR3 != null) {
                            id = R.id.imgTypography;
                            ImageView imgTypography =
                                    ViewBindings.findChildViewById(rootView, id);
                            if (imgTypography != null) {
                                // This cast sits in the middle of the chain. If the root is not a
                                // LinearLayout, a ClassCastException is thrown here, before
                                // lnlShareMain and the later views are checked, and the
                                // missing-view message is never built.
                                LinearLayout lnlContainer = (LinearLayout) rootView;

                                id = R.id.lnlShareMain;
                                LinearLayout lnlShareMain =
                                        ViewBindings.findChildViewById(rootView, id);
                                if (lnlShareMain != null) {
                                    id = R.id.progressBar;
                                    ProgressBar progressBar =
                                            ViewBindings.findChildViewById(rootView, id);
                                    if (progressBar != null) {
                                        id = R.id.rltVpnButton;
                                        RelativeLayout rltVpnButton =
                                                ViewBindings.findChildViewById(rootView, id);
                                        if (rltVpnButton != null) {
                                            id = R.id.txt_inner_state;
                                            TextView txtInnerState =
                                                    ViewBindings.findChildViewById(rootView, id);
                                            if (txtInnerState != null) {
                                                id = R.id.txt_server;
                                                TextView txtServer =
                                                        ViewBindings.findChildViewById(rootView, id);
                                                if (txtServer != null) {
                                                    id = R.id.txt_state;
                                                    TextView txtState =
                                                            ViewBindings.findChildViewById(rootView, id);
                                                    if (txtState != null) {
                                                        // lnlContainer is passed twice, once as rootView and
                                                        // once as the lnlContainer field.
                                                        return new ActivityCleanBinding(
                                                                lnlContainer,
                                                                btnShareMain, btnVpnR0, btnVpnR1, btnVpnR2,
                                                                btnVpnR3, imgTypography, lnlContainer,
                                                                lnlShareMain, progressBar,
                                                                rltVpnButton, txtInnerState,
                                                                txtServer, txtState);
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
        // Reached only by falling out of a failed null check. For example, if btnVpnR2 is absent,
        // btnShareMain, btnVpnR0 and btnVpnR1 are found first. id is then R.id.btnVpnR2, and the
        // message ends with that id's resource name from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
