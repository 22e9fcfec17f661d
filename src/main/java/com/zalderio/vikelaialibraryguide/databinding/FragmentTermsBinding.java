/*
 * Binds the fragment_terms layout: the inflate overloads inflate it, optionally add it to a parent
 * and pass the root to bind. bind finds three required views by id and either builds the binding
 * or throws, naming the first one absent.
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
 * Binding for fragment_terms: app bar with back button and the scrolling terms text.
 */
public final class FragmentTermsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appbarText;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final TextView termsText;

  /**
   * Private; reached only from bind after all three views were found.
   */
  private FragmentTermsBinding(@NonNull LinearLayout rootView, @NonNull TextView appbarText,
      @NonNull ImageButton backBtn, @NonNull TextView termsText) {
    this.rootView = rootView;
    this.appbarText = appbarText;
    this.backBtn = backBtn;
    this.termsText = termsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root-element layout_ attributes are dropped and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; the attach, when asked for, follows through addView and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsBinding bind(@NonNull View rootView) {
    // The id is stored first, so a missing view can be reported by name.
    int id;
    // A failed check breaks to the code below the block with id still set; checks run appbarText,
    // backBtn, terms_text, so the first absent in that order is named.
    missingId: {
      id = R.id.appbarText;
      TextView appbarText = ViewBindings.findChildViewById(rootView, id);
      if (appbarText == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.terms_text;
      TextView termsText = ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a LinearLayout.
      return new FragmentTermsBinding((LinearLayout) rootView, appbarText, backBtn, termsText);
    }
    // For example, a layout without the terms text yields a name ending in id/terms_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
