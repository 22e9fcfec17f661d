/*
 * Binds the fragment_preview_library layout to typed fields so callers can reach its nineteen
 * child views without their own findViewById calls. Callers either inflate the layout through one
 * of the two inflate methods, both of which end in bind, or pass an already inflated view straight
 * to bind. bind looks up every required child by id in a fixed order. It either builds the binding
 * or throws on the first id it cannot find, so a binding that exists never has a null field.
 */
package com.zalderio.vikelaialibraryguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.zalderio.vikelaialibraryguide.R;

public final class FragmentPreviewLibraryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * because bind casts the root to that type before the constructor runs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton backBtn;

  @NonNull
  public final MaterialButton clockBtn;

  /**
   * Declared as a plain View, so only View methods apply to it without a cast, whatever widget the
   * layout puts under this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final DotsIndicator indicator;

  @NonNull
  public final MaterialButton locationBtn;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final TextView museumDescription;

  @NonNull
  public final MaterialButton phoneBtn;

  @NonNull
  public final TextView phoneTextView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialButton shareBtn;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final MaterialCardView topSheet;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final MaterialButton voiceBtn;

  @NonNull
  public final MaterialButton websiteBtn;

  @NonNull
  public final TextView websiteTextView;

  @NonNull
  public final TextView workHours;

  @NonNull
  public final MaterialButton zoomBtn;

  /**
   * Private, so instances come only from bind, which passes only views it has found. Many
   * parameters share a type, so a swapped pair of arguments would still compile; the argument
   * order in bind must keep matching this list exactly.
   */
  private FragmentPreviewLibraryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton backBtn, @NonNull MaterialButton clockBtn, @NonNull View divider,
      @NonNull DotsIndicator indicator, @NonNull MaterialButton locationBtn,
      @NonNull TextView locationTextView, @NonNull TextView museumDescription,
      @NonNull MaterialButton phoneBtn, @NonNull TextView phoneTextView,
      @NonNull NestedScrollView scrollView, @NonNull MaterialButton shareBtn,
      @NonNull TextView titleTv, @NonNull MaterialCardView topSheet, @NonNull ViewPager2 viewPager,
      @NonNull MaterialButton voiceBtn, @NonNull MaterialButton websiteBtn,
      @NonNull TextView websiteTextView, @NonNull TextView workHours,
      @NonNull MaterialButton zoomBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.clockBtn = clockBtn;
    this.divider = divider;
    this.indicator = indicator;
    this.locationBtn = locationBtn;
    this.locationTextView = locationTextView;
    this.museumDescription = museumDescription;
    this.phoneBtn = phoneBtn;
    this.phoneTextView = phoneTextView;
    this.scrollView = scrollView;
    this.shareBtn = shareBtn;
    this.titleTv = titleTv;
    this.topSheet = topSheet;
    this.viewPager = viewPager;
    this.voiceBtn = voiceBtn;
    this.websiteBtn = websiteBtn;
    this.websiteTextView = websiteTextView;
    this.workHours = workHours;
    this.zoomBtn = zoomBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent. Use the three-argument form when the parent's params matter.
   */
  @NonNull
  public static FragmentPreviewLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asked for it. The parent
    // only supplies layout params here. Attaching is done by hand below so that root stays the
    // inflated layout itself, since LayoutInflater returns the parent instead when asked to
    // attach.
    View root = inflater.inflate(R.layout.fragment_preview_library, parent, false);
    // parent may be null only when attachToParent is false; with true and a null parent, the
    // addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewLibraryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block is the single exit for failures. Each lookup that returns null breaks out
    // with id still holding the id that failed, and only a complete set of views reaches the
    // return inside the block.
    missingId: {
      // id is reassigned before every lookup, and lookups run in constructor-parameter order. When
      // several views are missing, only the first one in this order is reported.
      id = R.id.backBtn;
      MaterialButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.clockBtn;
      MaterialButton clockBtn = ViewBindings.findChildViewById(rootView, id);
      if (clockBtn == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.indicator;
      DotsIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.locationBtn;
      MaterialButton locationBtn = ViewBindings.findChildViewById(rootView, id);
      if (locationBtn == null) {
        break missingId;
      }

      id = R.id.locationTextView;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.museumDescription;
      TextView museumDescription = ViewBindings.findChildViewById(rootView, id);
      if (museumDescription == null) {
        break missingId;
      }

      id = R.id.phoneBtn;
      MaterialButton phoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (phoneBtn == null) {
        break missingId;
      }

      id = R.id.phoneTextView;
      TextView phoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      MaterialButton shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      // The layout id is title_tv while the field is titleTv. The R.id constant here has to match
      // the layout, so renaming the id in the layout means changing this line.
      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.topSheet;
      MaterialCardView topSheet = ViewBindings.findChildViewById(rootView, id);
      if (topSheet == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.voiceBtn;
      MaterialButton voiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (voiceBtn == null) {
        break missingId;
      }

      id = R.id.websiteBtn;
      MaterialButton websiteBtn = ViewBindings.findChildViewById(rootView, id);
      if (websiteBtn == null) {
        break missingId;
      }

      id = R.id.websiteTextView;
      TextView websiteTextView = ViewBindings.findChildViewById(rootView, id);
      if (websiteTextView == null) {
        break missingId;
      }

      id = R.id.workHours;
      TextView workHours = ViewBindings.findChildViewById(rootView, id);
      if (workHours == null) {
        break missingId;
      }

      id = R.id.zoomBtn;
      MaterialButton zoomBtn = ViewBindings.findChildViewById(rootView, id);
      if (zoomBtn == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view. The ConstraintLayout cast happens
      // here, so a root of another type fails with a ClassCastException only after every child was
      // found.
      return new FragmentPreviewLibraryBinding((ConstraintLayout) rootView, backBtn, clockBtn,
          divider, indicator, locationBtn, locationTextView, museumDescription, phoneBtn,
          phoneTextView, scrollView, shareBtn, titleTv, topSheet, viewPager, voiceBtn, websiteBtn,
          websiteTextView, workHours, zoomBtn);
    }
    // Example: if backBtn is found but clockBtn is not, id still equals R.id.clockBtn.
    // getResourceName turns it into a name of the form package:id/clockBtn, and the message is the
    // fixed prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
