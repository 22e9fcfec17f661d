/*
 * Gives the about-us screen typed fields for its back button, app bar text and body text. inflate
 * creates fragment_about_us and hands the root to bind. bind finds the three views in a fixed
 * order and builds the binding only when none is missing; otherwise it throws naming the first
 * absent id.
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
 * Binding for fragment_about_us: app bar with back button and the scrolling about-us text.
 */
public final class FragmentAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutUsText;

  @NonNull
  public final TextView appbarText;

  @NonNull
  public final ImageButton backBtn;

  private FragmentAboutUsBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutUsText,
      @NonNull TextView appbarText, @NonNull ImageButton backBtn) {
    this.rootView = rootView;
    this.aboutUsText = aboutUsText;
    this.appbarText = appbarText;
    this.backBtn = backBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout root, not the parent, so bind gets the LinearLayout it
    // casts.
    View root = inflater.inflate(R.layout.fragment_about_us, parent, false);
    // attachToParent true needs a non-null parent; the root is added only after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutUsBinding bind(@NonNull View rootView) {
    // The id is stored first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The id about_us_text backs the camel-case field aboutUsText; renaming the id in the layout
      // means changing this constant.
      id = R.id.about_us_text;
      TextView aboutUsText = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsText == null) {
        break missingId;
      }

      id = R.id.appbarText;
      TextView appbarText = ViewBindings.findChildViewById(rootView, id);
      if (appbarText == null) {
        break missingId;
      }

      id = R.id.backBtn;
      // The view under backBtn must be an ImageButton; any other class fails with
      // ClassCastException at this assignment.
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a LinearLayout.
      return new FragmentAboutUsBinding((LinearLayout) rootView, aboutUsText, appbarText, backBtn);
    }
    // With about_us_text found but appbarText missing, id is R.id.appbarText when the name is
    // read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
