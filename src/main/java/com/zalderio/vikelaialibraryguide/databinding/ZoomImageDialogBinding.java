/*
 * Gives typed access to the zoom_image_dialog layout: a ViewPager2, a DotsIndicator, a title text
 * and a zoom-out MaterialButton under a ConstraintLayout root. inflate builds the view tree and
 * hands its root to bind, and bind can also wrap a root inflated elsewhere. The lookups run
 * indicator, title, viewPager, then zoomOutBtn. The first one that returns null aborts with a
 * NullPointerException naming that id.
 */
package com.zalderio.vikelaialibraryguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.zalderio.vikelaialibraryguide.R;

public final class ZoomImageDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DotsIndicator indicator;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final MaterialButton zoomOutBtn;

  private ZoomImageDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull DotsIndicator indicator, @NonNull TextView title, @NonNull ViewPager2 viewPager,
      @NonNull MaterialButton zoomOutBtn) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.title = title;
    this.viewPager = viewPager;
    this.zoomOutBtn = zoomOutBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZoomImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the result is detached, so the caller must place getRoot() in a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZoomImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so that bind receives the inflated root itself, not the
    // parent, which LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.zoom_image_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZoomImageDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Example: if the layout has indicator and title but no viewPager, id holds R.id.viewPager
    // when the block is left, and zoomOutBtn is never looked up.
    missingId: {
      id = R.id.indicator;
      DotsIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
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

      id = R.id.zoomOutBtn;
      MaterialButton zoomOutBtn = ViewBindings.findChildViewById(rootView, id);
      if (zoomOutBtn == null) {
        break missingId;
      }

      return new ZoomImageDialogBinding((ConstraintLayout) rootView, indicator, title, viewPager,
          zoomOutBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
