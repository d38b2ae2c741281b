/*
 * Binds the fragment_find_car layout to one object with a typed, final field for each of twenty
 * views, among them four FindCarInfoCardView cards, two CustomEditText fields and a
 * CustomNestedScrollView. Both inflate overloads build the tree from that layout and hand its root
 * to bind. bind looks the views up in a fixed order and calls the private constructor only when
 * every one exists. The first failed lookup skips the rest and becomes a NullPointerException
 * naming that view's id, so a caller gets either a fully populated binding or an exception.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.CustomEditText;
import com.ixronix.luna.util.custom_view.CustomNestedScrollView;
import com.ixronix.luna.util.custom_view.FindCarInfoCardView;
import com.ixronix.luna.util.custom_view.LabelValueArrowView;

/**
 * Every field is set once in the constructor and never reassigned. The root stays private and is
 * reached through getRoot, which the ViewBinding interface requires.
 */
public final class FragmentFindCarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LabelValueArrowView btnFindCarBrand;

  @NonNull
  public final ConstraintLayout btnFindCarBudget;

  @NonNull
  public final ConstraintLayout btnFindCarSearch;

  @NonNull
  public final LabelValueArrowView btnFindCarSeries;

  @NonNull
  public final CoordinatorLayout coordinatorFindCar;

  /**
   * The four card fields differ only by a trailing index, and each is bound from its own id with
   * that same index, so index n here always means the view with id cv_findCar_advertisingInfo{n}.
   */
  @NonNull
  public final FindCarInfoCardView cvFindCarAdvertisingInfo0;

  @NonNull
  public final FindCarInfoCardView cvFindCarAdvertisingInfo1;

  @NonNull
  public final FindCarInfoCardView cvFindCarAdvertisingInfo2;

  @NonNull
  public final FindCarInfoCardView cvFindCarAdvertisingInfo3;

  /**
   * The two budget inputs are independent views; this class neither links nor checks their
   * contents, it only hands out the references.
   */
  @NonNull
  public final CustomEditText etFindCarBudgetFrom;

  @NonNull
  public final CustomEditText etFindCarBudgetTo;

  @NonNull
  public final ImageView ivFindCarBackground;

  @NonNull
  public final ImageView ivFindCarSearchIcon;

  @NonNull
  public final CustomNestedScrollView nsvFindCar;

  @NonNull
  public final TextView tvFindCarBudgetTitle;

  @NonNull
  public final TextView tvFindCarBudgetTo;

  @NonNull
  public final TextView tvFindCarBudgetUnit;

  @NonNull
  public final TextView tvFindCarHint;

  @NonNull
  public final TextView tvFindCarSearch;

  @NonNull
  public final TextView tvFindCarTitle;

  /**
   * Parameter order must match the argument order in bind exactly. Several neighbours share a type
   * (two LabelValueArrowView, two ConstraintLayout, four FindCarInfoCardView, six TextView), so
   * swapping two of those would still compile but wire a field to the wrong view.
   */
  private FragmentFindCarBinding(@NonNull RelativeLayout rootView,
      @NonNull LabelValueArrowView btnFindCarBrand, @NonNull ConstraintLayout btnFindCarBudget,
      @NonNull ConstraintLayout btnFindCarSearch, @NonNull LabelValueArrowView btnFindCarSeries,
      @NonNull CoordinatorLayout coordinatorFindCar,
      @NonNull FindCarInfoCardView cvFindCarAdvertisingInfo0,
      @NonNull FindCarInfoCardView cvFindCarAdvertisingInfo1,
      @NonNull FindCarInfoCardView cvFindCarAdvertisingInfo2,
      @NonNull FindCarInfoCardView cvFindCarAdvertisingInfo3,
      @NonNull CustomEditText etFindCarBudgetFrom, @NonNull CustomEditText etFindCarBudgetTo,
      @NonNull ImageView ivFindCarBackground, @NonNull ImageView ivFindCarSearchIcon,
      @NonNull CustomNestedScrollView nsvFindCar, @NonNull TextView tvFindCarBudgetTitle,
      @NonNull TextView tvFindCarBudgetTo, @NonNull TextView tvFindCarBudgetUnit,
      @NonNull TextView tvFindCarHint, @NonNull TextView tvFindCarSearch,
      @NonNull TextView tvFindCarTitle) {
    this.rootView = rootView;
    this.btnFindCarBrand = btnFindCarBrand;
    this.btnFindCarBudget = btnFindCarBudget;
    this.btnFindCarSearch = btnFindCarSearch;
    this.btnFindCarSeries = btnFindCarSeries;
    this.coordinatorFindCar = coordinatorFindCar;
    this.cvFindCarAdvertisingInfo0 = cvFindCarAdvertisingInfo0;
    this.cvFindCarAdvertisingInfo1 = cvFindCarAdvertisingInfo1;
    this.cvFindCarAdvertisingInfo2 = cvFindCarAdvertisingInfo2;
    this.cvFindCarAdvertisingInfo3 = cvFindCarAdvertisingInfo3;
    this.etFindCarBudgetFrom = etFindCarBudgetFrom;
    this.etFindCarBudgetTo = etFindCarBudgetTo;
    this.ivFindCarBackground = ivFindCarBackground;
    this.ivFindCarSearchIcon = ivFindCarSearchIcon;
    this.nsvFindCar = nsvFindCar;
    this.tvFindCarBudgetTitle = tvFindCarBudgetTitle;
    this.tvFindCarBudgetTo = tvFindCarBudgetTo;
    this.tvFindCarBudgetUnit = tvFindCarBudgetUnit;
    this.tvFindCarHint = tvFindCarHint;
    this.tvFindCarSearch = tvFindCarSearch;
    this.tvFindCarTitle = tvFindCarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, which suits a caller that places the returned root
    // itself, for example as a fragment's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the layout's own root rather than the
    // parent. That keeps the argument to bind the same whether or not attachToParent is set.
    View root = inflater.inflate(R.layout.fragment_find_car, parent, false);
    if (attachToParent) {
      // Adding here, before bind runs, means the view is already in the parent even if bind then
      // throws on a missing id.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindCarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, and each one first stores its id in id so the error path below
      // knows which view was missing.
      id = R.id.btn_findCar_brand;
      LabelValueArrowView btnFindCarBrand = rootView.findViewById(id);
      if (btnFindCarBrand == null) {
        break missingId;
      }

      id = R.id.btn_findCar_budget;
      ConstraintLayout btnFindCarBudget = rootView.findViewById(id);
      if (btnFindCarBudget == null) {
        break missingId;
      }

      id = R.id.btn_findCar_search;
      ConstraintLayout btnFindCarSearch = rootView.findViewById(id);
      if (btnFindCarSearch == null) {
        break missingId;
      }

      id = R.id.btn_findCar_series;
      LabelValueArrowView btnFindCarSeries = rootView.findViewById(id);
      if (btnFindCarSeries == null) {
        break missingId;
      }

      id = R.id.coordinator_findCar;
      CoordinatorLayout coordinatorFindCar = rootView.findViewById(id);
      if (coordinatorFindCar == null) {
        break missingId;
      }

      // findViewById searches rootView and all its descendants, so these cards can sit at any
      // depth, such as inside the scroll view, and are still found.
      id = R.id.cv_findCar_advertisingInfo0;
      FindCarInfoCardView cvFindCarAdvertisingInfo0 = rootView.findViewById(id);
      if (cvFindCarAdvertisingInfo0 == null) {
        break missingId;
      }

      id = R.id.cv_findCar_advertisingInfo1;
      FindCarInfoCardView cvFindCarAdvertisingInfo1 = rootView.findViewById(id);
      if (cvFindCarAdvertisingInfo1 == null) {
        break missingId;
      }

      id = R.id.cv_findCar_advertisingInfo2;
      FindCarInfoCardView cvFindCarAdvertisingInfo2 = rootView.findViewById(id);
      if (cvFindCarAdvertisingInfo2 == null) {
        break missingId;
      }

      id = R.id.cv_findCar_advertisingInfo3;
      FindCarInfoCardView cvFindCarAdvertisingInfo3 = rootView.findViewById(id);
      if (cvFindCarAdvertisingInfo3 == null) {
        break missingId;
      }

      id = R.id.et_findCar_budget_from;
      CustomEditText etFindCarBudgetFrom = rootView.findViewById(id);
      if (etFindCarBudgetFrom == null) {
        break missingId;
      }

      id = R.id.et_findCar_budget_to;
      CustomEditText etFindCarBudgetTo = rootView.findViewById(id);
      if (etFindCarBudgetTo == null) {
        break missingId;
      }

      id = R.id.iv_findCar_background;
      ImageView ivFindCarBackground = rootView.findViewById(id);
      if (ivFindCarBackground == null) {
        break missingId;
      }

      id = R.id.iv_findCar_searchIcon;
      ImageView ivFindCarSearchIcon = rootView.findViewById(id);
      if (ivFindCarSearchIcon == null) {
        break missingId;
      }

      id = R.id.nsv_findCar;
      CustomNestedScrollView nsvFindCar = rootView.findViewById(id);
      if (nsvFindCar == null) {
        break missingId;
      }

      id = R.id.tv_findCar_budget_title;
      TextView tvFindCarBudgetTitle = rootView.findViewById(id);
      if (tvFindCarBudgetTitle == null) {
        break missingId;
      }

      id = R.id.tv_findCar_budget_to;
      TextView tvFindCarBudgetTo = rootView.findViewById(id);
      if (tvFindCarBudgetTo == null) {
        break missingId;
      }

      id = R.id.tv_findCar_budget_unit;
      TextView tvFindCarBudgetUnit = rootView.findViewById(id);
      if (tvFindCarBudgetUnit == null) {
        break missingId;
      }

      id = R.id.tv_findCar_hint;
      TextView tvFindCarHint = rootView.findViewById(id);
      if (tvFindCarHint == null) {
        break missingId;
      }

      id = R.id.tv_findCar_search;
      TextView tvFindCarSearch = rootView.findViewById(id);
      if (tvFindCarSearch == null) {
        break missingId;
      }

      id = R.id.tv_findCar_title;
      TextView tvFindCarTitle = rootView.findViewById(id);
      if (tvFindCarTitle == null) {
        break missingId;
      }

      // All twenty views are non-null at this point. The cast requires the layout's root element
      // to be a RelativeLayout, otherwise ClassCastException is thrown here instead of the
      // missing-view error.
      return new FragmentFindCarBinding((RelativeLayout) rootView, btnFindCarBrand,
          btnFindCarBudget, btnFindCarSearch, btnFindCarSeries, coordinatorFindCar,
          cvFindCarAdvertisingInfo0, cvFindCarAdvertisingInfo1, cvFindCarAdvertisingInfo2,
          cvFindCarAdvertisingInfo3, etFindCarBudgetFrom, etFindCarBudgetTo, ivFindCarBackground,
          ivFindCarSearchIcon, nsvFindCar, tvFindCarBudgetTitle, tvFindCarBudgetTo,
          tvFindCarBudgetUnit, tvFindCarHint, tvFindCarSearch, tvFindCarTitle);
    }
    // getResourceName returns the full "package:type/entry" form, e.g.
    // com.ixronix.luna:id/tv_findCar_title if only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name. Only one id is ever
    // reported, even when several views are missing, because the first null lookup stops the rest.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
