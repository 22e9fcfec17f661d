/*
 * Gives typed access to the five child views of the AR instructions overlay: three TextViews, an
 * ImageView and a MaterialCardView. inflate creates ar_instructions_dialog and passes its root to
 * bind, while FragmentArBinding.bind calls bind directly on the included view. bind checks each id
 * in turn and builds the binding only when all are present, otherwise it throws naming the first
 * absent id.
 */
package com.zalderio.vikelaialibraryguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zalderio.vikelaialibraryguide.R;

/**
 * Holds the views of the AR instructions overlay. fragment_ar includes it with the id dialog, so
 * bind receives the included root.
 */
public final class ArInstructionsDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView instructionText;

  @NonNull
  public final TextView instructionTitle;

  @NonNull
  public final MaterialCardView museumBtn;

  private ArInstructionsDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView buttonText,
      @NonNull ImageView imageView, @NonNull TextView instructionText,
      @NonNull TextView instructionTitle, @NonNull MaterialCardView museumBtn) {
    this.rootView = rootView;
    this.buttonText = buttonText;
    this.imageView = imageView;
    this.instructionText = instructionText;
    this.instructionTitle = instructionTitle;
    this.museumBtn = museumBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArInstructionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArInstructionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the overlay's root as the returned view, so bind gets the FrameLayout
    // rather than the parent.
    View root = inflater.inflate(R.layout.ar_instructions_dialog, parent, false);
    // A true attachToParent needs a non-null parent, since the root is added here after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Whether reached from inflate or from the AR screen's include, rootView must be the overlay's
   * own root so all five ids lie below it.
   */
  @NonNull
  public static ArInstructionsDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.buttonText;
      // The search covers only views below rootView; a view under this id that is not a TextView
      // throws ClassCastException at this assignment.
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.instructionText;
      TextView instructionText = ViewBindings.findChildViewById(rootView, id);
      if (instructionText == null) {
        break missingId;
      }

      id = R.id.instructionTitle;
      TextView instructionTitle = ViewBindings.findChildViewById(rootView, id);
      if (instructionTitle == null) {
        break missingId;
      }

      id = R.id.museumBtn;
      MaterialCardView museumBtn = ViewBindings.findChildViewById(rootView, id);
      if (museumBtn == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root; any other root type throws ClassCastException.
      return new ArInstructionsDialogBinding((FrameLayout) rootView, buttonText, imageView,
          instructionText, instructionTitle, museumBtn);
    }
    // id holds the id of the failed lookup; with only museumBtn missing, the four lookups before
    // it pass and the message names museumBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
