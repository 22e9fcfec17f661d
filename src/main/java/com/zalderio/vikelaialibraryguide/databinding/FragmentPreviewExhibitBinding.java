/*
 * Turns an inflated fragment_preview_exhibit layout into an object holding its 20 required child
 * views plus the LinearLayout root. Callers either go through the two inflate overloads, which
 * both end in bind, or call bind on a view tree they already have. bind resolves each id in turn,
 * stops at the first one it cannot find and throws with that id's resource name, so no instance
 * exists with a missing view. Fields are final and set once in the private constructor.
 */
package com.zalderio.vikelaialibraryguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.zalderio.vikelaialibraryguide.R;

/**
 * Holds the views of the exhibit page: image pager, action buttons, texts and the tour controls in
 * tourFrame. Every field is required.
 */
public final class FragmentPreviewExhibitBinding implements ViewBinding {
  /**
   * LinearLayout root that bind casts from its argument; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton arButton;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final ImageView categoryIcon;

  @NonNull
  public final TextView categoryTv;

  @NonNull
  public final TextView exhibits;

  @NonNull
  public final ImageView imageAnimation1;

  @NonNull
  public final ImageView imageAnimation2;

  @NonNull
  public final DotsIndicator indicator;

  @NonNull
  public final ImageButton locationBtn;

  @NonNull
  public final TextView museumDescription;

  @NonNull
  public final TextView next;

  @NonNull
  public final ImageView prevIcon;

  @NonNull
  public final TextView previous;

  @NonNull
  public final ImageButton shareBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tourCategoryTitle;

  @NonNull
  public final LinearLayout tourFrame;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final MaterialButton voiceBtn;

  @NonNull
  public final ImageButton zoomBtn;

  /**
   * Takes the root first and then the views in the same order bind finds them; each argument goes
   * into the field of the same name.
   */
  private FragmentPreviewExhibitBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton arButton, @NonNull ImageButton backBtn, @NonNull ImageView categoryIcon,
      @NonNull TextView categoryTv, @NonNull TextView exhibits, @NonNull ImageView imageAnimation1,
      @NonNull ImageView imageAnimation2, @NonNull DotsIndicator indicator,
      @NonNull ImageButton locationBtn, @NonNull TextView museumDescription,
      @NonNull TextView next, @NonNull ImageView prevIcon, @NonNull TextView previous,
      @NonNull ImageButton shareBtn, @NonNull TextView title, @NonNull TextView tourCategoryTitle,
      @NonNull LinearLayout tourFrame, @NonNull ViewPager2 viewPager,
      @NonNull MaterialButton voiceBtn, @NonNull ImageButton zoomBtn) {
    this.rootView = rootView;
    this.arButton = arButton;
    this.backBtn = backBtn;
    this.categoryIcon = categoryIcon;
    this.categoryTv = categoryTv;
    this.exhibits = exhibits;
    this.imageAnimation1 = imageAnimation1;
    this.imageAnimation2 = imageAnimation2;
    this.indicator = indicator;
    this.locationBtn = locationBtn;
    this.museumDescription = museumDescription;
    this.next = next;
    this.prevIcon = prevIcon;
    this.previous = previous;
    this.shareBtn = shareBtn;
    this.title = title;
    this.tourCategoryTitle = tourCategoryTitle;
    this.tourFrame = tourFrame;
    this.viewPager = viewPager;
    this.voiceBtn = voiceBtn;
    this.zoomBtn = zoomBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviewExhibitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's layout_ attributes have no LayoutParams to
    // apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewExhibitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build LayoutParams for that parent
    // type without adding the view; addView below then attaches it, so bind runs on a root already
    // placed when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_preview_exhibit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout or an equal tree: each of the 20 ids must resolve
   * below it to a view of the declared class.
   */
  @NonNull
  public static FragmentPreviewExhibitBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // A break from any check lands just past this block with id still set to the id that failed.
    missingId: {
      // Field names are the ids in camel case, so ar_button becomes arButton and image_animation1
      // becomes imageAnimation1.
      id = R.id.ar_button;
      // The search covers only views under rootView, so ids also used by other layouts, such as
      // backBtn or title, resolve within this tree alone.
      ImageButton arButton = ViewBindings.findChildViewById(rootView, id);
      if (arButton == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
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

      id = R.id.exhibits;
      TextView exhibits = ViewBindings.findChildViewById(rootView, id);
      if (exhibits == null) {
        break missingId;
      }

      id = R.id.image_animation1;
      ImageView imageAnimation1 = ViewBindings.findChildViewById(rootView, id);
      if (imageAnimation1 == null) {
        break missingId;
      }

      id = R.id.image_animation2;
      ImageView imageAnimation2 = ViewBindings.findChildViewById(rootView, id);
      if (imageAnimation2 == null) {
        break missingId;
      }

      id = R.id.indicator;
      DotsIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.locationBtn;
      ImageButton locationBtn = ViewBindings.findChildViewById(rootView, id);
      if (locationBtn == null) {
        break missingId;
      }

      id = R.id.museumDescription;
      TextView museumDescription = ViewBindings.findChildViewById(rootView, id);
      if (museumDescription == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.prevIcon;
      ImageView prevIcon = ViewBindings.findChildViewById(rootView, id);
      if (prevIcon == null) {
        break missingId;
      }

      id = R.id.previous;
      TextView previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      ImageButton shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tourCategoryTitle;
      TextView tourCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tourCategoryTitle == null) {
        break missingId;
      }

      // tourFrame is itself a container found by id; the cast to LinearLayout happens on
      // assignment, so a different container class in the layout throws ClassCastException here
      // rather than reaching the missing-view error.
      id = R.id.tourFrame;
      LinearLayout tourFrame = ViewBindings.findChildViewById(rootView, id);
      if (tourFrame == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // voiceBtn is typed MaterialButton while the other buttons are ImageButton, so the layout
      // must declare that class or a subclass for this assignment to succeed.
      id = R.id.voiceBtn;
      MaterialButton voiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (voiceBtn == null) {
        break missingId;
      }

      id = R.id.zoomBtn;
      ImageButton zoomBtn = ViewBindings.findChildViewById(rootView, id);
      if (zoomBtn == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException.
      return new FragmentPreviewExhibitBinding((LinearLayout) rootView, arButton, backBtn,
          categoryIcon, categoryTv, exhibits, imageAnimation1, imageAnimation2, indicator,
          locationBtn, museumDescription, next, prevIcon, previous, shareBtn, title,
          tourCategoryTitle, tourFrame, viewPager, voiceBtn, zoomBtn);
    }
    // Runs only after a break; the name has the form package:id/entry, for example ending in
    // id/zoomBtn when only the zoom button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException for a layout that lacks a required view; no partial
    // binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
