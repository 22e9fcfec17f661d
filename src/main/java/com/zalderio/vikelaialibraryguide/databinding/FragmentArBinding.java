/*
 * Gives the AR screen typed fields for its app bar text, its back, exit and info buttons, an info
 * card with title and description texts, a voice button and the nested overlay binding. inflate
 * creates fragment_ar and passes the root to bind, which checks the ids in order. At the include
 * it finds the included root and binds it with ArInstructionsDialogBinding before continuing. Any
 * miss, at either level, throws and no binding is returned.
 */
package com.zalderio.vikelaialibraryguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.zalderio.vikelaialibraryguide.R;

/**
 * Holds the views of the AR screen. The AR fragment itself is reached through the child fragment
 * manager, not through this binding; dialog is the binding of the included instructions overlay.
 */
public final class FragmentArBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView appbarText;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final ArInstructionsDialogBinding dialog;

  @NonNull
  public final ImageButton exitBtn;

  @NonNull
  public final ImageButton infoBtn;

  @NonNull
  public final MaterialCardView infoCardView;

  @NonNull
  public final TextView infoDescriptionTv;

  @NonNull
  public final TextView infoTitleTv;

  @NonNull
  public final MaterialButton voiceBtn;

  private FragmentArBinding(@NonNull FrameLayout rootView, @NonNull TextView appbarText,
      @NonNull ImageButton backBtn, @NonNull ArInstructionsDialogBinding dialog,
      @NonNull ImageButton exitBtn, @NonNull ImageButton infoBtn,
      @NonNull MaterialCardView infoCardView, @NonNull TextView infoDescriptionTv,
      @NonNull TextView infoTitleTv, @NonNull MaterialButton voiceBtn) {
    this.rootView = rootView;
    this.appbarText = appbarText;
    this.backBtn = backBtn;
    this.dialog = dialog;
    this.exitBtn = exitBtn;
    this.infoBtn = infoBtn;
    this.infoCardView = infoCardView;
    this.infoDescriptionTv = infoDescriptionTv;
    this.infoTitleTv = infoTitleTv;
    this.voiceBtn = voiceBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the FrameLayout root itself, which bind needs; the parent,
    // if given, still sets layout params.
    View root = inflater.inflate(R.layout.fragment_ar, parent, false);
    // attachToParent true needs a non-null parent; the root is added only after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appbarText;
      // Only views below rootView are searched; a view of another class under this id throws
      // ClassCastException here.
      TextView appbarText = ViewBindings.findChildViewById(rootView, id);
      if (appbarText == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.dialog;
      // The include's id replaces the id of the included root, so its own binding binds from that
      // view.
      View dialog = ViewBindings.findChildViewById(rootView, id);
      // Only the included root is checked here; its own children are checked by the nested bind
      // below.
      if (dialog == null) {
        break missingId;
      }
      // A missing view inside the overlay throws from ArInstructionsDialogBinding.bind with that
      // view's name, before exit_btn and the later ids are looked up; the included root must also
      // pass that binding's FrameLayout cast.
      ArInstructionsDialogBinding binding_dialog = ArInstructionsDialogBinding.bind(dialog);

      // Ids here use underscores, such as exit_btn and info_card_view, while fields are camel
      // case; a renamed id means changing its R constant here.
      id = R.id.exit_btn;
      ImageButton exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      // info_btn is also an id in fragment_home; each binding finds its own view because lookups
      // stay under its rootView.
      id = R.id.info_btn;
      ImageButton infoBtn = ViewBindings.findChildViewById(rootView, id);
      if (infoBtn == null) {
        break missingId;
      }

      id = R.id.info_card_view;
      MaterialCardView infoCardView = ViewBindings.findChildViewById(rootView, id);
      if (infoCardView == null) {
        break missingId;
      }

      id = R.id.info_description_tv;
      TextView infoDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (infoDescriptionTv == null) {
        break missingId;
      }

      id = R.id.info_title_tv;
      TextView infoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTitleTv == null) {
        break missingId;
      }

      id = R.id.voiceBtn;
      MaterialButton voiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (voiceBtn == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root; any other root type throws ClassCastException.
      return new FragmentArBinding((FrameLayout) rootView, appbarText, backBtn, binding_dialog,
          exitBtn, infoBtn, infoCardView, infoDescriptionTv, infoTitleTv, voiceBtn);
    }
    // With info_btn missing, id is R.id.info_btn here, so the message ends in id/info_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
