/*
 * Binds the card_view_layout layout, a CardView root that holds an image, a LinearLayout and three
 * text views. bind checks the five child ids in order and throws on the first one that is absent.
 * The root is stored twice, as rootView behind getRoot and as the public crdContainer, so both
 * refer to the same CardView.
 */
package com.ixlatia.org.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlatia.org.R;

/**
 * Binding for card_view_layout.xml.
 */
public final class CardViewLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView. bind sets it by casting the root rather than by searching for a child
   * id.
   */
  @NonNull
  public final CardView crdContainer;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout lnlOwnAds;

  @NonNull
  public final TextView txtCta;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  private CardViewLayoutBinding(@NonNull CardView rootView, @NonNull CardView crdContainer,
      @NonNull ImageView imgIcon, @NonNull LinearLayout lnlOwnAds, @NonNull TextView txtCta,
      @NonNull TextView txtDescription, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.crdContainer = crdContainer;
    this.imgIcon = imgIcon;
    this.lnlOwnAds = lnlOwnAds;
    this.txtCta = txtCta;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so bind receives the CardView root itself. If attachToParent is true, the
    // card is added to parent afterwards.
    View root = inflater.inflate(R.layout.card_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardViewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The container is the root, so it needs no lookup. id is not assigned before the first
      // search, and a failure can only come from the five lookups below.
      CardView crdContainer = (CardView) rootView;

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.lnlOwnAds;
      LinearLayout lnlOwnAds = ViewBindings.findChildViewById(rootView, id);
      if (lnlOwnAds == null) {
        break missingId;
      }

      id = R.id.txtCta;
      TextView txtCta = ViewBindings.findChildViewById(rootView, id);
      if (txtCta == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView is cast again for the first argument. Both casts apply to the same view, so they
      // succeed or fail together.
      return new CardViewLayoutBinding((CardView) rootView, crdContainer, imgIcon, lnlOwnAds, txtCta,
          txtDescription, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
