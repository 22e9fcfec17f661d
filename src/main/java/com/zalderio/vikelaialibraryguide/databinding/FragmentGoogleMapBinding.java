/*
 * Connects the views of the fragment_google_map layout to typed, final fields, so callers can
 * reach each widget directly instead of looking it up by id each time. Both inflate overloads
 * inflate the layout, optionally add it to a parent, and then hand the root to bind. bind finds
 * every child view by its id in a fixed order and passes them all to the private constructor. The
 * object holds no state beyond these references into one view tree, rooted at rootView. If a
 * required id is absent, bind throws instead of returning a partly filled binding.
 */
package com.zalderio.vikelaialibraryguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.zalderio.vikelaialibraryguide.R;

/**
 * Every public field is final, set once by the constructor, and non-null when built through bind.
 * Each field's declared type must match the element type in the layout. The assignment after
 * findChildViewById casts the generic result, so a mismatch fails with ClassCastException at bind
 * time, not when the field is later used.
 */
public final class FragmentGoogleMapBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind casts the view it receives to ConstraintLayout,
   * so the layout's top-level element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView bottomSheet;

  @NonNull
  public final MaterialCardView buttonView;

  @NonNull
  public final ImageView categoryIcon;

  @NonNull
  public final TextView categoryTv;

  /**
   * A ConstraintLayout inside the tree, not the root; constraintLayout below is a separate child,
   * and both ids must exist.
   */
  @NonNull
  public final ConstraintLayout constrain;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView currentValue;

  @NonNull
  public final ImageButton distanceButton;

  @NonNull
  public final ImageButton distanceFilterDeleteButton;

  @NonNull
  public final ConstraintLayout distanceTag;

  @NonNull
  public final TextView distanceTagText;

  /**
   * Holds the container view only; whatever fragment is placed in it is not reached through this
   * binding and must be looked up through a fragment manager.
   */
  @NonNull
  public final FragmentContainerView googleMap;

  @NonNull
  public final ImageButton googleMapTransitionButton;

  @NonNull
  public final ImageButton guideRouteButton;

  @NonNull
  public final MaterialCardView guideRouteButtonsView;

  @NonNull
  public final RecyclerView guideRouteRecycler;

  @NonNull
  public final ImageButton guideRouteSelectedButton;

  @NonNull
  public final ImageButton guideRouteSelectedCancelButton;

  @NonNull
  public final ConstraintLayout guideRouteSelectedLabel;

  /**
   * Found by the id guide_route_selected__label_text, with two underscores before label. When
   * searching the layout for this view, use that id rather than the field name.
   */
  @NonNull
  public final TextView guideRouteSelectedLabelText;

  @NonNull
  public final MaterialCardView guideRouteView;

  /**
   * A page-dot widget from the viewpagerdotsindicator library, bound here like any other view.
   * Linking it to viewPager is left to the caller.
   */
  @NonNull
  public final DotsIndicator indicator;

  @NonNull
  public final ImageButton mylocationButton;

  @NonNull
  public final MaterialCardView permissionPopup;

  @NonNull
  public final AppCompatButton permissionPopupAcceptbutton;

  @NonNull
  public final AppCompatButton permissionPopupCancelbutton;

  @NonNull
  public final TextView permissionPopupText;

  @NonNull
  public final TextView permissionPopupTitle;

  @NonNull
  public final AppCompatButton popupApplyButton;

  @NonNull
  public final ImageButton popupCancel;

  @NonNull
  public final TextView popupDistanceTitle;

  @NonNull
  public final SeekBar popupSlider;

  @NonNull
  public final MaterialCardView popupView;

  @NonNull
  public final TextView popupWordDistance;

  @NonNull
  public final RecyclerView routes;

  /**
   * Bound from R.id.title. This is a plain TextView in the layout, not the fragment's or
   * activity's title.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final ImageButton tutorialButtonDisplay;

  @NonNull
  public final ConstraintLayout tutorialConstraint;

  @NonNull
  public final TextView tutorialDescriptionText;

  @NonNull
  public final ConstraintLayout tutorialFilter;

  @NonNull
  public final ImageButton tutorialFilterButton;

  @NonNull
  public final TextView tutorialFilterText;

  @NonNull
  public final ConstraintLayout tutorialGuide;

  @NonNull
  public final ImageButton tutorialGuideButton;

  @NonNull
  public final ImageButton tutorialGuideButtonView;

  @NonNull
  public final TextView tutorialGuideText;

  @NonNull
  public final ImageButton tutorialOpenerButton;

  @NonNull
  public final ConstraintLayout tutorialPointer;

  @NonNull
  public final ImageButton tutorialPointerButton;

  @NonNull
  public final TextView tutorialPointerText;

  @NonNull
  public final ConstraintLayout tutorialRadius;

  @NonNull
  public final AppCompatButton tutorialRadiusButton;

  @NonNull
  public final TextView tutorialRadiusText;

  @NonNull
  public final MaterialCardView tutorialView;

  /**
   * The last lookup in bind. If only this id is missing, every other lookup has already succeeded
   * before the exception is thrown.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this, and only after all 56 lookups have returned non-null views. The argument
   * list has many parameters of the same type, so the call in bind must keep exactly this order.
   * For example, swapping two TextView arguments would still compile but wire the wrong widgets.
   */
  private FragmentGoogleMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView bottomSheet, @NonNull MaterialCardView buttonView,
      @NonNull ImageView categoryIcon, @NonNull TextView categoryTv,
      @NonNull ConstraintLayout constrain, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView currentValue, @NonNull ImageButton distanceButton,
      @NonNull ImageButton distanceFilterDeleteButton, @NonNull ConstraintLayout distanceTag,
      @NonNull TextView distanceTagText, @NonNull FragmentContainerView googleMap,
      @NonNull ImageButton googleMapTransitionButton, @NonNull ImageButton guideRouteButton,
      @NonNull MaterialCardView guideRouteButtonsView, @NonNull RecyclerView guideRouteRecycler,
      @NonNull ImageButton guideRouteSelectedButton,
      @NonNull ImageButton guideRouteSelectedCancelButton,
      @NonNull ConstraintLayout guideRouteSelectedLabel,
      @NonNull TextView guideRouteSelectedLabelText, @NonNull MaterialCardView guideRouteView,
      @NonNull DotsIndicator indicator, @NonNull ImageButton mylocationButton,
      @NonNull MaterialCardView permissionPopup,
      @NonNull AppCompatButton permissionPopupAcceptbutton,
      @NonNull AppCompatButton permissionPopupCancelbutton,
      @NonNull TextView permissionPopupText, @NonNull TextView permissionPopupTitle,
      @NonNull AppCompatButton popupApplyButton, @NonNull ImageButton popupCancel,
      @NonNull TextView popupDistanceTitle, @NonNull SeekBar popupSlider,
      @NonNull MaterialCardView popupView, @NonNull TextView popupWordDistance,
      @NonNull RecyclerView routes, @NonNull TextView title,
      @NonNull ImageButton tutorialButtonDisplay, @NonNull ConstraintLayout tutorialConstraint,
      @NonNull TextView tutorialDescriptionText, @NonNull ConstraintLayout tutorialFilter,
      @NonNull ImageButton tutorialFilterButton, @NonNull TextView tutorialFilterText,
      @NonNull ConstraintLayout tutorialGuide, @NonNull ImageButton tutorialGuideButton,
      @NonNull ImageButton tutorialGuideButtonView, @NonNull TextView tutorialGuideText,
      @NonNull ImageButton tutorialOpenerButton, @NonNull ConstraintLayout tutorialPointer,
      @NonNull ImageButton tutorialPointerButton, @NonNull TextView tutorialPointerText,
      @NonNull ConstraintLayout tutorialRadius, @NonNull AppCompatButton tutorialRadiusButton,
      @NonNull TextView tutorialRadiusText, @NonNull MaterialCardView tutorialView,
      @NonNull ViewPager2 viewPager) {
    // Assignments follow the parameter order one to one. A new view needs a field, a parameter, an
    // assignment here, a lookup in bind and an argument in bind's constructor call.
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.buttonView = buttonView;
    this.categoryIcon = categoryIcon;
    this.categoryTv = categoryTv;
    this.constrain = constrain;
    this.constraintLayout = constraintLayout;
    this.currentValue = currentValue;
    this.distanceButton = distanceButton;
    this.distanceFilterDeleteButton = distanceFilterDeleteButton;
    this.distanceTag = distanceTag;
    this.distanceTagText = distanceTagText;
    this.googleMap = googleMap;
    this.googleMapTransitionButton = googleMapTransitionButton;
    this.guideRouteButton = guideRouteButton;
    this.guideRouteButtonsView = guideRouteButtonsView;
    this.guideRouteRecycler = guideRouteRecycler;
    this.guideRouteSelectedButton = guideRouteSelectedButton;
    this.guideRouteSelectedCancelButton = guideRouteSelectedCancelButton;
    this.guideRouteSelectedLabel = guideRouteSelectedLabel;
    this.guideRouteSelectedLabelText = guideRouteSelectedLabelText;
    this.guideRouteView = guideRouteView;
    this.indicator = indicator;
    this.mylocationButton = mylocationButton;
    this.permissionPopup = permissionPopup;
    this.permissionPopupAcceptbutton = permissionPopupAcceptbutton;
    this.permissionPopupCancelbutton = permissionPopupCancelbutton;
    this.permissionPopupText = permissionPopupText;
    this.permissionPopupTitle = permissionPopupTitle;
    this.popupApplyButton = popupApplyButton;
    this.popupCancel = popupCancel;
    this.popupDistanceTitle = popupDistanceTitle;
    this.popupSlider = popupSlider;
    this.popupView = popupView;
    this.popupWordDistance = popupWordDistance;
    this.routes = routes;
    this.title = title;
    this.tutorialButtonDisplay = tutorialButtonDisplay;
    this.tutorialConstraint = tutorialConstraint;
    this.tutorialDescriptionText = tutorialDescriptionText;
    this.tutorialFilter = tutorialFilter;
    this.tutorialFilterButton = tutorialFilterButton;
    this.tutorialFilterText = tutorialFilterText;
    this.tutorialGuide = tutorialGuide;
    this.tutorialGuideButton = tutorialGuideButton;
    this.tutorialGuideButtonView = tutorialGuideButtonView;
    this.tutorialGuideText = tutorialGuideText;
    this.tutorialOpenerButton = tutorialOpenerButton;
    this.tutorialPointer = tutorialPointer;
    this.tutorialPointerButton = tutorialPointerButton;
    this.tutorialPointerText = tutorialPointerText;
    this.tutorialRadius = tutorialRadius;
    this.tutorialRadiusButton = tutorialRadiusButton;
    this.tutorialRadiusText = tutorialRadiusText;
    this.tutorialView = tutorialView;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same root on every call. This is the view a fragment would return from
   * onCreateView and the ancestor of every bound field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The view is inflated detached, and without a parent the root's
   * layout_ attributes from the XML are not turned into LayoutParams.
   */
  @NonNull
  public static FragmentGoogleMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent, that parent supplies LayoutParams for the root even when
   * attachToParent is false. With attachToParent true, parent must not be null, because addView is
   * called on it directly.
   */
  @NonNull
  public static FragmentGoogleMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachment is wanted. LayoutInflater.inflate
    // returns the parent instead of the new view when it attaches. Passing false keeps root as the
    // layout's own top element, which bind needs, and the code then attaches it manually.
    View root = inflater.inflate(R.layout.fragment_google_map, parent, false);
    if (attachToParent) {
      // Adding after inflation gives the same result as letting the inflater attach, while keeping
      // root pointing at the inflated layout. A null parent with attachToParent set to true throws
      // NullPointerException here, before bind runs.
      parent.addView(root);
    }
    // Reuses the same lookup path as callers that inflate the layout themselves. Missing views are
    // reported the same way in both cases.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry all the listed ids. ViewBindings.findChildViewById
   * searches inside rootView's children, not rootView itself, and returns null when nothing
   * matches. Nothing is cached, so calling bind twice on one tree gives two bindings that point to
   * the same views.
   */
  @NonNull
  public static FragmentGoogleMapBinding bind(@NonNull View rootView) {
    // The first view not found breaks out with its id, which is reported below.
    int id;
    // Labeled block: the success path leaves it by returning, and each null leaves it with break.
    // The code after the block therefore runs only on failure. Checks run in field order, so only
    // the first missing id is reported. For example, if both popup_slider and tutorial_view are
    // absent, the message names popup_slider and tutorial_view is never looked up.
    missingId: {
      // id is reassigned before every lookup. When a break happens, it holds exactly the id that
      // failed, which the message after the block depends on.
      id = R.id.bottomSheet;
      MaterialCardView bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.button_view;
      MaterialCardView buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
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

      id = R.id.constrain;
      ConstraintLayout constrain = ViewBindings.findChildViewById(rootView, id);
      if (constrain == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.current_value;
      TextView currentValue = ViewBindings.findChildViewById(rootView, id);
      if (currentValue == null) {
        break missingId;
      }

      id = R.id.distance_button;
      ImageButton distanceButton = ViewBindings.findChildViewById(rootView, id);
      if (distanceButton == null) {
        break missingId;
      }

      id = R.id.distance_filter_delete_button;
      ImageButton distanceFilterDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (distanceFilterDeleteButton == null) {
        break missingId;
      }

      id = R.id.distance_tag;
      ConstraintLayout distanceTag = ViewBindings.findChildViewById(rootView, id);
      if (distanceTag == null) {
        break missingId;
      }

      id = R.id.distance_tag_text;
      TextView distanceTagText = ViewBindings.findChildViewById(rootView, id);
      if (distanceTagText == null) {
        break missingId;
      }

      // The lookup finds the FragmentContainerView itself, so it succeeds whether or not a
      // fragment has been added to it yet.
      id = R.id.google_map;
      FragmentContainerView googleMap = ViewBindings.findChildViewById(rootView, id);
      if (googleMap == null) {
        break missingId;
      }

      id = R.id.google_map_transition_button;
      ImageButton googleMapTransitionButton = ViewBindings.findChildViewById(rootView, id);
      if (googleMapTransitionButton == null) {
        break missingId;
      }

      id = R.id.guide_route_button;
      ImageButton guideRouteButton = ViewBindings.findChildViewById(rootView, id);
      if (guideRouteButton == null) {
        break missingId;
      }

      id = R.id.guide_route_buttons_view;
      MaterialCardView guideRouteButtonsView = ViewBindings.findChildViewById(rootView, id);
      if (guideRouteButtonsView == null) {
        break missingId;
      }

      id = R.id.guide_route_recycler;
      RecyclerView guideRouteRecycler = ViewBindings.findChildViewById(rootView, id);
      if (guideRouteRecycler == null) {
        break missingId;
      }

      id = R.id.guide_route_selected_button;
      ImageButton guideRouteSelectedButton = ViewBindings.findChildViewById(rootView, id);
      if (guideRouteSelectedButton == null) {
        break missingId;
      }

      id = R.id.guide_route_selected_cancel_button;
      ImageButton guideRouteSelectedCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (guideRouteSelectedCancelButton == null) {
        break missingId;
      }

      id = R.id.guide_route_selected_label;
      ConstraintLayout guideRouteSelectedLabel = ViewBindings.findChildViewById(rootView, id);
      if (guideRouteSelectedLabel == null) {
        break missingId;
      }

      // The double underscore must match the layout id exactly. Renaming the id in XML without
      // updating this line makes bind throw, naming the old id.
      id = R.id.guide_route_selected__label_text;
      TextView guideRouteSelectedLabelText = ViewBindings.findChildViewById(rootView, id);
      if (guideRouteSelectedLabelText == null) {
        break missingId;
      }

      id = R.id.guide_route_view;
      MaterialCardView guideRouteView = ViewBindings.findChildViewById(rootView, id);
      if (guideRouteView == null) {
        break missingId;
      }

      // A third-party view type. If the layout declares it as a different class, the implicit cast
      // on this line throws ClassCastException rather than taking the null branch.
      id = R.id.indicator;
      DotsIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.mylocation_button;
      ImageButton mylocationButton = ViewBindings.findChildViewById(rootView, id);
      if (mylocationButton == null) {
        break missingId;
      }

      id = R.id.permission_popup;
      MaterialCardView permissionPopup = ViewBindings.findChildViewById(rootView, id);
      if (permissionPopup == null) {
        break missingId;
      }

      id = R.id.permission_popup_acceptbutton;
      AppCompatButton permissionPopupAcceptbutton = ViewBindings.findChildViewById(rootView, id);
      if (permissionPopupAcceptbutton == null) {
        break missingId;
      }

      id = R.id.permission_popup_cancelbutton;
      AppCompatButton permissionPopupCancelbutton = ViewBindings.findChildViewById(rootView, id);
      if (permissionPopupCancelbutton == null) {
        break missingId;
      }

      id = R.id.permission_popup_text;
      TextView permissionPopupText = ViewBindings.findChildViewById(rootView, id);
      if (permissionPopupText == null) {
        break missingId;
      }

      id = R.id.permission_popup_title;
      TextView permissionPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (permissionPopupTitle == null) {
        break missingId;
      }

      id = R.id.popup_apply_button;
      AppCompatButton popupApplyButton = ViewBindings.findChildViewById(rootView, id);
      if (popupApplyButton == null) {
        break missingId;
      }

      id = R.id.popup_cancel;
      ImageButton popupCancel = ViewBindings.findChildViewById(rootView, id);
      if (popupCancel == null) {
        break missingId;
      }

      id = R.id.popup_distance_title;
      TextView popupDistanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupDistanceTitle == null) {
        break missingId;
      }

      // A SeekBar, not a slider from another library. Its range and listener are not set here, so
      // the caller configures them after binding.
      id = R.id.popup_slider;
      SeekBar popupSlider = ViewBindings.findChildViewById(rootView, id);
      if (popupSlider == null) {
        break missingId;
      }

      id = R.id.popup_view;
      MaterialCardView popupView = ViewBindings.findChildViewById(rootView, id);
      if (popupView == null) {
        break missingId;
      }

      id = R.id.popup_word_distance;
      TextView popupWordDistance = ViewBindings.findChildViewById(rootView, id);
      if (popupWordDistance == null) {
        break missingId;
      }

      id = R.id.routes;
      RecyclerView routes = ViewBindings.findChildViewById(rootView, id);
      if (routes == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tutorial_button_display;
      ImageButton tutorialButtonDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tutorialButtonDisplay == null) {
        break missingId;
      }

      id = R.id.tutorial_constraint;
      ConstraintLayout tutorialConstraint = ViewBindings.findChildViewById(rootView, id);
      if (tutorialConstraint == null) {
        break missingId;
      }

      id = R.id.tutorial_description_text;
      TextView tutorialDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (tutorialDescriptionText == null) {
        break missingId;
      }

      id = R.id.tutorial_filter;
      ConstraintLayout tutorialFilter = ViewBindings.findChildViewById(rootView, id);
      if (tutorialFilter == null) {
        break missingId;
      }

      id = R.id.tutorial_filter_button;
      ImageButton tutorialFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (tutorialFilterButton == null) {
        break missingId;
      }

      id = R.id.tutorial_filter_text;
      TextView tutorialFilterText = ViewBindings.findChildViewById(rootView, id);
      if (tutorialFilterText == null) {
        break missingId;
      }

      id = R.id.tutorial_guide;
      ConstraintLayout tutorialGuide = ViewBindings.findChildViewById(rootView, id);
      if (tutorialGuide == null) {
        break missingId;
      }

      id = R.id.tutorial_guide_button;
      ImageButton tutorialGuideButton = ViewBindings.findChildViewById(rootView, id);
      if (tutorialGuideButton == null) {
        break missingId;
      }

      id = R.id.tutorial_guide_button_view;
      ImageButton tutorialGuideButtonView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialGuideButtonView == null) {
        break missingId;
      }

      id = R.id.tutorial_guide_text;
      TextView tutorialGuideText = ViewBindings.findChildViewById(rootView, id);
      if (tutorialGuideText == null) {
        break missingId;
      }

      id = R.id.tutorial_opener_button;
      ImageButton tutorialOpenerButton = ViewBindings.findChildViewById(rootView, id);
      if (tutorialOpenerButton == null) {
        break missingId;
      }

      id = R.id.tutorial_pointer;
      ConstraintLayout tutorialPointer = ViewBindings.findChildViewById(rootView, id);
      if (tutorialPointer == null) {
        break missingId;
      }

      id = R.id.tutorial_pointer_button;
      ImageButton tutorialPointerButton = ViewBindings.findChildViewById(rootView, id);
      if (tutorialPointerButton == null) {
        break missingId;
      }

      id = R.id.tutorial_pointer_text;
      TextView tutorialPointerText = ViewBindings.findChildViewById(rootView, id);
      if (tutorialPointerText == null) {
        break missingId;
      }

      id = R.id.tutorial_radius;
      ConstraintLayout tutorialRadius = ViewBindings.findChildViewById(rootView, id);
      if (tutorialRadius == null) {
        break missingId;
      }

      id = R.id.tutorial_radius_button;
      AppCompatButton tutorialRadiusButton = ViewBindings.findChildViewById(rootView, id);
      if (tutorialRadiusButton == null) {
        break missingId;
      }

      id = R.id.tutorial_radius_text;
      TextView tutorialRadiusText = ViewBindings.findChildViewById(rootView, id);
      if (tutorialRadiusText == null) {
        break missingId;
      }

      id = R.id.tutorial_view;
      MaterialCardView tutorialView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialView == null) {
        break missingId;
      }

      // If this null check passes, all lookups have succeeded and control falls through to the
      // constructor call.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after every lookup has passed. A root of
      // another type fails with ClassCastException rather than the NullPointerException below. The
      // arguments must follow the constructor's parameter order.
      return new FragmentGoogleMapBinding((ConstraintLayout) rootView, bottomSheet, buttonView,
          categoryIcon, categoryTv, constrain, constraintLayout, currentValue, distanceButton,
          distanceFilterDeleteButton, distanceTag, distanceTagText, googleMap,
          googleMapTransitionButton, guideRouteButton, guideRouteButtonsView, guideRouteRecycler,
          guideRouteSelectedButton, guideRouteSelectedCancelButton, guideRouteSelectedLabel,
          guideRouteSelectedLabelText, guideRouteView, indicator, mylocationButton, permissionPopup,
          permissionPopupAcceptbutton, permissionPopupCancelbutton, permissionPopupText,
          permissionPopupTitle, popupApplyButton, popupCancel, popupDistanceTitle, popupSlider,
          popupView, popupWordDistance, routes, title, tutorialButtonDisplay, tutorialConstraint,
          tutorialDescriptionText, tutorialFilter, tutorialFilterButton, tutorialFilterText,
          tutorialGuide, tutorialGuideButton, tutorialGuideButtonView, tutorialGuideText,
          tutorialOpenerButton, tutorialPointer, tutorialPointerButton, tutorialPointerText,
          tutorialRadius, tutorialRadiusButton, tutorialRadiusText, tutorialView, viewPager);
    }
    // Reached only through a break, because the success path always returns inside the block.
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so a caller gets either a fully
    // bound object or an exception, never a binding with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
