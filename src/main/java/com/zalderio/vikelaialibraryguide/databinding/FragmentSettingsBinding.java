/*
 * Maps the fragment_settings layout onto 18 typed fields: the app bar text, a logo image, six
 * LinearLayout rows and their title and subtitle TextViews. Instances come only from bind, reached
 * directly or through either inflate overload. bind checks the ids one after another and throws on
 * the first absent one, so every field of a built binding is set. Titles run from title to title6
 * and subtitles from subtitle to subtitle4, each checked on its own.
 */
package com.zalderio.vikelaialibraryguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalderio.vikelaialibraryguide.R;

/**
 * Binding for fragment_settings: six clickable setting rows, their texts and the logo.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Root of the layout, cast from bind's argument and handed back by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appbarText;

  @NonNull
  public final ImageView espaLogo;

  @NonNull
  public final LinearLayout settingItem1;

  @NonNull
  public final LinearLayout settingItem2;

  @NonNull
  public final LinearLayout settingItem3;

  @NonNull
  public final LinearLayout settingItem4;

  @NonNull
  public final LinearLayout settingItem5;

  @NonNull
  public final LinearLayout settingItem6;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView subtitle2;

  @NonNull
  public final TextView subtitle3;

  @NonNull
  public final TextView subtitle4;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  @NonNull
  public final TextView title5;

  @NonNull
  public final TextView title6;

  /**
   * Parameter order matches the lookup order in bind; swapping two same-typed arguments, such as
   * two TextViews, would still compile but store views in the wrong fields.
   */
  private FragmentSettingsBinding(@NonNull LinearLayout rootView, @NonNull TextView appbarText,
      @NonNull ImageView espaLogo, @NonNull LinearLayout settingItem1,
      @NonNull LinearLayout settingItem2, @NonNull LinearLayout settingItem3,
      @NonNull LinearLayout settingItem4, @NonNull LinearLayout settingItem5,
      @NonNull LinearLayout settingItem6, @NonNull TextView subtitle, @NonNull TextView subtitle2,
      @NonNull TextView subtitle3, @NonNull TextView subtitle4, @NonNull TextView title,
      @NonNull TextView title2, @NonNull TextView title3, @NonNull TextView title4,
      @NonNull TextView title5, @NonNull TextView title6) {
    this.rootView = rootView;
    this.appbarText = appbarText;
    this.espaLogo = espaLogo;
    this.settingItem1 = settingItem1;
    this.settingItem2 = settingItem2;
    this.settingItem3 = settingItem3;
    this.settingItem4 = settingItem4;
    this.settingItem5 = settingItem5;
    this.settingItem6 = settingItem6;
    this.subtitle = subtitle;
    this.subtitle2 = subtitle2;
    this.subtitle3 = subtitle3;
    this.subtitle4 = subtitle4;
    this.title = title;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.title5 = title5;
    this.title6 = title6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so layout_ attributes on the root element have no
    // effect and the caller adds the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for LayoutParams; attaching is left to addView below,
    // so the root is attached before bind runs.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // With attachToParent true the parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // The id is stored first, so a missing view can be reported by name.
    int id;
    // Any break jumps over the return to the error code after the block, with id naming the failed
    // view.
    missingId: {
      // Lookups run in field-name order, so if both title3 and subtitle2 were absent, the message
      // would name subtitle2, which is checked first.
      id = R.id.appbarText;
      TextView appbarText = ViewBindings.findChildViewById(rootView, id);
      if (appbarText == null) {
        break missingId;
      }

      id = R.id.espa_logo;
      ImageView espaLogo = ViewBindings.findChildViewById(rootView, id);
      if (espaLogo == null) {
        break missingId;
      }

      id = R.id.setting_item1;
      // Each row is looked up as a LinearLayout; the typed assignment casts, so a row of another
      // class in the layout throws ClassCastException instead of the missing-view error.
      LinearLayout settingItem1 = ViewBindings.findChildViewById(rootView, id);
      if (settingItem1 == null) {
        break missingId;
      }

      id = R.id.setting_item2;
      LinearLayout settingItem2 = ViewBindings.findChildViewById(rootView, id);
      if (settingItem2 == null) {
        break missingId;
      }

      id = R.id.setting_item3;
      LinearLayout settingItem3 = ViewBindings.findChildViewById(rootView, id);
      if (settingItem3 == null) {
        break missingId;
      }

      id = R.id.setting_item4;
      LinearLayout settingItem4 = ViewBindings.findChildViewById(rootView, id);
      if (settingItem4 == null) {
        break missingId;
      }

      id = R.id.setting_item5;
      LinearLayout settingItem5 = ViewBindings.findChildViewById(rootView, id);
      if (settingItem5 == null) {
        break missingId;
      }

      id = R.id.setting_item6;
      LinearLayout settingItem6 = ViewBindings.findChildViewById(rootView, id);
      if (settingItem6 == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.subtitle2;
      TextView subtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle2 == null) {
        break missingId;
      }

      id = R.id.subtitle3;
      TextView subtitle3 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle3 == null) {
        break missingId;
      }

      id = R.id.subtitle4;
      TextView subtitle4 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle4 == null) {
        break missingId;
      }

      // The plain title is checked before title2 to title6, matching the field order.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      id = R.id.title5;
      TextView title5 = ViewBindings.findChildViewById(rootView, id);
      if (title5 == null) {
        break missingId;
      }

      id = R.id.title6;
      TextView title6 = ViewBindings.findChildViewById(rootView, id);
      if (title6 == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a LinearLayout.
      return new FragmentSettingsBinding((LinearLayout) rootView, appbarText, espaLogo,
          settingItem1, settingItem2, settingItem3, settingItem4, settingItem5, settingItem6,
          subtitle, subtitle2, subtitle3, subtitle4, title, title2, title3, title4, title5, title6);
    }
    // Converts the int id to its resource name, ending for example in id/setting_item4 when the
    // fourth row is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries that name so the absent view can be found in the layout without decoding
    // the int id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
