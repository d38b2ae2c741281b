package com.ixronix.luna.ui.login.sign_up;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.luna.R;

/**
 * Connects both buttons to the fragment's click methods. a() releases them again.
 */
public class RegisterResultFragment_ViewBinding implements Unbinder {
  private RegisterResultFragment target;

  private View viewAddCar;

  private View viewBackToHome;

  public RegisterResultFragment_ViewBinding(final RegisterResultFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_registerResult_addCar, "method 'onAddCarBtnClick'");
    viewAddCar = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap triggers
    // one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddCarBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_registerResult_backToHome, "method 'onBackToHomeBtnClick'");
    viewBackToHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackToHomeBtnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A null target marks the bindings as cleared, so a second call fails instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewAddCar.setOnClickListener(null);
    viewAddCar = null;
    viewBackToHome.setOnClickListener(null);
    viewBackToHome = null;
  }
}
