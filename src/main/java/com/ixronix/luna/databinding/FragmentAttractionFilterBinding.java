/*
 * Wraps the attraction filter layout, which has a title, three check boxes and a confirm button,
 * in one object so callers reach each widget through a field. inflate builds the layout and hands
 * its root to bind, or a caller passes an existing view to bind. bind finds each view by id and
 * constructs the binding only when all five are found; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixronix.luna.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentAttractionFilterBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAttractionFilterConfirm;

  /**
   * These fields expose the widgets themselves; the checked state lives in each CheckBox, not in
   * this binding.
   */
  @NonNull
  public final CheckBox cbAttractionFilterEntertainment;

  @NonNull
  public final CheckBox cbAttractionFilterRestaurant;

  @NonNull
  public final CheckBox cbAttractionFilterShopping;

  @NonNull
  public final TextView tvAttractionFilterTitle;

  /**
   * Private; bind is the only caller and passes only views it has already found.
   */
  private FragmentAttractionFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAttractionFilterConfirm,
      @NonNull CheckBox cbAttractionFilterEntertainment,
      @NonNull CheckBox cbAttractionFilterRestaurant,
      @NonNull CheckBox cbAttractionFilterShopping, @NonNull TextView tvAttractionFilterTitle) {
    this.rootView = rootView;
    this.btnAttractionFilterConfirm = btnAttractionFilterConfirm;
    this.cbAttractionFilterEntertainment = cbAttractionFilterEntertainment;
    this.cbAttractionFilterRestaurant = cbAttractionFilterRestaurant;
    this.cbAttractionFilterShopping = cbAttractionFilterShopping;
    this.tvAttractionFilterTitle = tvAttractionFilterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttractionFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the layout's root element are not
    // applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttractionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, which bind needs; parent only
    // lends LayoutParams, and attaching happens through addView.
    View root = inflater.inflate(R.layout.fragment_attraction_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttractionFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Checks run in field order, so a layout missing both the confirm button and the title reports
    // only btn_attraction_filter_confirm.
    missingId: {
      id = R.id.btn_attraction_filter_confirm;
      Button btnAttractionFilterConfirm = rootView.findViewById(id);
      if (btnAttractionFilterConfirm == null) {
        break missingId;
      }

      id = R.id.cb_attraction_filter_entertainment;
      CheckBox cbAttractionFilterEntertainment = rootView.findViewById(id);
      if (cbAttractionFilterEntertainment == null) {
        break missingId;
      }

      id = R.id.cb_attraction_filter_restaurant;
      CheckBox cbAttractionFilterRestaurant = rootView.findViewById(id);
      if (cbAttractionFilterRestaurant == null) {
        break missingId;
      }

      id = R.id.cb_attraction_filter_shopping;
      CheckBox cbAttractionFilterShopping = rootView.findViewById(id);
      if (cbAttractionFilterShopping == null) {
        break missingId;
      }

      id = R.id.tv_attraction_filter_title;
      TextView tvAttractionFilterTitle = rootView.findViewById(id);
      if (tvAttractionFilterTitle == null) {
        break missingId;
      }

      // The three CheckBox parameters share a type, so their order in this call must track the
      // constructor's to avoid a silent swap; the cast needs a ConstraintLayout root.
      return new FragmentAttractionFilterBinding((ConstraintLayout) rootView,
          btnAttractionFilterConfirm, cbAttractionFilterEntertainment,
          cbAttractionFilterRestaurant, cbAttractionFilterShopping, tvAttractionFilterTitle);
    }
    // getResourceName turns the id that failed into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
