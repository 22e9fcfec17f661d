/*
 * Binds the fragment_send_email layout to typed fields for its twenty-five child views. These
 * include four parallel groups, for name, email, subject and comment, each made of a
 * MaterialCardView, an ImageView, an EditText and a TextView. Both inflate methods end in bind,
 * and callers that already hold an inflated view may call bind directly. bind resolves each child
 * by id in a fixed order and throws on the first missing one, so a returned binding never holds a
 * null field. Every field keeps pointing at the same view for the binding's lifetime, because all
 * of them are final.
 */
package com.zalderio.vikelaialibraryguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zalderio.vikelaialibraryguide.R;

public final class FragmentSendEmailBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is a different field from the public constrain,
   * which bind fills from an id lookup below the root rather than from rootView itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView appbar;

  @NonNull
  public final TextView appbarText;

  /**
   * Typed as ImageButton here, unlike the MaterialButton field of the same name in the preview
   * binding, so code shared between the two screens cannot treat both as one type.
   */
  @NonNull
  public final ImageButton backBtn;

  /**
   * Each input group follows the same four-part shape as this comment group (card, check image,
   * edit text, hint text), so logic written for one group maps field by field onto the others.
   */
  @NonNull
  public final MaterialCardView commentCardView;

  @NonNull
  public final ImageView commentCheck;

  @NonNull
  public final EditText commentEt;

  @NonNull
  public final TextView commentHintTv;

  @NonNull
  public final ConstraintLayout constrain;

  @NonNull
  public final MaterialCardView emailCardView;

  @NonNull
  public final ImageView emailCheck;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final TextView emailHintTv;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView mandatoryHintTv;

  @NonNull
  public final MaterialCardView nameCardView;

  @NonNull
  public final ImageView nameCheck;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final TextView nameHintTv;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed as MaterialCardView rather than a Button subclass, so without a cast only card and View
   * methods, such as setting a click listener, apply to it.
   */
  @NonNull
  public final MaterialCardView sendButton;

  @NonNull
  public final TextView sendTv;

  @NonNull
  public final MaterialCardView subjectCardView;

  @NonNull
  public final ImageView subjectCheck;

  @NonNull
  public final EditText subjectEt;

  @NonNull
  public final TextView subjectHintTv;

  /**
   * Private and called only from bind. Seven of the parameters are TextViews and six are
   * MaterialCardViews, so a reordered argument list would still compile; bind must pass the
   * arguments in exactly this order.
   */
  private FragmentSendEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView appbar, @NonNull TextView appbarText, @NonNull ImageButton backBtn,
      @NonNull MaterialCardView commentCardView, @NonNull ImageView commentCheck,
      @NonNull EditText commentEt, @NonNull TextView commentHintTv,
      @NonNull ConstraintLayout constrain, @NonNull MaterialCardView emailCardView,
      @NonNull ImageView emailCheck, @NonNull EditText emailEt, @NonNull TextView emailHintTv,
      @NonNull LinearLayout linear, @NonNull TextView mandatoryHintTv,
      @NonNull MaterialCardView nameCardView, @NonNull ImageView nameCheck,
      @NonNull EditText nameEt, @NonNull TextView nameHintTv, @NonNull NestedScrollView scrollView,
      @NonNull MaterialCardView sendButton, @NonNull TextView sendTv,
      @NonNull MaterialCardView subjectCardView, @NonNull ImageView subjectCheck,
      @NonNull EditText subjectEt, @NonNull TextView subjectHintTv) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.appbarText = appbarText;
    this.backBtn = backBtn;
    this.commentCardView = commentCardView;
    this.commentCheck = commentCheck;
    this.commentEt = commentEt;
    this.commentHintTv = commentHintTv;
    this.constrain = constrain;
    this.emailCardView = emailCardView;
    this.emailCheck = emailCheck;
    this.emailEt = emailEt;
    this.emailHintTv = emailHintTv;
    this.linear = linear;
    this.mandatoryHintTv = mandatoryHintTv;
    this.nameCardView = nameCardView;
    this.nameCheck = nameCheck;
    this.nameEt = nameEt;
    this.nameHintTv = nameHintTv;
    this.scrollView = scrollView;
    this.sendButton = sendButton;
    this.sendTv = sendTv;
    this.subjectCardView = subjectCardView;
    this.subjectCheck = subjectCheck;
    this.subjectEt = subjectEt;
    this.subjectHintTv = subjectHintTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflated root gets no layout params from a parent and stays
   * detached.
   */
  @NonNull
  public static FragmentSendEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so that root is the inflated layout even when a
    // parent is given. The parent only provides layout params, and attaching happens by hand
    // below; asking the inflater to attach would make it return the parent instead.
    View root = inflater.inflate(R.layout.fragment_send_email, parent, false);
    // Passing true with a null parent makes addView throw a NullPointerException, so a parent is
    // required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already added to parent when bind runs, so if bind throws for a missing id, the
    // inflated view stays attached.
    return bind(root);
  }

  @NonNull
  public static FragmentSendEmailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labelled block with id left at the failing value.
    // Only a full set of twenty-five views reaches the return inside it.
    missingId: {
      // Lookups follow constructor-parameter order. When several views are missing, only the first
      // in this order is named in the exception.
      id = R.id.appbar;
      MaterialCardView appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.appbarText;
      TextView appbarText = ViewBindings.findChildViewById(rootView, id);
      if (appbarText == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // The grouped views use underscored layout ids such as comment_card_view, while their fields
      // use camel case. The R.id name must match the layout, whatever the field is called.
      id = R.id.comment_card_view;
      MaterialCardView commentCardView = ViewBindings.findChildViewById(rootView, id);
      if (commentCardView == null) {
        break missingId;
      }

      id = R.id.comment_check;
      ImageView commentCheck = ViewBindings.findChildViewById(rootView, id);
      if (commentCheck == null) {
        break missingId;
      }

      id = R.id.comment_et;
      EditText commentEt = ViewBindings.findChildViewById(rootView, id);
      if (commentEt == null) {
        break missingId;
      }

      id = R.id.comment_hint_tv;
      TextView commentHintTv = ViewBindings.findChildViewById(rootView, id);
      if (commentHintTv == null) {
        break missingId;
      }

      id = R.id.constrain;
      ConstraintLayout constrain = ViewBindings.findChildViewById(rootView, id);
      if (constrain == null) {
        break missingId;
      }

      id = R.id.email_card_view;
      MaterialCardView emailCardView = ViewBindings.findChildViewById(rootView, id);
      if (emailCardView == null) {
        break missingId;
      }

      id = R.id.email_check;
      ImageView emailCheck = ViewBindings.findChildViewById(rootView, id);
      if (emailCheck == null) {
        break missingId;
      }

      id = R.id.email_et;
      EditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.email_hint_tv;
      TextView emailHintTv = ViewBindings.findChildViewById(rootView, id);
      if (emailHintTv == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.mandatory_hint_tv;
      TextView mandatoryHintTv = ViewBindings.findChildViewById(rootView, id);
      if (mandatoryHintTv == null) {
        break missingId;
      }

      id = R.id.name_card_view;
      MaterialCardView nameCardView = ViewBindings.findChildViewById(rootView, id);
      if (nameCardView == null) {
        break missingId;
      }

      id = R.id.name_check;
      ImageView nameCheck = ViewBindings.findChildViewById(rootView, id);
      if (nameCheck == null) {
        break missingId;
      }

      id = R.id.name_et;
      EditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.name_hint_tv;
      TextView nameHintTv = ViewBindings.findChildViewById(rootView, id);
      if (nameHintTv == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.send_button;
      MaterialCardView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.send_tv;
      TextView sendTv = ViewBindings.findChildViewById(rootView, id);
      if (sendTv == null) {
        break missingId;
      }

      id = R.id.subject_card_view;
      MaterialCardView subjectCardView = ViewBindings.findChildViewById(rootView, id);
      if (subjectCardView == null) {
        break missingId;
      }

      id = R.id.subject_check;
      ImageView subjectCheck = ViewBindings.findChildViewById(rootView, id);
      if (subjectCheck == null) {
        break missingId;
      }

      id = R.id.subject_et;
      EditText subjectEt = ViewBindings.findChildViewById(rootView, id);
      if (subjectEt == null) {
        break missingId;
      }

      id = R.id.subject_hint_tv;
      TextView subjectHintTv = ViewBindings.findChildViewById(rootView, id);
      if (subjectHintTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups succeed, so a root of
      // another type fails with a ClassCastException rather than the missing-id exception.
      return new FragmentSendEmailBinding((ConstraintLayout) rootView, appbar, appbarText, backBtn,
          commentCardView, commentCheck, commentEt, commentHintTv, constrain, emailCardView,
          emailCheck, emailEt, emailHintTv, linear, mandatoryHintTv, nameCardView, nameCheck,
          nameEt, nameHintTv, scrollView, sendButton, sendTv, subjectCardView, subjectCheck,
          subjectEt, subjectHintTv);
    }
    // Example: if every view up to emailHintTv is found but linear is missing, the break leaves id
    // equal to R.id.linear. The message then ends with a resource name of the form
    // package:id/linear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
