/*
 * Binds the fragment_add_car_new layout: finds its required children once, checks they are
 * non-null, and exposes them as final fields. Several children are included layouts. For each of
 * these, bind finds the include's root view and turns it into a nested binding, so callers reach
 * their inner views through that binding. Both inflate methods end in bind. bind resolves the
 * children in a fixed order and passes them to the private constructor in the same order. The
 * first child that cannot be found ends binding with a NullPointerException carrying that child's
 * resource name.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.button.MaterialButton;
import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.NoticeView;

import androidx.viewbinding.ViewBinding;

public final class FragmentAddCarNewBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNextStep;

  @NonNull
  public final MaterialButton btnPreStep;

  @NonNull
  public final CardView cvButtons;

  /**
   * dpvBrand, dpvManufactureYear and dpvSeries share one binding type. Each is built from the view
   * found under its own id, so the three must keep distinct ids in the layout. Otherwise
   * findViewById would return the same view for more than one of them.
   */
  @NonNull
  public final LayoutAddCarDataPickerBinding dpvBrand;

  @NonNull
  public final LayoutAddCarDataPickerBinding dpvManufactureYear;

  @NonNull
  public final LayoutAddCarDataPickerBinding dpvSeries;

  @NonNull
  public final EditText etLicenseLeft;

  @NonNull
  public final EditText etLicenseRight;

  /**
   * A ConstraintLayout Group refers to other views by id instead of containing them. It is still
   * located and stored like any other child.
   */
  @NonNull
  public final Group gpAddCar;

  /**
   * Nested binding for the included success layout, built from the view that carries
   * layout_add_car_success.
   */
  @NonNull
  public final LayoutAddCarSuccessBinding layoutAddCarSuccess;

  @NonNull
  public final LayoutTransparentProgressBarBinding layoutTransparentProgressBar;

  @NonNull
  public final NoticeView nvNotice;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView tvAddCar;

  @NonNull
  public final TextView tvHyphen;

  @NonNull
  public final TextView tvLicense;

  /**
   * Private, so instances come only from bind, which has already null-checked every view argument.
   * Many neighbouring parameters share a type, for example the three picker bindings and the two
   * EditTexts. Swapping arguments at the call site would still compile, so that call must keep
   * this exact order.
   */
  private FragmentAddCarNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNextStep, @NonNull MaterialButton btnPreStep,
      @NonNull CardView cvButtons, @NonNull LayoutAddCarDataPickerBinding dpvBrand,
      @NonNull LayoutAddCarDataPickerBinding dpvManufactureYear,
      @NonNull LayoutAddCarDataPickerBinding dpvSeries, @NonNull EditText etLicenseLeft,
      @NonNull EditText etLicenseRight, @NonNull Group gpAddCar,
      @NonNull LayoutAddCarSuccessBinding layoutAddCarSuccess,
      @NonNull LayoutTransparentProgressBarBinding layoutTransparentProgressBar,
      @NonNull NoticeView nvNotice, @NonNull ScrollView scrollView2, @NonNull TextView tvAddCar,
      @NonNull TextView tvHyphen, @NonNull TextView tvLicense) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.btnPreStep = btnPreStep;
    this.cvButtons = cvButtons;
    this.dpvBrand = dpvBrand;
    this.dpvManufactureYear = dpvManufactureYear;
    this.dpvSeries = dpvSeries;
    this.etLicenseLeft = etLicenseLeft;
    this.etLicenseRight = etLicenseRight;
    this.gpAddCar = gpAddCar;
    this.layoutAddCarSuccess = layoutAddCarSuccess;
    this.layoutTransparentProgressBar = layoutTransparentProgressBar;
    this.nvNotice = nvNotice;
    this.scrollView2 = scrollView2;
    this.tvAddCar = tvAddCar;
    this.tvHyphen = tvHyphen;
    this.tvLicense = tvLicense;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCarNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container. The caller decides later where the root goes and supplies its
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root rather than parent. Attaching is done
    // separately by addView, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_add_car_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCarNewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error message below.
    int id;
    // The sixteen lookups run top to bottom. Only the first absent view is reported, even if later
    // ones are also absent.
    missingId: {
      id = R.id.btn_next_step;
      MaterialButton btnNextStep = rootView.findViewById(id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.btn_pre_step;
      MaterialButton btnPreStep = rootView.findViewById(id);
      if (btnPreStep == null) {
        break missingId;
      }

      id = R.id.cv_buttons;
      CardView cvButtons = rootView.findViewById(id);
      if (cvButtons == null) {
        break missingId;
      }

      id = R.id.dpv_brand;
      View dpvBrand = rootView.findViewById(id);
      if (dpvBrand == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, so it is never handed a null view.
      // The same pattern holds for every included layout below.
      LayoutAddCarDataPickerBinding binding_dpvBrand = LayoutAddCarDataPickerBinding.bind(dpvBrand);

      id = R.id.dpv_manufactureYear;
      View dpvManufactureYear = rootView.findViewById(id);
      if (dpvManufactureYear == null) {
        break missingId;
      }
      LayoutAddCarDataPickerBinding binding_dpvManufactureYear = LayoutAddCarDataPickerBinding.bind(dpvManufactureYear);

      id = R.id.dpv_series;
      View dpvSeries = rootView.findViewById(id);
      if (dpvSeries == null) {
        break missingId;
      }
      LayoutAddCarDataPickerBinding binding_dpvSeries = LayoutAddCarDataPickerBinding.bind(dpvSeries);

      id = R.id.et_license_left;
      EditText etLicenseLeft = rootView.findViewById(id);
      if (etLicenseLeft == null) {
        break missingId;
      }

      id = R.id.et_license_right;
      EditText etLicenseRight = rootView.findViewById(id);
      if (etLicenseRight == null) {
        break missingId;
      }

      id = R.id.gp_add_car;
      Group gpAddCar = rootView.findViewById(id);
      if (gpAddCar == null) {
        break missingId;
      }

      id = R.id.layout_add_car_success;
      View layoutAddCarSuccess = rootView.findViewById(id);
      if (layoutAddCarSuccess == null) {
        break missingId;
      }
      LayoutAddCarSuccessBinding binding_layoutAddCarSuccess = LayoutAddCarSuccessBinding.bind(layoutAddCarSuccess);

      id = R.id.layout_transparent_progress_bar;
      View layoutTransparentProgressBar = rootView.findViewById(id);
      if (layoutTransparentProgressBar == null) {
        break missingId;
      }
      // The progress include is resolved here, after the success include and before the notice
      // view. This position matters only for which id gets reported when views are absent.
      LayoutTransparentProgressBarBinding binding_layoutTransparentProgressBar = LayoutTransparentProgressBarBinding.bind(layoutTransparentProgressBar);

      id = R.id.nv_notice;
      NoticeView nvNotice = rootView.findViewById(id);
      if (nvNotice == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = rootView.findViewById(id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.tv_add_car;
      TextView tvAddCar = rootView.findViewById(id);
      if (tvAddCar == null) {
        break missingId;
      }

      id = R.id.tv_hyphen;
      TextView tvHyphen = rootView.findViewById(id);
      if (tvHyphen == null) {
        break missingId;
      }

      id = R.id.tv_license;
      TextView tvLicense = rootView.findViewById(id);
      if (tvLicense == null) {
        break missingId;
      }

      // Reached only when all lookups found a view. The cast requires the layout's top element to
      // be a ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentAddCarNewBinding((ConstraintLayout) rootView, btnNextStep, btnPreStep,
          cvButtons, binding_dpvBrand, binding_dpvManufactureYear, binding_dpvSeries, etLicenseLeft,
          etLicenseRight, gpAddCar, binding_layoutAddCarSuccess,
          binding_layoutTransparentProgressBar, nvNotice, scrollView2, tvAddCar, tvHyphen,
          tvLicense);
    }
    // id holds the lookup that failed. For example, if every view up to tv_add_car exists but
    // tv_hyphen does not, the message names R.id.tv_hyphen's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
