/*
 * Connects the result screen's login-again button to onBackToHomeClick through a debounced click
 * listener and removes that listener again on unbind.
 */
package com.ixronix.luna.ui.forgot_password;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.luna.R;

public class ForgotPasswordResultFragment_ViewBinding implements Unbinder {
  private ForgotPasswordResultFragment target;

  private View loginAgainView;

  public ForgotPasswordResultFragment_ViewBinding(final ForgotPasswordResultFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the button.
    view = Utils.findRequiredView(source, R.id.btn_forgotPasswordResult_loginAgain, "method 'onBackToHomeClick'");
    loginAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackToHomeClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind twice throws; the first call drops the fragment reference and the button's
    // listener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    loginAgainView.setOnClickListener(null);
    loginAgainView = null;
  }
}
