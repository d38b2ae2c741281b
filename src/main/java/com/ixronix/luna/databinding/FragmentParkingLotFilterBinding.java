/*
 * Binds the parking-lot filter screen layout to typed fields. inflate turns the layout resource
 * into a view tree and hands its root to bind. bind looks up thirteen child views by id and, only
 * if every one is found, passes them with the root to the private constructor. Callers then reach
 * the confirm button, the two price containers and edit texts, the three check boxes and the five
 * labels without further lookups. Each binding holds references into exactly one view tree and
 * shares no state with other instances.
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
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.CheckableConstraintLayout;
import com.ixronix.luna.util.custom_view.CustomEditText;

public final class FragmentParkingLotFilterBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot. bind casts the view it receives to
   * ConstraintLayout, so a layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnParkingLotFilterConfirm;

  /**
   * Both price containers and both edit texts use the project's custom view classes. The layout
   * must declare those exact classes, or the typed assignments in bind throw ClassCastException.
   */
  @NonNull
  public final CheckableConstraintLayout clParkingLotFilterMaxPrice;

  @NonNull
  public final CheckableConstraintLayout clParkingLotFilterMinPrice;

  @NonNull
  public final CustomEditText etParkingLotFilterMaxPrice;

  @NonNull
  public final CustomEditText etParkingLotFilterMinPrice;

  @NonNull
  public final CheckBox rbParkingLotFilterLotTypeFlat;

  @NonNull
  public final CheckBox rbParkingLotFilterLotTypeMechanical;

  @NonNull
  public final CheckBox rbParkingLotFilterPaymentTypeAuto;

  @NonNull
  public final TextView tvParkingLotFilterLotTypeTitle;

  @NonNull
  public final TextView tvParkingLotFilterPaymentTypeTitle;

  @NonNull
  public final TextView tvParkingLotFilterPriceRangeTitle;

  @NonNull
  public final TextView tvParkingLotFilterPriceRangeTo;

  @NonNull
  public final TextView tvParkingLotFilterPriceRangeUnit;

  /**
   * Called only from bind, after every lookup has succeeded, which is why every field can be final
   * and non-null.
   */
  private FragmentParkingLotFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnParkingLotFilterConfirm,
      @NonNull CheckableConstraintLayout clParkingLotFilterMaxPrice,
      @NonNull CheckableConstraintLayout clParkingLotFilterMinPrice,
      @NonNull CustomEditText etParkingLotFilterMaxPrice,
      @NonNull CustomEditText etParkingLotFilterMinPrice,
      @NonNull CheckBox rbParkingLotFilterLotTypeFlat,
      @NonNull CheckBox rbParkingLotFilterLotTypeMechanical,
      @NonNull CheckBox rbParkingLotFilterPaymentTypeAuto,
      @NonNull TextView tvParkingLotFilterLotTypeTitle,
      @NonNull TextView tvParkingLotFilterPaymentTypeTitle,
      @NonNull TextView tvParkingLotFilterPriceRangeTitle,
      @NonNull TextView tvParkingLotFilterPriceRangeTo,
      @NonNull TextView tvParkingLotFilterPriceRangeUnit) {
    this.rootView = rootView;
    this.btnParkingLotFilterConfirm = btnParkingLotFilterConfirm;
    this.clParkingLotFilterMaxPrice = clParkingLotFilterMaxPrice;
    this.clParkingLotFilterMinPrice = clParkingLotFilterMinPrice;
    this.etParkingLotFilterMaxPrice = etParkingLotFilterMaxPrice;
    this.etParkingLotFilterMinPrice = etParkingLotFilterMinPrice;
    this.rbParkingLotFilterLotTypeFlat = rbParkingLotFilterLotTypeFlat;
    this.rbParkingLotFilterLotTypeMechanical = rbParkingLotFilterLotTypeMechanical;
    this.rbParkingLotFilterPaymentTypeAuto = rbParkingLotFilterPaymentTypeAuto;
    this.tvParkingLotFilterLotTypeTitle = tvParkingLotFilterLotTypeTitle;
    this.tvParkingLotFilterPaymentTypeTitle = tvParkingLotFilterPaymentTypeTitle;
    this.tvParkingLotFilterPriceRangeTitle = tvParkingLotFilterPriceRangeTitle;
    this.tvParkingLotFilterPriceRangeTo = tvParkingLotFilterPriceRangeTo;
    this.tvParkingLotFilterPriceRangeUnit = tvParkingLotFilterPriceRangeUnit;
  }

  /**
   * Returns the same root instance that was passed to bind, so views added to or removed from it
   * change the tree the public fields point into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the root gets no layout params from a parent until some
   * caller adds it to one.
   */
  @NonNull
  public static FragmentParkingLotFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so that the inflater uses parent only to build layout
   * params, then adds the root itself when asked. This keeps the returned root as the inflated
   * layout rather than parent, which is the view bind needs. When attachToParent is true, parent
   * must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentParkingLotFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_parking_lot_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkingLotFilterBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id of the view
    // that was not found.
    int id;
    // Each step stores the id before its lookup and breaks out on null, so lookups run in the
    // fixed order below and stop at the first missing view. The return is reached only when all
    // thirteen are present. For example, if the confirm button exists but
    // cl_parkingLotFilter_maxPrice does not, the block exits with id set to that max-price id and
    // the eleven later lookups never run.
    missingId: {
      id = R.id.btn_parkingLotFilter_confirm;
      // findViewById searches rootView and its descendants. The assignment casts the result to
      // Button, so a view with this id but an unrelated class throws ClassCastException here
      // instead of taking the missing-id path.
      Button btnParkingLotFilterConfirm = rootView.findViewById(id);
      if (btnParkingLotFilterConfirm == null) {
        break missingId;
      }

      id = R.id.cl_parkingLotFilter_maxPrice;
      CheckableConstraintLayout clParkingLotFilterMaxPrice = rootView.findViewById(id);
      if (clParkingLotFilterMaxPrice == null) {
        break missingId;
      }

      id = R.id.cl_parkingLotFilter_minPrice;
      CheckableConstraintLayout clParkingLotFilterMinPrice = rootView.findViewById(id);
      if (clParkingLotFilterMinPrice == null) {
        break missingId;
      }

      id = R.id.et_parkingLotFilter_maxPrice;
      CustomEditText etParkingLotFilterMaxPrice = rootView.findViewById(id);
      if (etParkingLotFilterMaxPrice == null) {
        break missingId;
      }

      id = R.id.et_parkingLotFilter_minPrice;
      CustomEditText etParkingLotFilterMinPrice = rootView.findViewById(id);
      if (etParkingLotFilterMinPrice == null) {
        break missingId;
      }

      id = R.id.rb_parkingLotFilter_lotType_flat;
      CheckBox rbParkingLotFilterLotTypeFlat = rootView.findViewById(id);
      if (rbParkingLotFilterLotTypeFlat == null) {
        break missingId;
      }

      id = R.id.rb_parkingLotFilter_lotType_mechanical;
      CheckBox rbParkingLotFilterLotTypeMechanical = rootView.findViewById(id);
      if (rbParkingLotFilterLotTypeMechanical == null) {
        break missingId;
      }

      id = R.id.rb_parkingLotFilter_paymentType_auto;
      CheckBox rbParkingLotFilterPaymentTypeAuto = rootView.findViewById(id);
      if (rbParkingLotFilterPaymentTypeAuto == null) {
        break missingId;
      }

      id = R.id.tv_parkingLotFilter_lotType_title;
      TextView tvParkingLotFilterLotTypeTitle = rootView.findViewById(id);
      if (tvParkingLotFilterLotTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_parkingLotFilter_paymentType_title;
      TextView tvParkingLotFilterPaymentTypeTitle = rootView.findViewById(id);
      if (tvParkingLotFilterPaymentTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_parkingLotFilter_priceRange_title;
      TextView tvParkingLotFilterPriceRangeTitle = rootView.findViewById(id);
      if (tvParkingLotFilterPriceRangeTitle == null) {
        break missingId;
      }

      id = R.id.tv_parkingLotFilter_priceRange_to;
      TextView tvParkingLotFilterPriceRangeTo = rootView.findViewById(id);
      if (tvParkingLotFilterPriceRangeTo == null) {
        break missingId;
      }

      id = R.id.tv_parkingLotFilter_priceRange_unit;
      TextView tvParkingLotFilterPriceRangeUnit = rootView.findViewById(id);
      if (tvParkingLotFilterPriceRangeUnit == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout, the type that getRoot returns.
      return new FragmentParkingLotFilterBinding((ConstraintLayout) rootView,
          btnParkingLotFilterConfirm, clParkingLotFilterMaxPrice, clParkingLotFilterMinPrice,
          etParkingLotFilterMaxPrice, etParkingLotFilterMinPrice, rbParkingLotFilterLotTypeFlat,
          rbParkingLotFilterLotTypeMechanical, rbParkingLotFilterPaymentTypeAuto,
          tvParkingLotFilterLotTypeTitle, tvParkingLotFilterPaymentTypeTitle,
          tvParkingLotFilterPriceRangeTitle, tvParkingLotFilterPriceRangeTo,
          tvParkingLotFilterPriceRangeUnit);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view, ending in id/cl_parkingLotFilter_maxPrice in the example above, rather than a bare
    // integer. This local and the label can both be called missingId because Java keeps labels in
    // their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any required view always ends here; bind never returns a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
