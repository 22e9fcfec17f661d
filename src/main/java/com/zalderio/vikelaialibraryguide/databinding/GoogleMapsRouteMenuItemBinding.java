/*
 * Binds the google_maps_route_menu_item layout: bind looks up three required children in order and
 * builds the instance, or throws NullPointerException naming the first id not found. inflate
 * creates the layout and passes its root to bind.
 */
package com.zalderio.vikelaialibraryguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalderio.vikelaialibraryguide.R;

public final class GoogleMapsRouteMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView routeButtonImage;

  @NonNull
  public final TextView routeButtonText;

  /**
   * A ConstraintLayout found by id inside the root, separate from rootView itself.
   */
  @NonNull
  public final ConstraintLayout routeCategoryItemButton;

  private GoogleMapsRouteMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView routeButtonImage, @NonNull TextView routeButtonText,
      @NonNull ConstraintLayout routeCategoryItemButton) {
    this.rootView = rootView;
    this.routeButtonImage = routeButtonImage;
    this.routeButtonText = routeButtonText;
    this.routeCategoryItemButton = routeCategoryItemButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoogleMapsRouteMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes do not become layout params at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoogleMapsRouteMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's root, which bind needs; with
    // attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.google_maps_route_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoogleMapsRouteMenuItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // If route_button_image is absent the other two ids are never checked, and it is the one
      // named in the error.
      id = R.id.route_button_image;
      ImageView routeButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (routeButtonImage == null) {
        break missingId;
      }

      id = R.id.route_button_text;
      TextView routeButtonText = ViewBindings.findChildViewById(rootView, id);
      if (routeButtonText == null) {
        break missingId;
      }

      id = R.id.route_category_item_button;
      ConstraintLayout routeCategoryItemButton = ViewBindings.findChildViewById(rootView, id);
      if (routeCategoryItemButton == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout fails with
      // ClassCastException after all three children were found.
      return new GoogleMapsRouteMenuItemBinding((ConstraintLayout) rootView, routeButtonImage,
          routeButtonText, routeCategoryItemButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
