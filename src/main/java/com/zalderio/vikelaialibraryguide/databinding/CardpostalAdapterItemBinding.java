/*
 * Gives one postcard list item typed fields for its two ImageViews and two TextViews. inflate
 * creates cardpostal_adapter_item and passes the root to bind. bind checks the four ids in order
 * and wraps them with the card root; a missing id throws instead of yielding a binding.
 */
package com.zalderio.vikelaialibraryguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zalderio.vikelaialibraryguide.R;

/**
 * Binding for one postcard card in the card postal list; the root is a MaterialCardView.
 */
public final class CardpostalAdapterItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView sectionText;

  @NonNull
  public final TextView title;

  private CardpostalAdapterItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView firstIcon, @NonNull ImageView imageView, @NonNull TextView sectionText,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.firstIcon = firstIcon;
    this.imageView = imageView;
    this.sectionText = sectionText;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardpostalAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardpostalAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the card itself, which bind casts; the parent, if any,
    // still provides layout params.
    View root = inflater.inflate(R.layout.cardpostal_adapter_item, parent, false);
    // attachToParent true requires a non-null parent; the card is added only after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardpostalAdapterItemBinding bind(@NonNull View rootView) {
    // The id is stored first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.firstIcon;
      // Only views below rootView are searched; a view with this id of another class throws
      // ClassCastException here.
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      // R.id.imageView is also used by other layouts in this package; since the search stays under
      // rootView, each binding finds its own view.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.sectionText;
      TextView sectionText = ViewBindings.findChildViewById(rootView, id);
      if (sectionText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a MaterialCardView.
      return new CardpostalAdapterItemBinding((MaterialCardView) rootView, firstIcon, imageView,
          sectionText, title);
    }
    // With firstIcon and imageView found but sectionText missing, id is R.id.sectionText and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
