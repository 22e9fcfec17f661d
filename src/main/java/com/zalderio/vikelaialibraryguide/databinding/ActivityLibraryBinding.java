/*
 * Turns the activity_library layout into a typed object: inflate builds the view tree and hands
 * its root to bind, which finds the bottom navigation view below that root and wraps both. Callers
 * then read bottomNavigationView as a field. bind throws as soon as a view is missing, so no field
 * of a built binding is null.
 */
package com.zalderio.vikelaialibraryguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalderio.vikelaialibraryguide.R;

/**
 * Binding for activity_library. The NavHost fragment tag (id fragment) gets no field; it is reached
 * through findNavController(R.id.fragment).
 */
public final class ActivityLibraryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  private ActivityLibraryBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind needs; the parent,
    // when given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_library, parent, false);
    // Adding only after inflation needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLibraryBinding bind(@NonNull View rootView) {
    // The id is stored first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottomNavigationView;
      // findChildViewById searches only below rootView, never rootView itself; a view of another
      // class under this id throws ClassCastException here.
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a LinearLayout.
      return new ActivityLibraryBinding((LinearLayout) rootView, bottomNavigationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
