/*
 * Binds the add-car fragment layout to typed fields. The layout has two LabelValueArrowView
 * entries, a finish button, a CustomLicensePlateInput, a heading text and an included transparent
 * progress-bar layout. inflate builds the tree from the layout resource and passes it to bind.
 * bind looks up each view by id and wraps the included layout's root in its own
 * LayoutTransparentProgressBarBinding. A missing id ends in a NullPointerException naming that id.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.CustomLicensePlateInput;
import com.ixronix.luna.util.custom_view.LabelValueArrowView;

import androidx.viewbinding.ViewBinding;

public final class FragmentAddCarBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Declared as the custom view class. If the view with this id is of another class, the
   * assignment in bind fails with a ClassCastException rather than the missing-view error.
   */
  public final LabelValueArrowView btnAddCarBrandSeries;

  public final Button btnAddCarFinish;

  public final LabelValueArrowView btnAddCarManufactureYear;

  public final CustomLicensePlateInput customLicensePlateInputAddCar;

  /**
   * A nested binding over the included progress-bar layout. Its inner views are reached through
   * this object, not through fields of this class.
   */
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  public final TextView tvAddCarBasicInfo;

  private FragmentAddCarBinding(ConstraintLayout rootView,
      LabelValueArrowView btnAddCarBrandSeries, Button btnAddCarFinish,
      LabelValueArrowView btnAddCarManufactureYear,
      CustomLicensePlateInput customLicensePlateInputAddCar,
      LayoutTransparentProgressBarBinding transparentLoadingPage,
      TextView tvAddCarBasicInfo) {
    this.rootView = rootView;
    this.btnAddCarBrandSeries = btnAddCarBrandSeries;
    this.btnAddCarFinish = btnAddCarFinish;
    this.btnAddCarManufactureYear = btnAddCarManufactureYear;
    this.customLicensePlateInputAddCar = customLicensePlateInputAddCar;
    this.transparentLoadingPage = transparentLoadingPage;
    this.tvAddCarBasicInfo = tvAddCarBasicInfo;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentAddCarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent with false keeps attaching under caller control. A true attachToParent with
   * a null parent throws at addView.
   */
  public static FragmentAddCarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The six ids are checked in declaration order. If both the finish button and the basic-info
   * text are absent, btn_addCar_finish is reported, because its check comes first.
   */
  public static FragmentAddCarBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_addCar_brandSeries;
      // findViewById infers the target type from this variable, so a non-null view of the wrong
      // class fails here, not at the null check.
      LabelValueArrowView btnAddCarBrandSeries = rootView.findViewById(id);
      if (btnAddCarBrandSeries == null) {
        break missingId;
      }

      id = R.id.btn_addCar_finish;
      Button btnAddCarFinish = rootView.findViewById(id);
      if (btnAddCarFinish == null) {
        break missingId;
      }

      id = R.id.btn_addCar_manufactureYear;
      LabelValueArrowView btnAddCarManufactureYear = rootView.findViewById(id);
      if (btnAddCarManufactureYear == null) {
        break missingId;
      }

      id = R.id.customLicensePlateInput_addCar;
      CustomLicensePlateInput customLicensePlateInputAddCar = rootView.findViewById(id);
      if (customLicensePlateInputAddCar == null) {
        break missingId;
      }

      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      // This nested bind runs before tv_addCar_basicInfo is checked. Any exception it throws
      // surfaces ahead of that view's missing-id error.
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      id = R.id.tv_addCar_basicInfo;
      TextView tvAddCarBasicInfo = rootView.findViewById(id);
      if (tvAddCarBasicInfo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException after every
      // lookup and the nested bind have passed.
      return new FragmentAddCarBinding((ConstraintLayout) rootView, btnAddCarBrandSeries,
          btnAddCarFinish, btnAddCarManufactureYear, customLicensePlateInputAddCar,
          binding_transparentLoadingPage, tvAddCarBasicInfo);
    }
    // Reached only through a break, with id set to the first absent view's id, for example
    // tv_addCar_basicInfo when every earlier view exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
