/*
 * Binds the fragment_gas_station_bottom_sheet layout to typed fields: three buttons, five
 * ConstraintLayout groups, a guideline, a scroll view of a custom type, eighteen text views and
 * two plain views. It can be inflated on its own through either inflate overload, or bound through
 * bind onto an already inflated include, as FragmentGasStationBinding does. bind checks every ID
 * in the order the fields are declared and fails on the first absent one, naming it. A binding
 * therefore exists only when all thirty child views are present under a ConstraintLayout root.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.CustomNestedScrollView;

/**
 * Each of the thirty child references is final and set once by the constructor, so a binding never
 * points at a different view later.
 */
public final class FragmentGasStationBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Three Button fields; no click listeners are set here, so whatever holds the binding has to
   * attach them.
   */
  @NonNull
  public final Button btnGasStationBottomSheetCall;

  @NonNull
  public final Button btnGasStationBottomSheetNavigation;

  @NonNull
  public final Button btnGasStationBottomSheetNavigationSquare;

  /**
   * A ConstraintLayout Group holds no content of its own; it names other views in the layout, and
   * changing its visibility applies to all of them at once.
   */
  @NonNull
  public final Group grpGasStationBottomSheetDiscount;

  @NonNull
  public final Group grpGasStationBottomSheetFuelUpType;

  @NonNull
  public final Group grpGasStationBottomSheetOpenTime;

  @NonNull
  public final Group grpGasStationBottomSheetOperationType;

  @NonNull
  public final Group grpGasStationBottomSheetPhone;

  /**
   * A Guideline is an invisible anchor for constraints; holding it lets callers move it at run
   * time, for example through setGuidelinePercent, which moves every view constrained to it.
   */
  @NonNull
  public final Guideline guidelineGasStationBottomSheet;

  /**
   * Typed as the app's own scroll view class, so the layout must declare that class or a subclass
   * at this ID. A plain NestedScrollView there makes the assignment in bind fail with
   * ClassCastException.
   */
  @NonNull
  public final CustomNestedScrollView svGasStationBottomSheet;

  /**
   * Eighteen TextView fields follow; those ending in Title share a stem with a value field, such
   * as tvGasStationBottomSheetPhoneTitle and tvGasStationBottomSheetPhone, and the binding treats
   * both alike.
   */
  @NonNull
  public final TextView tvGasStationBottomSheetAddress;

  @NonNull
  public final TextView tvGasStationBottomSheetDiesel;

  @NonNull
  public final TextView tvGasStationBottomSheetDiscount;

  @NonNull
  public final TextView tvGasStationBottomSheetDiscountTitle;

  @NonNull
  public final TextView tvGasStationBottomSheetDistance;

  @NonNull
  public final TextView tvGasStationBottomSheetEthanolGas;

  @NonNull
  public final TextView tvGasStationBottomSheetFuelUpType;

  @NonNull
  public final TextView tvGasStationBottomSheetFuelUpTypeTitle;

  @NonNull
  public final TextView tvGasStationBottomSheetGas92;

  @NonNull
  public final TextView tvGasStationBottomSheetGas95;

  @NonNull
  public final TextView tvGasStationBottomSheetGas98;

  @NonNull
  public final TextView tvGasStationBottomSheetName;

  @NonNull
  public final TextView tvGasStationBottomSheetOpenTime;

  @NonNull
  public final TextView tvGasStationBottomSheetOpenTimeTitle;

  @NonNull
  public final TextView tvGasStationBottomSheetOperationType;

  @NonNull
  public final TextView tvGasStationBottomSheetOperationTypeTitle;

  @NonNull
  public final TextView tvGasStationBottomSheetPhone;

  @NonNull
  public final TextView tvGasStationBottomSheetPhoneTitle;

  /**
   * Typed as plain View, so the layout element at these IDs may be any View subclass and only View
   * methods are exposed.
   */
  @NonNull
  public final View vGasStationBottomSheetDivider;

  @NonNull
  public final View vGasStationBottomSheetHandler;

  /**
   * Only bind calls this, and only after every argument has passed its null check, so no field of
   * an instance is ever null.
   */
  private FragmentGasStationBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGasStationBottomSheetCall,
      @NonNull Button btnGasStationBottomSheetNavigation,
      @NonNull Button btnGasStationBottomSheetNavigationSquare,
      @NonNull Group grpGasStationBottomSheetDiscount,
      @NonNull Group grpGasStationBottomSheetFuelUpType,
      @NonNull Group grpGasStationBottomSheetOpenTime,
      @NonNull Group grpGasStationBottomSheetOperationType,
      @NonNull Group grpGasStationBottomSheetPhone,
      @NonNull Guideline guidelineGasStationBottomSheet,
      @NonNull CustomNestedScrollView svGasStationBottomSheet,
      @NonNull TextView tvGasStationBottomSheetAddress,
      @NonNull TextView tvGasStationBottomSheetDiesel,
      @NonNull TextView tvGasStationBottomSheetDiscount,
      @NonNull TextView tvGasStationBottomSheetDiscountTitle,
      @NonNull TextView tvGasStationBottomSheetDistance,
      @NonNull TextView tvGasStationBottomSheetEthanolGas,
      @NonNull TextView tvGasStationBottomSheetFuelUpType,
      @NonNull TextView tvGasStationBottomSheetFuelUpTypeTitle,
      @NonNull TextView tvGasStationBottomSheetGas92, @NonNull TextView tvGasStationBottomSheetGas95,
      @NonNull TextView tvGasStationBottomSheetGas98, @NonNull TextView tvGasStationBottomSheetName,
      @NonNull TextView tvGasStationBottomSheetOpenTime,
      @NonNull TextView tvGasStationBottomSheetOpenTimeTitle,
      @NonNull TextView tvGasStationBottomSheetOperationType,
      @NonNull TextView tvGasStationBottomSheetOperationTypeTitle,
      @NonNull TextView tvGasStationBottomSheetPhone,
      @NonNull TextView tvGasStationBottomSheetPhoneTitle, @NonNull View vGasStationBottomSheetDivider,
      @NonNull View vGasStationBottomSheetHandler) {
    this.rootView = rootView;
    this.btnGasStationBottomSheetCall = btnGasStationBottomSheetCall;
    this.btnGasStationBottomSheetNavigation = btnGasStationBottomSheetNavigation;
    this.btnGasStationBottomSheetNavigationSquare = btnGasStationBottomSheetNavigationSquare;
    this.grpGasStationBottomSheetDiscount = grpGasStationBottomSheetDiscount;
    this.grpGasStationBottomSheetFuelUpType = grpGasStationBottomSheetFuelUpType;
    this.grpGasStationBottomSheetOpenTime = grpGasStationBottomSheetOpenTime;
    this.grpGasStationBottomSheetOperationType = grpGasStationBottomSheetOperationType;
    this.grpGasStationBottomSheetPhone = grpGasStationBottomSheetPhone;
    this.guidelineGasStationBottomSheet = guidelineGasStationBottomSheet;
    this.svGasStationBottomSheet = svGasStationBottomSheet;
    this.tvGasStationBottomSheetAddress = tvGasStationBottomSheetAddress;
    this.tvGasStationBottomSheetDiesel = tvGasStationBottomSheetDiesel;
    this.tvGasStationBottomSheetDiscount = tvGasStationBottomSheetDiscount;
    this.tvGasStationBottomSheetDiscountTitle = tvGasStationBottomSheetDiscountTitle;
    this.tvGasStationBottomSheetDistance = tvGasStationBottomSheetDistance;
    this.tvGasStationBottomSheetEthanolGas = tvGasStationBottomSheetEthanolGas;
    this.tvGasStationBottomSheetFuelUpType = tvGasStationBottomSheetFuelUpType;
    this.tvGasStationBottomSheetFuelUpTypeTitle = tvGasStationBottomSheetFuelUpTypeTitle;
    this.tvGasStationBottomSheetGas92 = tvGasStationBottomSheetGas92;
    this.tvGasStationBottomSheetGas95 = tvGasStationBottomSheetGas95;
    this.tvGasStationBottomSheetGas98 = tvGasStationBottomSheetGas98;
    this.tvGasStationBottomSheetName = tvGasStationBottomSheetName;
    this.tvGasStationBottomSheetOpenTime = tvGasStationBottomSheetOpenTime;
    this.tvGasStationBottomSheetOpenTimeTitle = tvGasStationBottomSheetOpenTimeTitle;
    this.tvGasStationBottomSheetOperationType = tvGasStationBottomSheetOperationType;
    this.tvGasStationBottomSheetOperationTypeTitle = tvGasStationBottomSheetOperationTypeTitle;
    this.tvGasStationBottomSheetPhone = tvGasStationBottomSheetPhone;
    this.tvGasStationBottomSheetPhoneTitle = tvGasStationBottomSheetPhoneTitle;
    this.vGasStationBottomSheetDivider = vGasStationBottomSheetDivider;
    this.vGasStationBottomSheetHandler = vGasStationBottomSheetHandler;
  }

  /**
   * Returns the same ConstraintLayout that bind received, so when this sheet is bound onto an
   * include, the root is that included view rather than a fresh inflation.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGasStationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated detached and without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGasStationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added by hand below, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_gas_station_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGasStationBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one error path for thirty lookups: every lookup first writes its ID
    // to id, and any null breaks out to the code after the block. Because lookups run in field
    // order, the reported ID is the earliest missing one. For example, if both the phone group and
    // the divider are absent, the message names grp_gasStation_bottomSheet_phone.
    missingId: {
      id = R.id.btn_gasStation_bottomSheet_call;
      // findViewById searches rootView and all its descendants, so these IDs need not be direct
      // children of the root. If an ID appears more than once, whichever match it returns first is
      // bound. A view of the wrong class throws ClassCastException at this assignment instead of
      // reaching the null check.
      Button btnGasStationBottomSheetCall = rootView.findViewById(id);
      if (btnGasStationBottomSheetCall == null) {
        break missingId;
      }

      id = R.id.btn_gasStation_bottomSheet_navigation;
      Button btnGasStationBottomSheetNavigation = rootView.findViewById(id);
      if (btnGasStationBottomSheetNavigation == null) {
        break missingId;
      }

      id = R.id.btn_gasStation_bottomSheet_navigation_square;
      Button btnGasStationBottomSheetNavigationSquare = rootView.findViewById(id);
      if (btnGasStationBottomSheetNavigationSquare == null) {
        break missingId;
      }

      // Groups are looked up like any other view; the check confirms that the Group element
      // exists, not that the IDs it references resolve.
      id = R.id.grp_gasStation_bottomSheet_discount;
      Group grpGasStationBottomSheetDiscount = rootView.findViewById(id);
      if (grpGasStationBottomSheetDiscount == null) {
        break missingId;
      }

      id = R.id.grp_gasStation_bottomSheet_fuelUpType;
      Group grpGasStationBottomSheetFuelUpType = rootView.findViewById(id);
      if (grpGasStationBottomSheetFuelUpType == null) {
        break missingId;
      }

      id = R.id.grp_gasStation_bottomSheet_openTime;
      Group grpGasStationBottomSheetOpenTime = rootView.findViewById(id);
      if (grpGasStationBottomSheetOpenTime == null) {
        break missingId;
      }

      id = R.id.grp_gasStation_bottomSheet_operationType;
      Group grpGasStationBottomSheetOperationType = rootView.findViewById(id);
      if (grpGasStationBottomSheetOperationType == null) {
        break missingId;
      }

      id = R.id.grp_gasStation_bottomSheet_phone;
      Group grpGasStationBottomSheetPhone = rootView.findViewById(id);
      if (grpGasStationBottomSheetPhone == null) {
        break missingId;
      }

      // A Guideline is also a View subclass, so it is found by ID the same way even though it
      // draws nothing.
      id = R.id.guideline_gasStation_bottomSheet;
      Guideline guidelineGasStationBottomSheet = rootView.findViewById(id);
      if (guidelineGasStationBottomSheet == null) {
        break missingId;
      }

      id = R.id.sv_gasStation_bottomSheet;
      CustomNestedScrollView svGasStationBottomSheet = rootView.findViewById(id);
      if (svGasStationBottomSheet == null) {
        break missingId;
      }

      // From here the eighteen text views are checked one after another. None depends on another,
      // so their relative order decides only which ID an error message names.
      id = R.id.tv_gasStation_bottomSheet_address;
      TextView tvGasStationBottomSheetAddress = rootView.findViewById(id);
      if (tvGasStationBottomSheetAddress == null) {
        break missingId;
      }

      id = R.id.tv_gasStation_bottomSheet_diesel;
      TextView tvGasStationBottomSheetDiesel = rootView.findViewById(id);
      if (tvGasStationBottomSheetDiesel == null) {
        break missingId;
      }

      id = R.id.tv_gasStation_bottomSheet_discount;
      TextView tvGasStationBottomSheetDiscount = rootView.findViewById(id);
      if (tvGasStationBottomSheetDiscount == null) {
        break missingId;
      }

      id = R.id.tv_gasStation_bottomSheet_discount_title;
      TextView tvGasStationBottomSheetDiscountTitle = rootView.findViewById(id);
      if (tvGasStationBottomSheetDiscountTitle == null) {
        break missingId;
      }

      id = R.id.tv_gasStation_bottomSheet_distance;
      TextView tvGasStationBottomSheetDistance = rootView.findViewById(id);
      if (tvGasStationBottomSheetDistance == null) {
        break missingId;
      }

      id = R.id.tv_gasStation_bottomSheet_ethanolGas;
      TextView tvGasStationBottomSheetEthanolGas = rootView.findViewById(id);
      if (tvGasStationBottomSheetEthanolGas == null) {
        break missingId;
      }

      id = R.id.tv_gasStation_bottomSheet_fuelUpType;
      TextView tvGasStationBottomSheetFuelUpType = rootView.findViewById(id);
      if (tvGasStationBottomSheetFuelUpType == null) {
        break missingId;
      }

      id = R.id.tv_gasStation_bottomSheet_fuelUpType_title;
      TextView tvGasStationBottomSheetFuelUpTypeTitle = rootView.findViewById(id);
      if (tvGasStationBottomSheetFuelUpTypeTitle == null) {
        break missingId;
      }

      // The gas92, gas95 and gas98 fields are three separate lookups; losing any one of them
      // blocks the whole binding, not just that field.
      id = R.id.tv_gasStation_bottomSheet_gas92;
      TextView tvGasStationBottomSheetGas92 = rootView.findViewById(id);
      if (tvGasStationBottomSheetGas92 == null) {
        break missingId;
      }

      id = R.id.tv_gasStation_bottomSheet_gas95;
      TextView tvGasStationBottomSheetGas95 = rootView.findViewById(id);
      if (tvGasStationBottomSheetGas95 == null) {
        break missingId;
      }

      id = R.id.tv_gasStation_bottomSheet_gas98;
      TextView tvGasStationBottomSheetGas98 = rootView.findViewById(id);
      if (tvGasStationBottomSheetGas98 == null) {
        break missingId;
      }

      id = R.id.tv_gasStation_bottomSheet_name;
      TextView tvGasStationBottomSheetName = rootView.findViewById(id);
      if (tvGasStationBottomSheetName == null) {
        break missingId;
      }

      id = R.id.tv_gasStation_bottomSheet_openTime;
      TextView tvGasStationBottomSheetOpenTime = rootView.findViewById(id);
      if (tvGasStationBottomSheetOpenTime == null) {
        break missingId;
      }

      id = R.id.tv_gasStation_bottomSheet_openTime_title;
      TextView tvGasStationBottomSheetOpenTimeTitle = rootView.findViewById(id);
      if (tvGasStationBottomSheetOpenTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_gasStation_bottomSheet_operationType;
      TextView tvGasStationBottomSheetOperationType = rootView.findViewById(id);
      if (tvGasStationBottomSheetOperationType == null) {
        break missingId;
      }

      id = R.id.tv_gasStation_bottomSheet_operationType_title;
      TextView tvGasStationBottomSheetOperationTypeTitle = rootView.findViewById(id);
      if (tvGasStationBottomSheetOperationTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_gasStation_bottomSheet_phone;
      TextView tvGasStationBottomSheetPhone = rootView.findViewById(id);
      if (tvGasStationBottomSheetPhone == null) {
        break missingId;
      }

      id = R.id.tv_gasStation_bottomSheet_phone_title;
      TextView tvGasStationBottomSheetPhoneTitle = rootView.findViewById(id);
      if (tvGasStationBottomSheetPhoneTitle == null) {
        break missingId;
      }

      // The last two lookups accept any View type, so they can fail only by being absent, never by
      // a class mismatch.
      id = R.id.v_gasStation_bottomSheet_divider;
      View vGasStationBottomSheetDivider = rootView.findViewById(id);
      if (vGasStationBottomSheetDivider == null) {
        break missingId;
      }

      id = R.id.v_gasStation_bottomSheet_handler;
      View vGasStationBottomSheetHandler = rootView.findViewById(id);
      if (vGasStationBottomSheetHandler == null) {
        break missingId;
      }

      // Casting the root last means that a layout whose children all exist, but whose root is not
      // a ConstraintLayout, fails here with ClassCastException rather than with the missing-view
      // error.
      return new FragmentGasStationBottomSheetBinding((ConstraintLayout) rootView,
          btnGasStationBottomSheetCall, btnGasStationBottomSheetNavigation,
          btnGasStationBottomSheetNavigationSquare, grpGasStationBottomSheetDiscount,
          grpGasStationBottomSheetFuelUpType, grpGasStationBottomSheetOpenTime,
          grpGasStationBottomSheetOperationType, grpGasStationBottomSheetPhone,
          guidelineGasStationBottomSheet, svGasStationBottomSheet, tvGasStationBottomSheetAddress,
          tvGasStationBottomSheetDiesel, tvGasStationBottomSheetDiscount,
          tvGasStationBottomSheetDiscountTitle, tvGasStationBottomSheetDistance,
          tvGasStationBottomSheetEthanolGas, tvGasStationBottomSheetFuelUpType,
          tvGasStationBottomSheetFuelUpTypeTitle, tvGasStationBottomSheetGas92,
          tvGasStationBottomSheetGas95, tvGasStationBottomSheetGas98, tvGasStationBottomSheetName,
          tvGasStationBottomSheetOpenTime, tvGasStationBottomSheetOpenTimeTitle,
          tvGasStationBottomSheetOperationType, tvGasStationBottomSheetOperationTypeTitle,
          tvGasStationBottomSheetPhone, tvGasStationBottomSheetPhoneTitle,
          vGasStationBottomSheetDivider, vGasStationBottomSheetHandler);
    }
    // getResourceName yields the qualified package:type/entry name of the ID that broke out of the
    // block, and it is appended to the fixed message before the NullPointerException is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
