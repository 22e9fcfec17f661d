/*
 * Binds the tour_fragment_item layout, whose root is a MaterialCardView, to typed fields for its
 * frames, icon, image and two text views. Both inflate overloads delegate to bind, which looks up
 * all six children in the order they are declared and builds the object only when every one is
 * present. The first child that cannot be found stops the lookup, and its resource name goes into
 * a NullPointerException message. Only that one view is reported, even if several are absent.
 */
package com.zalderio.vikelaialibraryguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zalderio.vikelaialibraryguide.R;

public final class TourFragmentItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout fadeOutFrame;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final MaterialCardView imageFrame;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView sectionText;

  @NonNull
  public final TextView title;

  private TourFragmentItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout fadeOutFrame, @NonNull ImageView firstIcon,
      @NonNull MaterialCardView imageFrame, @NonNull ImageView imageView,
      @NonNull TextView sectionText, @NonNull TextView title) {
    this.rootView = rootView;
    this.fadeOutFrame = fadeOutFrame;
    this.firstIcon = firstIcon;
    this.imageFrame = imageFrame;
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
  public static TourFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not apply the layout_ attributes of the root
    // element, so the card gets default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TourFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params can be built from it; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.tour_fragment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TourFragmentItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fadeOutFrame;
      ConstraintLayout fadeOutFrame = ViewBindings.findChildViewById(rootView, id);
      if (fadeOutFrame == null) {
        break missingId;
      }

      id = R.id.firstIcon;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      // The resource is named image_frame while the field is imageFrame; both refer to the same
      // view.
      id = R.id.image_frame;
      MaterialCardView imageFrame = ViewBindings.findChildViewById(rootView, id);
      if (imageFrame == null) {
        break missingId;
      }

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

      // The cast assumes the layout root is a MaterialCardView; any other root type throws
      // ClassCastException here.
      return new TourFragmentItemBinding((MaterialCardView) rootView, fadeOutFrame, firstIcon,
          imageFrame, imageView, sectionText, title);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // for example the name of R.id.title when only the title view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
