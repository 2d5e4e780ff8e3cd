/*
 * Gives typed access to the views of the activity_home layout: a row of VPN button images, a title
 * image, a progress bar, share and status text views, and the root LinearLayout itself. Both
 * inflate overloads build the view tree and pass it to bind, and bind can also be called on a tree
 * already inflated from that layout. bind resolves ten children in a fixed order inside a labeled
 * block. It returns a binding as soon as all are found, and otherwise throws naming the first
 * missing one.
 */
package com.ixlatia.org.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlatia.org.R;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Same object as lnlContainer, since bind passes the cast root in both constructor positions.
   */
  private final LinearLayout rootView;

  public final TextView btnShareMain;
  public final ImageView btnVpn;
  public final ImageView btnVpnR1;
  public final ImageView btnVpnR2;
  public final ImageView btnVpnR3;
  public final ImageView imgTitle;
  public final LinearLayout lnlContainer;
  public final ProgressBar prgChange;
  public final TextView txtServer;
  public final TextView txtState;
  public final TextView txtStatus;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ActivityHomeBinding(LinearLayout rootView, TextView btnShareMain, ImageView btnVpn,
      ImageView btnVpnR1, ImageView btnVpnR2, ImageView btnVpnR3, ImageView imgTitle,
      LinearLayout lnlContainer, ProgressBar prgChange, TextView txtServer, TextView txtState,
      TextView txtStatus) {
    this.rootView = rootView;
    this.btnShareMain = btnShareMain;
    this.btnVpn = btnVpn;
    this.btnVpnR1 = btnVpnR1;
    this.btnVpnR2 = btnVpnR2;
    this.btnVpnR3 = btnVpnR3;
    this.imgTitle = imgTitle;
    this.lnlContainer = lnlContainer;
    this.prgChange = prgChange;
    this.txtServer = txtServer;
    this.txtState = txtState;
    this.txtStatus = txtStatus;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root is inflated without parent layout params and left detached.
   */
  public static ActivityHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent with attach false gives layout params from parent without adding
    // the view, so addView below is the single attachment point.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any missing view breaks out to the throw below, with id still set to that view's id.
   */
  public static ActivityHomeBinding bind(View rootView) {
    int id;
    // The return at the end of this block means code after it runs only when a break leaves the
    // block.
    missingId: {
      id = R.id.btnShareMain;
      TextView btnShareMain = ViewBindings.findChildViewById(rootView, id);
      if (btnShareMain == null) {
        break missingId;
      }

      id = R.id.btnVpn;
      ImageView btnVpn = ViewBindings.findChildViewById(rootView, id);
      if (btnVpn == null) {
        break missingId;
      }

      id = R.id.btnVpnR1;
      ImageView btnVpnR1 = ViewBindings.findChildViewById(rootView, id);
      if (btnVpnR1 == null) {
        break missingId;
      }

      id = R.id.btnVpnR2;
      ImageView btnVpnR2 = ViewBindings.findChildViewById(rootView, id);
      if (btnVpnR2 == null) {
        break missingId;
      }

      id = R.id.btnVpnR3;
      ImageView btnVpnR3 = ViewBindings.findChildViewById(rootView, id);
      if (btnVpnR3 == null) {
        break missingId;
      }

      id = R.id.imgTitle;
      ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      // This cast runs mid-chain, so a root that is not a LinearLayout throws ClassCastException
      // here before prgChange and the later views are looked up.
      LinearLayout lnlContainer = (LinearLayout) rootView;

      id = R.id.prgChange;
      ProgressBar prgChange = ViewBindings.findChildViewById(rootView, id);
      if (prgChange == null) {
        break missingId;
      }

      id = R.id.txtServer;
      TextView txtServer = ViewBindings.findChildViewById(rootView, id);
      if (txtServer == null) {
        break missingId;
      }

      id = R.id.txtState;
      TextView txtState = ViewBindings.findChildViewById(rootView, id);
      if (txtState == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // lnlContainer is passed alongside the same root, so getRoot() and lnlContainer return one
      // object.
      return new ActivityHomeBinding((LinearLayout) rootView, btnShareMain, btnVpn, btnVpnR1,
          btnVpnR2, btnVpnR3, imgTitle, lnlContainer, prgChange, txtServer, txtState, txtStatus);
    }
    // The String and the label share the name missingId legally, since Java keeps labels apart
    // from variables. For example, if btnVpnR2 is absent, the break fires with id equal to
    // R.id.btnVpnR2, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
