/*
 * Wraps the start screen layout as one object with typed fields for its six child views. inflate
 * creates the tree from activity_start_screen and passes the root to bind. bind looks up each view
 * by id in a fixed order and stops at the first miss. Only when all six are found does the
 * constructor run, so callers can use every field without null checks.
 */
package com.zalderio.vikelaialibraryguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.zalderio.vikelaialibraryguide.R;

/**
 * Binding for activity_start_screen: the intro pager with its dots, skip and next buttons and logo.
 */
public final class ActivityStartScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final DotsIndicator indicator;

  @NonNull
  public final MaterialButton nextBtn;

  @NonNull
  public final MaterialCardView skipBtn;

  @NonNull
  public final TextView skipTv;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityStartScreenBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView8,
      @NonNull DotsIndicator indicator, @NonNull MaterialButton nextBtn,
      @NonNull MaterialCardView skipBtn, @NonNull TextView skipTv, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.imageView8 = imageView8;
    this.indicator = indicator;
    this.nextBtn = nextBtn;
    this.skipBtn = skipBtn;
    this.skipTv = skipTv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root itself rather than the parent, so bind
    // receives the view it expects.
    View root = inflater.inflate(R.layout.activity_start_screen, parent, false);
    // attachToParent true needs a non-null parent; the root is added only after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartScreenBinding bind(@NonNull View rootView) {
    // The id is stored first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageView8;
      // Searches only below rootView; a view with this id but another class throws
      // ClassCastException at this assignment.
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      // When several views are missing, only the first in this order is reported; with indicator
      // and skipBtn both absent, the message names indicator.
      id = R.id.indicator;
      DotsIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      MaterialButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.skipBtn;
      MaterialCardView skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      // The layout id skip_tv backs the field skipTv, so renaming the id means changing this R
      // constant too.
      id = R.id.skip_tv;
      TextView skipTv = ViewBindings.findChildViewById(rootView, id);
      if (skipTv == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a LinearLayout.
      return new ActivityStartScreenBinding((LinearLayout) rootView, imageView8, indicator, nextBtn,
          skipBtn, skipTv, viewPager);
    }
    // id is the one lookup that failed, e.g. R.id.nextBtn once imageView8 and indicator were
    // found, turned into a name of the form package:id/nextBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
