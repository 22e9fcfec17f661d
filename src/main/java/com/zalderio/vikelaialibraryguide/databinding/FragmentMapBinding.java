/*
 * Binds the views of the fragment_map layout to typed fields in one pass and fails fast when any
 * is absent. Both inflate overloads inflate the layout, optionally add it to a parent and hand the
 * root to bind. bind looks up nine views by id under that root and passes them with the root to
 * the private constructor. Because bind throws rather than returning a partial object, every field
 * of a built instance refers to a view.
 */
package com.zalderio.vikelaialibraryguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.zalderio.vikelaialibraryguide.R;

import ovh.plrapps.mapview.MapView;

/**
 * Holds the views of the indoor map screen: the tiled map, the app bar and the bottom sheet of the
 * selected exhibit. Every field is required.
 */
public final class FragmentMapBinding implements ViewBinding {
  /**
   * The inflated layout root, a FrameLayout, returned unchanged by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView appbarText;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final MaterialCardView bottomSheet;

  @NonNull
  public final ImageView categoryIcon;

  @NonNull
  public final TextView categoryTv;

  @NonNull
  public final DotsIndicator indicator;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so bind is the only path to an instance and its null checks always run first.
   */
  private FragmentMapBinding(@NonNull FrameLayout rootView, @NonNull TextView appbarText,
      @NonNull ImageButton backBtn, @NonNull MaterialCardView bottomSheet,
      @NonNull ImageView categoryIcon, @NonNull TextView categoryTv,
      @NonNull DotsIndicator indicator, @NonNull MapView mapView, @NonNull TextView title,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appbarText = appbarText;
    this.backBtn = backBtn;
    this.bottomSheet = bottomSheet;
    this.categoryIcon = categoryIcon;
    this.categoryTv = categoryTv;
    this.indicator = indicator;
    this.mapView = mapView;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build LayoutParams from, so layout_
    // attributes on the root element are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is true: parent only supplies the root's
    // LayoutParams, and addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block, which skips the return and leaves id
    // holding the missing view's id for the report below.
    missingId: {
      // Lookups run in field-name order, so if title and viewPager are both absent the message
      // names only title.
      id = R.id.appbarText;
      // findChildViewById searches the views under rootView, not rootView itself, and gives null
      // when none has the id; the typed assignment casts the result, so a view of another class
      // throws ClassCastException.
      TextView appbarText = ViewBindings.findChildViewById(rootView, id);
      if (appbarText == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      MaterialCardView bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.category_icon;
      ImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R.id.category_tv;
      TextView categoryTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryTv == null) {
        break missingId;
      }

      id = R.id.indicator;
      DotsIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root; any other root type throws ClassCastException.
      return new FragmentMapBinding((FrameLayout) rootView, appbarText, backBtn, bottomSheet,
          categoryIcon, categoryTv, indicator, mapView, title, viewPager);
    }
    // getResourceName turns the int id into its package:type/entry name, so a missing map view
    // gives a name ending in id/mapView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
