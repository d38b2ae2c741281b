/*
 * Binds the member-cars layout: bind looks up three MaterialButtons, a CardView, a RecyclerView
 * and two TextViews under the root, turns two included layouts into nested bindings, and builds
 * one instance holding them all. Both inflate overloads end in bind, so inflation and manual
 * binding share the same checks. The first id whose lookup returns null ends the lookups and is
 * reported by resource name in a NullPointerException.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ixronix.luna.R;

public final class FragmentMemberCarsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddCar;

  @NonNull
  public final MaterialButton btnNextStep;

  @NonNull
  public final MaterialButton btnPreStep;

  @NonNull
  public final CardView cvButtons;

  /**
   * Nested binding built from the view found under layout_no_car, so that layout's own widgets are
   * reached through this field.
   */
  @NonNull
  public final LayoutNoCarBinding layoutNoCar;

  /**
   * Nested binding built from the view found under layout_transparent_progress_bar, reached the
   * same way.
   */
  @NonNull
  public final LayoutTransparentProgressBarBinding layoutTransparentProgressBar;

  @NonNull
  public final RecyclerView rvCars;

  @NonNull
  public final TextView tvMemberGarage;

  @NonNull
  public final TextView tvMyCars;

  /**
   * Private, so instances come only from bind; it stores the references exactly as bind resolved
   * them and checks nothing itself.
   */
  private FragmentMemberCarsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddCar, @NonNull MaterialButton btnNextStep,
      @NonNull MaterialButton btnPreStep, @NonNull CardView cvButtons,
      @NonNull LayoutNoCarBinding layoutNoCar,
      @NonNull LayoutTransparentProgressBarBinding layoutTransparentProgressBar,
      @NonNull RecyclerView rvCars, @NonNull TextView tvMemberGarage, @NonNull TextView tvMyCars) {
    this.rootView = rootView;
    this.btnAddCar = btnAddCar;
    this.btnNextStep = btnNextStep;
    this.btnPreStep = btnPreStep;
    this.cvButtons = cvButtons;
    this.layoutNoCar = layoutNoCar;
    this.layoutTransparentProgressBar = layoutTransparentProgressBar;
    this.rvCars = rvCars;
    this.tvMemberGarage = tvMemberGarage;
    this.tvMyCars = tvMyCars;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberCarsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, which suits a caller that
    // adds the view somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberCarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater fit the root's layout params to that
    // container while leaving the actual attach to the step below, so bind gets the inflated root
    // and not the container.
    View root = inflater.inflate(R.layout.fragment_member_cars, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberCarsBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw at the end; because lookups
    // go top to bottom, only the first missing id is named.
    missingId: {
      id = R.id.btn_add_car;
      MaterialButton btnAddCar = rootView.findViewById(id);
      if (btnAddCar == null) {
        break missingId;
      }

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

      id = R.id.layout_no_car;
      View layoutNoCar = rootView.findViewById(id);
      if (layoutNoCar == null) {
        break missingId;
      }
      // Built before the next lookup runs, so a failure inside the nested bind stops this method
      // before layout_transparent_progress_bar is checked.
      LayoutNoCarBinding binding_layoutNoCar = LayoutNoCarBinding.bind(layoutNoCar);

      id = R.id.layout_transparent_progress_bar;
      View layoutTransparentProgressBar = rootView.findViewById(id);
      if (layoutTransparentProgressBar == null) {
        break missingId;
      }
      LayoutTransparentProgressBarBinding binding_layoutTransparentProgressBar = LayoutTransparentProgressBarBinding.bind(layoutTransparentProgressBar);

      id = R.id.rv_cars;
      RecyclerView rvCars = rootView.findViewById(id);
      if (rvCars == null) {
        break missingId;
      }

      id = R.id.tv_member_garage;
      TextView tvMemberGarage = rootView.findViewById(id);
      if (tvMemberGarage == null) {
        break missingId;
      }

      id = R.id.tv_my_cars;
      TextView tvMyCars = rootView.findViewById(id);
      if (tvMyCars == null) {
        break missingId;
      }

      // Reached once all nine lookups succeed; the cast needs the root to be a ConstraintLayout,
      // or it throws ClassCastException.
      return new FragmentMemberCarsBinding((ConstraintLayout) rootView, btnAddCar, btnNextStep,
          btnPreStep, cvButtons, binding_layoutNoCar, binding_layoutTransparentProgressBar, rvCars,
          tvMemberGarage, tvMyCars);
    }
    // Converts the saved integer id to its resource name, so a missing rv_cars gives a name ending
    // in id/rv_cars, which becomes the suffix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
