/*
 * Gives the home screen typed fields for its app bar text, info button, four cards and eight
 * texts. inflate creates fragment_home and hands the root to bind. bind looks up all thirteen
 * views in a fixed order, stops at the first missing one and throws with its name. Only a complete
 * set reaches the constructor, so every field of a returned binding refers to a found view.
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

import com.google.android.material.card.MaterialCardView;
import com.zalderio.vikelaialibraryguide.R;

/**
 * Binding for fragment_home: the app bar and the four clickable cards with their texts.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appbarText;

  @NonNull
  public final ImageButton infoBtn;

  @NonNull
  public final MaterialCardView materialCardView1;

  @NonNull
  public final MaterialCardView materialCardView2;

  @NonNull
  public final MaterialCardView materialCardView3;

  @NonNull
  public final MaterialCardView materialCardView4;

  @NonNull
  public final TextView materialCardViewSubtitle1;

  @NonNull
  public final TextView materialCardViewTitle1;

  @NonNull
  public final TextView subtitle4;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  @NonNull
  public final TextView welcomeTv;

  /**
   * Takes the root plus thirteen views in field order; its only caller here is bind, which calls
   * it after all lookups pass, so no argument is null.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView appbarText,
      @NonNull ImageButton infoBtn, @NonNull MaterialCardView materialCardView1,
      @NonNull MaterialCardView materialCardView2, @NonNull MaterialCardView materialCardView3,
      @NonNull MaterialCardView materialCardView4, @NonNull TextView materialCardViewSubtitle1,
      @NonNull TextView materialCardViewTitle1, @NonNull TextView subtitle4,
      @NonNull TextView title2, @NonNull TextView title3, @NonNull TextView title4,
      @NonNull TextView welcomeTv) {
    this.rootView = rootView;
    this.appbarText = appbarText;
    this.infoBtn = infoBtn;
    this.materialCardView1 = materialCardView1;
    this.materialCardView2 = materialCardView2;
    this.materialCardView3 = materialCardView3;
    this.materialCardView4 = materialCardView4;
    this.materialCardViewSubtitle1 = materialCardViewSubtitle1;
    this.materialCardViewTitle1 = materialCardViewTitle1;
    this.subtitle4 = subtitle4;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.welcomeTv = welcomeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout root itself, not the parent, so bind receives the
    // LinearLayout it casts; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // attachToParent true needs a non-null parent; the root is added only after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The id is stored first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field-name order, not screen order, so with both title3 and appbarText
      // missing the message names appbarText.
      id = R.id.appbarText;
      // Only views below rootView are searched; a view under this id that is not a TextView throws
      // ClassCastException at this assignment.
      TextView appbarText = ViewBindings.findChildViewById(rootView, id);
      if (appbarText == null) {
        break missingId;
      }

      id = R.id.info_btn;
      ImageButton infoBtn = ViewBindings.findChildViewById(rootView, id);
      if (infoBtn == null) {
        break missingId;
      }

      // Each of the four cards is a separate required lookup, so removing any card from the layout
      // makes bind throw.
      id = R.id.materialCardView1;
      MaterialCardView materialCardView1 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView1 == null) {
        break missingId;
      }

      id = R.id.materialCardView2;
      MaterialCardView materialCardView2 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView2 == null) {
        break missingId;
      }

      id = R.id.materialCardView3;
      MaterialCardView materialCardView3 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView3 == null) {
        break missingId;
      }

      id = R.id.materialCardView4;
      MaterialCardView materialCardView4 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView4 == null) {
        break missingId;
      }

      // The id uses underscores and a trailing _1 while the field is materialCardViewSubtitle1;
      // renaming the id in the layout means changing this constant too.
      id = R.id.material_card_view_subtitle_1;
      TextView materialCardViewSubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardViewSubtitle1 == null) {
        break missingId;
      }

      id = R.id.material_card_view_title_1;
      TextView materialCardViewTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardViewTitle1 == null) {
        break missingId;
      }

      id = R.id.subtitle4;
      TextView subtitle4 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle4 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title4;
      TextView title4 = ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      id = R.id.welcome_tv;
      TextView welcomeTv = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTv == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a LinearLayout.
      return new FragmentHomeBinding((LinearLayout) rootView, appbarText, infoBtn,
          materialCardView1, materialCardView2, materialCardView3, materialCardView4,
          materialCardViewSubtitle1, materialCardViewTitle1, subtitle4, title2, title3, title4,
          welcomeTv);
    }
    // If welcome_tv is the only missing view, all twelve earlier lookups succeed and id is
    // R.id.welcome_tv when its name is read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
