/*
 * Holds typed references to the root ConstraintLayout of the fragment_car_footprint_filter layout
 * and to nine views inside it, so callers can reach them without their own findViewById calls.
 * Either inflate overload creates the view tree and passes it to bind. bind looks up each view by
 * id and only then calls the private constructor; it can also be called directly on a tree
 * inflated elsewhere. An instance is built only after every lookup has returned a view, so no
 * field is ever null.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.ixronix.luna.R;

public final class FragmentCarFootprintFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialAutoCompleteTextView actvCarFootprintFilterTimeInterval;

  @NonNull
  public final MaterialButton btnCarFootprintFilterConfirm;

  @NonNull
  public final Chip chipCarFootprintFilterFueling;

  @NonNull
  public final Chip chipCarFootprintFilterParking;

  @NonNull
  public final Chip chipCarFootprintFilterWarranty;

  @NonNull
  public final Chip chipCarFootprintFilterWashCar;

  @NonNull
  public final TextInputLayout tilCarFootprintFilterTimeInterval;

  @NonNull
  public final MaterialTextView tvCarFootprintFilterTimeInterval;

  @NonNull
  public final MaterialTextView tvCarFootprintFilterTypeTitle;

  /**
   * Private, so bind is the only way to get an instance, and only after all its checks have
   * passed; the constructor just stores the references it is given.
   */
  private FragmentCarFootprintFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialAutoCompleteTextView actvCarFootprintFilterTimeInterval,
      @NonNull MaterialButton btnCarFootprintFilterConfirm,
      @NonNull Chip chipCarFootprintFilterFueling, @NonNull Chip chipCarFootprintFilterParking,
      @NonNull Chip chipCarFootprintFilterWarranty, @NonNull Chip chipCarFootprintFilterWashCar,
      @NonNull TextInputLayout tilCarFootprintFilterTimeInterval,
      @NonNull MaterialTextView tvCarFootprintFilterTimeInterval,
      @NonNull MaterialTextView tvCarFootprintFilterTypeTitle) {
    this.rootView = rootView;
    this.actvCarFootprintFilterTimeInterval = actvCarFootprintFilterTimeInterval;
    this.btnCarFootprintFilterConfirm = btnCarFootprintFilterConfirm;
    this.chipCarFootprintFilterFueling = chipCarFootprintFilterFueling;
    this.chipCarFootprintFilterParking = chipCarFootprintFilterParking;
    this.chipCarFootprintFilterWarranty = chipCarFootprintFilterWarranty;
    this.chipCarFootprintFilterWashCar = chipCarFootprintFilterWashCar;
    this.tilCarFootprintFilterTimeInterval = tilCarFootprintFilterTimeInterval;
    this.tvCarFootprintFilterTimeInterval = tvCarFootprintFilterTimeInterval;
    this.tvCarFootprintFilterTypeTitle = tvCarFootprintFilterTypeTitle;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, matching the cast made in
   * bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container from which to build layout params, so the
   * root's layout attributes are not applied.
   */
  @NonNull
  public static FragmentCarFootprintFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarFootprintFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is asked for, so the inflater
    // returns the new root itself rather than the parent; a non-null parent is still used to build
    // the root's layout params.
    View root = inflater.inflate(R.layout.fragment_car_footprint_filter, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarFootprintFilterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets each failed lookup jump straight past the return to the error path
    // below, with id still holding the id that failed.
    missingId: {
      // Order decides which id is reported: if both this view and a chip are missing, the
      // exception names this one, because it is checked first.
      id = R.id.actv_carFootprintFilter_timeInterval;
      MaterialAutoCompleteTextView actvCarFootprintFilterTimeInterval = 
          rootView.findViewById(id);
      if (actvCarFootprintFilterTimeInterval == null) {
        break missingId;
      }

      id = R.id.btn_carFootprintFilter_confirm;
      MaterialButton btnCarFootprintFilterConfirm = rootView.findViewById(id);
      if (btnCarFootprintFilterConfirm == null) {
        break missingId;
      }

      id = R.id.chip_carFootprintFilter_fueling;
      Chip chipCarFootprintFilterFueling = rootView.findViewById(id);
      if (chipCarFootprintFilterFueling == null) {
        break missingId;
      }

      id = R.id.chip_carFootprintFilter_parking;
      Chip chipCarFootprintFilterParking = rootView.findViewById(id);
      if (chipCarFootprintFilterParking == null) {
        break missingId;
      }

      id = R.id.chip_carFootprintFilter_warranty;
      Chip chipCarFootprintFilterWarranty = rootView.findViewById(id);
      if (chipCarFootprintFilterWarranty == null) {
        break missingId;
      }

      id = R.id.chip_carFootprintFilter_washCar;
      Chip chipCarFootprintFilterWashCar = rootView.findViewById(id);
      if (chipCarFootprintFilterWashCar == null) {
        break missingId;
      }

      id = R.id.til_carFootprintFilter_timeInterval;
      TextInputLayout tilCarFootprintFilterTimeInterval = rootView.findViewById(id);
      if (tilCarFootprintFilterTimeInterval == null) {
        break missingId;
      }

      id = R.id.tv_carFootprintFilter_timeInterval;
      MaterialTextView tvCarFootprintFilterTimeInterval = rootView.findViewById(id);
      if (tvCarFootprintFilterTimeInterval == null) {
        break missingId;
      }

      id = R.id.tv_carFootprintFilter_type_title;
      MaterialTextView tvCarFootprintFilterTypeTitle = rootView.findViewById(id);
      if (tvCarFootprintFilterTypeTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout; it
      // runs only after all nine lookups have passed.
      return new FragmentCarFootprintFilterBinding((ConstraintLayout) rootView,
          actvCarFootprintFilterTimeInterval, btnCarFootprintFilterConfirm,
          chipCarFootprintFilterFueling, chipCarFootprintFilterParking,
          chipCarFootprintFilterWarranty, chipCarFootprintFilterWashCar,
          tilCarFootprintFilterTimeInterval, tvCarFootprintFilterTimeInterval,
          tvCarFootprintFilterTypeTitle);
    }
    // Reached only through a break, so id is the resource id of the missing view; for example, a
    // missing confirm button leaves id at R.id.btn_carFootprintFilter_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
