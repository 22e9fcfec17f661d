/*
 * Binds the google_maps_giude_route_menu_items layout: inflate builds it and hands the root to
 * bind. bind finds six required child views in order and throws a NullPointerException naming the
 * first absent one. The seventh field, mainConstraint, is not looked up but is the root itself, so
 * it and getRoot return the same object.
 */
package com.zalderio.vikelaialibraryguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalderio.vikelaialibraryguide.R;

public final class GoogleMapsGiudeRouteMenuItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageButton guideRouteCancel;

  @NonNull
  public final TextView guideRouteFeedback;

  @NonNull
  public final TextView guideRouteInfo;

  @NonNull
  public final AppCompatButton guideRouteSelectButton;

  @NonNull
  public final TextView guideRouteTitle;

  /**
   * Same object as rootView; it needs no id lookup and so can never be the view reported missing.
   */
  @NonNull
  public final ConstraintLayout mainConstraint;

  private GoogleMapsGiudeRouteMenuItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ImageButton guideRouteCancel,
      @NonNull TextView guideRouteFeedback, @NonNull TextView guideRouteInfo,
      @NonNull AppCompatButton guideRouteSelectButton, @NonNull TextView guideRouteTitle,
      @NonNull ConstraintLayout mainConstraint) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.guideRouteCancel = guideRouteCancel;
    this.guideRouteFeedback = guideRouteFeedback;
    this.guideRouteInfo = guideRouteInfo;
    this.guideRouteSelectButton = guideRouteSelectButton;
    this.guideRouteTitle = guideRouteTitle;
    this.mainConstraint = mainConstraint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoogleMapsGiudeRouteMenuItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoogleMapsGiudeRouteMenuItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so this call returns the layout's root, which bind requires;
    // attaching to parent happens by hand below, and then parent must not be null.
    View root = inflater.inflate(R.layout.google_maps_giude_route_menu_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoogleMapsGiudeRouteMenuItemsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookup order decides which id is named when several are missing; constraintLayout2 is
      // checked first.
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.guide_route_cancel;
      ImageButton guideRouteCancel = ViewBindings.findChildViewById(rootView, id);
      if (guideRouteCancel == null) {
        break missingId;
      }

      id = R.id.guide_route_feedback;
      TextView guideRouteFeedback = ViewBindings.findChildViewById(rootView, id);
      if (guideRouteFeedback == null) {
        break missingId;
      }

      id = R.id.guide_route_info;
      TextView guideRouteInfo = ViewBindings.findChildViewById(rootView, id);
      if (guideRouteInfo == null) {
        break missingId;
      }

      id = R.id.guide_route_select_button;
      // An AppCompatButton is expected; a view of another type under this id fails with
      // ClassCastException at the assignment, not with the missing-view message.
      AppCompatButton guideRouteSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (guideRouteSelectButton == null) {
        break missingId;
      }

      id = R.id.guide_route_title;
      TextView guideRouteTitle = ViewBindings.findChildViewById(rootView, id);
      if (guideRouteTitle == null) {
        break missingId;
      }

      // The root view itself is the main constraint layout.
      ConstraintLayout mainConstraint = (ConstraintLayout) rootView;

      // rootView is passed twice, once as the private root and once as mainConstraint, so both
      // fields refer to one view.
      return new GoogleMapsGiudeRouteMenuItemsBinding((ConstraintLayout) rootView,
          constraintLayout2, guideRouteCancel, guideRouteFeedback, guideRouteInfo,
          guideRouteSelectButton, guideRouteTitle, mainConstraint);
    }
    // For example, if only guide_route_title is absent, the five earlier checks pass and id still
    // holds R.id.guide_route_title when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
