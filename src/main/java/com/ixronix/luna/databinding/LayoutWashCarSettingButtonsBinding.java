/*
 * Gives typed access to the two buttons of the wash car setting layout, whose root is a CardView.
 * Both inflate overloads funnel into bind, which finds each button by id and returns a complete
 * binding or throws naming the first absent one.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ixronix.luna.R;

public final class LayoutWashCarSettingButtonsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnPrepareWashCar;

  @NonNull
  public final MaterialButton btnWashCarSetting;

  private LayoutWashCarSettingButtonsBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btnPrepareWashCar, @NonNull MaterialButton btnWashCarSetting) {
    this.rootView = rootView;
    this.btnPrepareWashCar = btnPrepareWashCar;
    this.btnWashCarSetting = btnWashCarSetting;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView itself, typed narrower than the View the ViewBinding interface
    // declares.
    return rootView;
  }

  @NonNull
  public static LayoutWashCarSettingButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWashCarSettingButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching so its layout params apply, then attaches only
    // on request; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_wash_car_setting_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWashCarSettingButtonsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // btn_prepare_wash_car is checked before btn_wash_car_setting, so when both are missing the
    // first is reported.
    missingId: {
      id = R.id.btn_prepare_wash_car;
      MaterialButton btnPrepareWashCar = rootView.findViewById(id);
      if (btnPrepareWashCar == null) {
        break missingId;
      }

      id = R.id.btn_wash_car_setting;
      MaterialButton btnWashCarSetting = rootView.findViewById(id);
      if (btnWashCarSetting == null) {
        break missingId;
      }

      // The cast requires the bound root to be a CardView, else ClassCastException is thrown.
      return new LayoutWashCarSettingButtonsBinding((CardView) rootView, btnPrepareWashCar,
          btnWashCarSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
