/*
 * Holds a typed reference to every view the fragment_tour layout must contain, so a fragment can
 * reach them as fields instead of searching the tree each time. Callers either use inflate, which
 * builds the layout and then hands its root to bind, or call bind directly on a view that is
 * already inflated. bind checks the 33 required ids one after another. It then either builds the
 * instance through the private constructor or throws a NullPointerException naming the first id it
 * could not find. Every field is final and assigned once, so an instance never changes after bind
 * returns.
 */
package com.zalderio.vikelaialibraryguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.zalderio.vikelaialibraryguide.R;

import ovh.plrapps.mapview.MapView;

public final class FragmentTourBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot; bind gets it by casting
   * the view it was given, not by looking it up.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView appbar;

  @NonNull
  public final ImageView appbarIcon;

  @NonNull
  public final TextView appbarNumberOfExhibitsTv;

  @NonNull
  public final TextView appbarText;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final MaterialCardView bottomSheet;

  @NonNull
  public final ConstraintLayout buttonsLayout;

  @NonNull
  public final ConstraintLayout constrain;

  @NonNull
  public final DotsIndicator indicator;

  @NonNull
  public final MaterialCardView infoBtn;

  @NonNull
  public final MaterialButton listButton;

  @NonNull
  public final ImageView listIcon;

  @NonNull
  public final MaterialButton locationButton;

  @NonNull
  public final ImageView locationIcon;

  /**
   * MapView from the ovh.plrapps.mapview library; like every public field here it is never null
   * once bind has returned, because bind throws instead of passing a null on.
   */
  @NonNull
  public final MapView mapView0;

  @NonNull
  public final TextView mockButtonTv;

  @NonNull
  public final TextView mockCardTv;

  @NonNull
  public final MaterialCardView mockCardView;

  @NonNull
  public final ImageView mockIconNext;

  @NonNull
  public final ConstraintLayout mockLayout;

  @NonNull
  public final ImageView mockListButton;

  @NonNull
  public final ImageView mockListIcon;

  @NonNull
  public final ImageView mockLocationButton;

  @NonNull
  public final ImageView mockLocationIcon;

  @NonNull
  public final MaterialCardView mockNextButton;

  @NonNull
  public final TextView mockOkText;

  @NonNull
  public final MaterialCardView mockStartButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView roomText;

  @NonNull
  public final MaterialButton startBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView visitedTextView;

  /**
   * Private, so bind is the only way to get an instance, and it only ever receives non-null views
   * because bind stops at the first failed lookup.
   */
  private FragmentTourBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView appbar,
      @NonNull ImageView appbarIcon, @NonNull TextView appbarNumberOfExhibitsTv,
      @NonNull TextView appbarText, @NonNull ImageButton backBtn,
      @NonNull MaterialCardView bottomSheet, @NonNull ConstraintLayout buttonsLayout,
      @NonNull ConstraintLayout constrain, @NonNull DotsIndicator indicator,
      @NonNull MaterialCardView infoBtn, @NonNull MaterialButton listButton,
      @NonNull ImageView listIcon, @NonNull MaterialButton locationButton,
      @NonNull ImageView locationIcon, @NonNull MapView mapView0, @NonNull TextView mockButtonTv,
      @NonNull TextView mockCardTv, @NonNull MaterialCardView mockCardView,
      @NonNull ImageView mockIconNext, @NonNull ConstraintLayout mockLayout,
      @NonNull ImageView mockListButton, @NonNull ImageView mockListIcon,
      @NonNull ImageView mockLocationButton, @NonNull ImageView mockLocationIcon,
      @NonNull MaterialCardView mockNextButton, @NonNull TextView mockOkText,
      @NonNull MaterialCardView mockStartButton, @NonNull RecyclerView recyclerView,
      @NonNull TextView roomText, @NonNull MaterialButton startBtn, @NonNull TextView title,
      @NonNull ViewPager2 viewPager, @NonNull TextView visitedTextView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.appbarIcon = appbarIcon;
    this.appbarNumberOfExhibitsTv = appbarNumberOfExhibitsTv;
    this.appbarText = appbarText;
    this.backBtn = backBtn;
    this.bottomSheet = bottomSheet;
    this.buttonsLayout = buttonsLayout;
    this.constrain = constrain;
    this.indicator = indicator;
    this.infoBtn = infoBtn;
    this.listButton = listButton;
    this.listIcon = listIcon;
    this.locationButton = locationButton;
    this.locationIcon = locationIcon;
    this.mapView0 = mapView0;
    this.mockButtonTv = mockButtonTv;
    this.mockCardTv = mockCardTv;
    this.mockCardView = mockCardView;
    this.mockIconNext = mockIconNext;
    this.mockLayout = mockLayout;
    this.mockListButton = mockListButton;
    this.mockListIcon = mockListIcon;
    this.mockLocationButton = mockLocationButton;
    this.mockLocationIcon = mockLocationIcon;
    this.mockNextButton = mockNextButton;
    this.mockOkText = mockOkText;
    this.mockStartButton = mockStartButton;
    this.recyclerView = recyclerView;
    this.roomText = roomText;
    this.startBtn = startBtn;
    this.title = title;
    this.viewPager = viewPager;
    this.visitedTextView = visitedTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout on every call, the object bind received, so the fields and
    // this root always belong to one view tree.
    return rootView;
  }

  @NonNull
  public static FragmentTourBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the inflater has no parent to build layout params from, so the
    // root's own layout_ attributes are not turned into params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params of the right type, but
    // attachToRoot is always false. Attaching is done below by hand so that this call returns the
    // layout's own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_tour, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; with a null parent this line
      // throws NullPointerException.
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception comes after the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTourBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // A labeled block: each failed lookup breaks out to the error code after it, while full
    // success returns from inside. So the code after the block runs only on failure.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing, the one reported is
      // whichever comes first here; appbar is checked before anything else.
      id = R.id.appbar;
      // findChildViewById returns whatever View carries the id; if it is not a MaterialCardView,
      // the assignment throws ClassCastException instead of reaching the null check.
      MaterialCardView appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.appbar_icon;
      ImageView appbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (appbarIcon == null) {
        break missingId;
      }

      id = R.id.appbar_number_of_exhibits_tv;
      TextView appbarNumberOfExhibitsTv = ViewBindings.findChildViewById(rootView, id);
      if (appbarNumberOfExhibitsTv == null) {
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

      id = R.id.bottomSheet;
      MaterialCardView bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.buttonsLayout;
      ConstraintLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.constrain;
      ConstraintLayout constrain = ViewBindings.findChildViewById(rootView, id);
      if (constrain == null) {
        break missingId;
      }

      id = R.id.indicator;
      DotsIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.info_btn;
      MaterialCardView infoBtn = ViewBindings.findChildViewById(rootView, id);
      if (infoBtn == null) {
        break missingId;
      }

      id = R.id.listButton;
      MaterialButton listButton = ViewBindings.findChildViewById(rootView, id);
      if (listButton == null) {
        break missingId;
      }

      id = R.id.list_icon;
      ImageView listIcon = ViewBindings.findChildViewById(rootView, id);
      if (listIcon == null) {
        break missingId;
      }

      id = R.id.locationButton;
      MaterialButton locationButton = ViewBindings.findChildViewById(rootView, id);
      if (locationButton == null) {
        break missingId;
      }

      id = R.id.location_icon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.mapView0;
      MapView mapView0 = ViewBindings.findChildViewById(rootView, id);
      if (mapView0 == null) {
        break missingId;
      }

      // The mock_ ids from here to mock_start_button are as required as the rest: if any is
      // absent, bind throws even when recyclerView, viewPager and the later views exist.
      id = R.id.mock_button_tv;
      TextView mockButtonTv = ViewBindings.findChildViewById(rootView, id);
      if (mockButtonTv == null) {
        break missingId;
      }

      id = R.id.mock_card_tv;
      TextView mockCardTv = ViewBindings.findChildViewById(rootView, id);
      if (mockCardTv == null) {
        break missingId;
      }

      id = R.id.mock_card_view;
      MaterialCardView mockCardView = ViewBindings.findChildViewById(rootView, id);
      if (mockCardView == null) {
        break missingId;
      }

      id = R.id.mock_icon_next;
      ImageView mockIconNext = ViewBindings.findChildViewById(rootView, id);
      if (mockIconNext == null) {
        break missingId;
      }

      id = R.id.mock_layout;
      ConstraintLayout mockLayout = ViewBindings.findChildViewById(rootView, id);
      if (mockLayout == null) {
        break missingId;
      }

      id = R.id.mock_list_button;
      ImageView mockListButton = ViewBindings.findChildViewById(rootView, id);
      if (mockListButton == null) {
        break missingId;
      }

      id = R.id.mock_list_icon;
      ImageView mockListIcon = ViewBindings.findChildViewById(rootView, id);
      if (mockListIcon == null) {
        break missingId;
      }

      id = R.id.mock_location_button;
      ImageView mockLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (mockLocationButton == null) {
        break missingId;
      }

      id = R.id.mock_location_icon;
      ImageView mockLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (mockLocationIcon == null) {
        break missingId;
      }

      id = R.id.mock_next_button;
      MaterialCardView mockNextButton = ViewBindings.findChildViewById(rootView, id);
      if (mockNextButton == null) {
        break missingId;
      }

      id = R.id.mock_ok_text;
      TextView mockOkText = ViewBindings.findChildViewById(rootView, id);
      if (mockOkText == null) {
        break missingId;
      }

      id = R.id.mock_start_button;
      MaterialCardView mockStartButton = ViewBindings.findChildViewById(rootView, id);
      if (mockStartButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.roomText;
      TextView roomText = ViewBindings.findChildViewById(rootView, id);
      if (roomText == null) {
        break missingId;
      }

      id = R.id.startBtn;
      MaterialButton startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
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

      // Last of the 33 checks; only when this one passes is an instance built.
      id = R.id.visitedTextView;
      TextView visitedTextView = ViewBindings.findChildViewById(rootView, id);
      if (visitedTextView == null) {
        break missingId;
      }

      // The root is not searched for but cast; if the layout's top view is not a ConstraintLayout
      // this throws ClassCastException even though every child was found.
      return new FragmentTourBinding((ConstraintLayout) rootView, appbar, appbarIcon,
          appbarNumberOfExhibitsTv, appbarText, backBtn, bottomSheet, buttonsLayout, constrain,
          indicator, infoBtn, listButton, listIcon, locationButton, locationIcon, mapView0,
          mockButtonTv, mockCardTv, mockCardView, mockIconNext, mockLayout, mockListButton,
          mockListIcon, mockLocationButton, mockLocationIcon, mockNextButton, mockOkText,
          mockStartButton, recyclerView, roomText, startBtn, title, viewPager, visitedTextView);
    }
    // id still holds the value from the failed step. For example, if appbar and appbar_icon are
    // found but appbar_number_of_exhibits_tv is not, id equals R.id.appbar_number_of_exhibits_tv.
    // getResourceName then returns that id's full name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown with a message instead of returning null, so callers can rely on every
    // field being set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
