/*
 * Binds the server_not_found_dialog layout, whose LinearLayout root is offered both through
 * getRoot() and as layoutRoot, along with two TextViews found by id. bind is the single place
 * where views are resolved. inflate only creates the hierarchy and optionally attaches it before
 * delegating to bind.
 */
package com.ixlatia.org.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlatia.org.R;

public final class ServerNotFoundDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView txtConfirmTitle;

  @NonNull
  public final TextView txtRestartApp;

  private ServerNotFoundDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoot, @NonNull TextView txtConfirmTitle,
      @NonNull TextView txtRestartApp) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.txtConfirmTitle = txtConfirmTitle;
    this.txtRestartApp = txtRestartApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServerNotFoundDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServerNotFoundDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. addView below attaches the root, so attachToParent
    // with a null parent throws.
    View root = inflater.inflate(R.layout.server_not_found_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServerNotFoundDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.txt_confirm_title;
      TextView txtConfirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmTitle == null) {
        break missingId;
      }

      // Checked second, so a layout lacking both TextViews reports txt_confirm_title, not this
      // one.
      id = R.id.txt_restart_app;
      TextView txtRestartApp = ViewBindings.findChildViewById(rootView, id);
      if (txtRestartApp == null) {
        break missingId;
      }

      return new ServerNotFoundDialogBinding((LinearLayout) rootView, layoutRoot, txtConfirmTitle,
          txtRestartApp);
    }
    // Converts the numeric id into its full resource name for the message. The block above exits
    // here only via break, so the constructor never sees a null view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
