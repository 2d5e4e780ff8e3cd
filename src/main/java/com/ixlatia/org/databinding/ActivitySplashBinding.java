/*
 * Binds the activity_splash layout, whose LinearLayout root holds a ProgressBar and a TextView
 * that callers reach as prgServer and txtSplash. The inflate methods build the tree and hand it to
 * bind, which either finds both views or throws.
 */
package com.ixlatia.org.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlatia.org.R;

/**
 * Binding for activity_splash.xml.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar prgServer;

  @NonNull
  public final TextView txtSplash;

  private ActivitySplashBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar prgServer,
      @NonNull TextView txtSplash) {
    this.rootView = rootView;
    this.prgServer = prgServer;
    this.txtSplash = txtSplash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the LinearLayout itself. The optional attach happens
    // afterwards.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break skips the return, so control reaches the throw below with id set to the view that
    // was not found. If both views are absent, the message names prgServer, because it is checked
    // first.
    missingId: {
      id = R.id.prgServer;
      ProgressBar prgServer = ViewBindings.findChildViewById(rootView, id);
      if (prgServer == null) {
        break missingId;
      }

      id = R.id.txtSplash;
      TextView txtSplash = ViewBindings.findChildViewById(rootView, id);
      if (txtSplash == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root that is not a LinearLayout.
      return new ActivitySplashBinding((LinearLayout) rootView, prgServer, txtSplash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
