/*
 * Gives the sheet typed fields for its close button and two text choices. inflate creates
 * fragment_bottom_sheet and hands the root to bind. bind finds cancel, english and greek in that
 * order and wraps them with the root, throwing with the first missing id's name otherwise.
 */
package com.zalderio.vikelaialibraryguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalderio.vikelaialibraryguide.R;

/**
 * Binding for fragment_bottom_sheet, the language picker with its two choices and a close button.
 */
public final class FragmentBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton cancel;

  @NonNull
  public final TextView english;

  @NonNull
  public final TextView greek;

  private FragmentBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull ImageButton cancel,
      @NonNull TextView english, @NonNull TextView greek) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.english = english;
    this.greek = greek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout's root rather than the parent, so bind gets the LinearLayout
    // it casts.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet, parent, false);
    // A true attachToParent needs a non-null parent; the root is added after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetBinding bind(@NonNull View rootView) {
    // The id is stored first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancel;
      // The search covers only views below rootView; a view with this id that is not an
      // ImageButton throws ClassCastException here.
      ImageButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.english;
      TextView english = ViewBindings.findChildViewById(rootView, id);
      if (english == null) {
        break missingId;
      }

      id = R.id.greek;
      TextView greek = ViewBindings.findChildViewById(rootView, id);
      if (greek == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a LinearLayout.
      return new FragmentBottomSheetBinding((LinearLayout) rootView, cancel, english, greek);
    }
    // If greek alone is missing, id is R.id.greek and the message names it; cancel and english
    // were already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
