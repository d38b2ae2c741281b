/*
 * Binds the views of the license plate input layout. inflate loads the layout's contents straight
 * into a caller-supplied parent and then binds that parent. bind looks up six child views by ID
 * and wraps them, with the root, in one holder whose fields are fixed once it is built. Unlike the
 * other bindings here, there is no detached inflate variant, and the root is kept as a plain View,
 * so the parent itself acts as the binding's root.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.CustomEditText;

public final class LayoutCustomLicensePlateInputBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomEditText etCustomLicensePlateInputLicenseLeftPart;

  @NonNull
  public final CustomEditText etCustomLicensePlateInputLicenseRightPart;

  @NonNull
  public final TextView tvCustomLicensePlateInputDash;

  @NonNull
  public final TextView tvCustomLicensePlateInputHint;

  @NonNull
  public final TextView tvCustomLicensePlateInputTitle;

  @NonNull
  public final View vCustomLicensePlateInputDivider;

  /**
   * Called only from bind, which first checks that every argument was found under rootView, so the
   * non-null annotations hold for every field.
   */
  private LayoutCustomLicensePlateInputBinding(@NonNull View rootView,
      @NonNull CustomEditText etCustomLicensePlateInputLicenseLeftPart,
      @NonNull CustomEditText etCustomLicensePlateInputLicenseRightPart,
      @NonNull TextView tvCustomLicensePlateInputDash,
      @NonNull TextView tvCustomLicensePlateInputHint,
      @NonNull TextView tvCustomLicensePlateInputTitle,
      @NonNull View vCustomLicensePlateInputDivider) {
    this.rootView = rootView;
    this.etCustomLicensePlateInputLicenseLeftPart = etCustomLicensePlateInputLicenseLeftPart;
    this.etCustomLicensePlateInputLicenseRightPart = etCustomLicensePlateInputLicenseRightPart;
    this.tvCustomLicensePlateInputDash = tvCustomLicensePlateInputDash;
    this.tvCustomLicensePlateInputHint = tvCustomLicensePlateInputHint;
    this.tvCustomLicensePlateInputTitle = tvCustomLicensePlateInputTitle;
    this.vCustomLicensePlateInputDivider = vCustomLicensePlateInputDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is required because the layout is attached to it during inflation, and the parent,
   * not a new view, becomes the root. A null parent fails at once with a NullPointerException
   * whose message is the argument name.
   */
  @NonNull
  public static LayoutCustomLicensePlateInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Two-argument inflate with a non-null parent attaches the inflated content to it, so the next
    // line binds against the parent rather than against a separate inflated view.
    inflater.inflate(R.layout.layout_custom_license_plate_input, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCustomLicensePlateInputBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. When the labelled block is left through break, it still names
    // the view that was not found, and the error message below reports it.
    int id;
    missingId: {
      id = R.id.et_customLicensePlateInput_license_leftPart;
      CustomEditText etCustomLicensePlateInputLicenseLeftPart = rootView.findViewById(id);
      if (etCustomLicensePlateInputLicenseLeftPart == null) {
        break missingId;
      }

      id = R.id.et_customLicensePlateInput_license_rightPart;
      CustomEditText etCustomLicensePlateInputLicenseRightPart = rootView.findViewById(id);
      if (etCustomLicensePlateInputLicenseRightPart == null) {
        break missingId;
      }

      id = R.id.tv_customLicensePlateInput_dash;
      TextView tvCustomLicensePlateInputDash = rootView.findViewById(id);
      if (tvCustomLicensePlateInputDash == null) {
        break missingId;
      }

      id = R.id.tv_customLicensePlateInput_hint;
      TextView tvCustomLicensePlateInputHint = rootView.findViewById(id);
      if (tvCustomLicensePlateInputHint == null) {
        break missingId;
      }

      id = R.id.tv_customLicensePlateInput_title;
      TextView tvCustomLicensePlateInputTitle = rootView.findViewById(id);
      if (tvCustomLicensePlateInputTitle == null) {
        break missingId;
      }

      id = R.id.v_customLicensePlateInput_divider;
      View vCustomLicensePlateInputDivider = rootView.findViewById(id);
      if (vCustomLicensePlateInputDivider == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. A missing view breaks out before this line and
      // goes straight to the exception.
      return new LayoutCustomLicensePlateInputBinding(rootView,
          etCustomLicensePlateInputLicenseLeftPart, etCustomLicensePlateInputLicenseRightPart,
          tvCustomLicensePlateInputDash, tvCustomLicensePlateInputHint,
          tvCustomLicensePlateInputTitle, vCustomLicensePlateInputDivider);
    }
    // Example: if both edit texts exist but the dash text view is missing, id was last set to the
    // dash ID, so that ID's resource name is reported. Lookups run in the order above, so when
    // several views are missing only the first is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
