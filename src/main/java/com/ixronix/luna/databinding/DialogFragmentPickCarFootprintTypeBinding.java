/*
 * Holds typed references to the nine views of the dialog_fragment_pick_car_footprint_type layout
 * under a ConstraintLayout root: four ConstraintLayout containers, four ShapeableImageView icons
 * and a MaterialTextView. Unlike bindings with included rows, every field is a plain view taken
 * straight from findViewById. The inflate overloads feed bind, which checks each id in turn and
 * builds the object through the private constructor only when all are found. Fields are final, so
 * the set of views is fixed for the life of the binding.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.ixronix.luna.R;

public final class DialogFragmentPickCarFootprintTypeBinding implements ViewBinding {
  /**
   * Private and returned by getRoot with its ConstraintLayout type, separate from the four public
   * ConstraintLayout fields that sit inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four containers sit beside the four icons below; a change to the layout's ids must be made
   * in both the field list and bind's lookup chain.
   */
  @NonNull
  public final ConstraintLayout clPickCarFootprintTypeFueling;

  @NonNull
  public final ConstraintLayout clPickCarFootprintTypeParking;

  @NonNull
  public final ConstraintLayout clPickCarFootprintTypeWarranty;

  @NonNull
  public final ConstraintLayout clPickCarFootprintTypeWashCar;

  /**
   * Each icon is a ShapeableImageView; if the layout gives one of these ids a different view
   * class, the generic findViewById assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivPickCarFootprintTypeFuelingIcon;

  @NonNull
  public final ShapeableImageView ivPickCarFootprintTypeParkingIcon;

  @NonNull
  public final ShapeableImageView ivPickCarFootprintTypeWarrantyIcon;

  @NonNull
  public final ShapeableImageView ivPickCarFootprintTypeWashCarIcon;

  @NonNull
  public final MaterialTextView tvPickCarFootprintTypeTitle;

  /**
   * Takes the nine views in the same order bind collects them, so adding a view means adding a
   * parameter here and a field above.
   */
  private DialogFragmentPickCarFootprintTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPickCarFootprintTypeFueling,
      @NonNull ConstraintLayout clPickCarFootprintTypeParking,
      @NonNull ConstraintLayout clPickCarFootprintTypeWarranty,
      @NonNull ConstraintLayout clPickCarFootprintTypeWashCar,
      @NonNull ShapeableImageView ivPickCarFootprintTypeFuelingIcon,
      @NonNull ShapeableImageView ivPickCarFootprintTypeParkingIcon,
      @NonNull ShapeableImageView ivPickCarFootprintTypeWarrantyIcon,
      @NonNull ShapeableImageView ivPickCarFootprintTypeWashCarIcon,
      @NonNull MaterialTextView tvPickCarFootprintTypeTitle) {
    this.rootView = rootView;
    this.clPickCarFootprintTypeFueling = clPickCarFootprintTypeFueling;
    this.clPickCarFootprintTypeParking = clPickCarFootprintTypeParking;
    this.clPickCarFootprintTypeWarranty = clPickCarFootprintTypeWarranty;
    this.clPickCarFootprintTypeWashCar = clPickCarFootprintTypeWashCar;
    this.ivPickCarFootprintTypeFuelingIcon = ivPickCarFootprintTypeFuelingIcon;
    this.ivPickCarFootprintTypeParkingIcon = ivPickCarFootprintTypeParkingIcon;
    this.ivPickCarFootprintTypeWarrantyIcon = ivPickCarFootprintTypeWarrantyIcon;
    this.ivPickCarFootprintTypeWashCarIcon = ivPickCarFootprintTypeWashCarIcon;
    this.tvPickCarFootprintTypeTitle = tvPickCarFootprintTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPickCarFootprintTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach false, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPickCarFootprintTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent is used for layout params only, and the
    // attach is done by addView when attachToParent is true, which throws NullPointerException on
    // a null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_pick_car_footprint_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPickCarFootprintTypeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to report the resource name.
    int id;
    missingId: {
      // All four containers are checked first, then the four icons, then the title, so a layout
      // missing both a container and an icon reports the container.
      id = R.id.cl_pickCarFootprintType_fueling;
      ConstraintLayout clPickCarFootprintTypeFueling = rootView.findViewById(id);
      if (clPickCarFootprintTypeFueling == null) {
        break missingId;
      }

      id = R.id.cl_pickCarFootprintType_parking;
      ConstraintLayout clPickCarFootprintTypeParking = rootView.findViewById(id);
      if (clPickCarFootprintTypeParking == null) {
        break missingId;
      }

      id = R.id.cl_pickCarFootprintType_warranty;
      ConstraintLayout clPickCarFootprintTypeWarranty = rootView.findViewById(id);
      if (clPickCarFootprintTypeWarranty == null) {
        break missingId;
      }

      id = R.id.cl_pickCarFootprintType_washCar;
      ConstraintLayout clPickCarFootprintTypeWashCar = rootView.findViewById(id);
      if (clPickCarFootprintTypeWashCar == null) {
        break missingId;
      }

      // Icons are looked up in the same fueling, parking, warranty, washCar order as the
      // containers.
      id = R.id.iv_pickCarFootprintType_fueling_icon;
      ShapeableImageView ivPickCarFootprintTypeFuelingIcon = rootView.findViewById(id);
      if (ivPickCarFootprintTypeFuelingIcon == null) {
        break missingId;
      }

      id = R.id.iv_pickCarFootprintType_parking_icon;
      ShapeableImageView ivPickCarFootprintTypeParkingIcon = rootView.findViewById(id);
      if (ivPickCarFootprintTypeParkingIcon == null) {
        break missingId;
      }

      id = R.id.iv_pickCarFootprintType_warranty_icon;
      ShapeableImageView ivPickCarFootprintTypeWarrantyIcon = rootView.findViewById(id);
      if (ivPickCarFootprintTypeWarrantyIcon == null) {
        break missingId;
      }

      id = R.id.iv_pickCarFootprintType_washCar_icon;
      ShapeableImageView ivPickCarFootprintTypeWashCarIcon = rootView.findViewById(id);
      if (ivPickCarFootprintTypeWashCarIcon == null) {
        break missingId;
      }

      id = R.id.tv_pickCarFootprintType_title;
      MaterialTextView tvPickCarFootprintTypeTitle = rootView.findViewById(id);
      if (tvPickCarFootprintTypeTitle == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout at the top of the layout; the nine found views are
      // passed through unchanged.
      return new DialogFragmentPickCarFootprintTypeBinding((ConstraintLayout) rootView,
          clPickCarFootprintTypeFueling, clPickCarFootprintTypeParking, clPickCarFootprintTypeWarranty,
          clPickCarFootprintTypeWashCar, ivPickCarFootprintTypeFuelingIcon,
          ivPickCarFootprintTypeParkingIcon, ivPickCarFootprintTypeWarrantyIcon,
          ivPickCarFootprintTypeWashCarIcon, tvPickCarFootprintTypeTitle);
    }
    // For example, if all four containers exist but iv_pickCarFootprintType_parking_icon does not,
    // id is that icon's id here, and the fueling icon, found just before it, is discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
