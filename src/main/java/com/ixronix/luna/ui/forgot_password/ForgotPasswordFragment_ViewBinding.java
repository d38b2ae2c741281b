/*
 * Binds the forgot-password fragment's views: it looks up the send button and the account field in
 * the given root, assigns them to the fragment's fields and routes send-button taps to send().
 * unbind undoes all of it.
 */
package com.ixronix.luna.ui.forgot_password;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.luna.R;

public class ForgotPasswordFragment_ViewBinding implements Unbinder {
  private ForgotPasswordFragment target;

  private View sendButtonView;

  public ForgotPasswordFragment_ViewBinding(ForgotPasswordFragment target, View source) {
    this.target = target;

    View sendButtonForgotPasswordFragment;
    // Throws if the layout has no view with this id; the message names the field and method that
    // needed it.
    sendButtonForgotPasswordFragment = Utils.findRequiredView(source, R.id.btnSend, "field 'btnSend' and method 'send'");
    target.btnSend = Utils.castView(sendButtonForgotPasswordFragment, R.id.btnSend, "field 'btnSend'", Button.class);
    sendButtonView = sendButtonForgotPasswordFragment;
    // Debounced, so repeat taps that arrive before the first one has been handled are ignored.
    sendButtonForgotPasswordFragment.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.send();
      }
    });
    target.edtAccount = Utils.findRequiredViewAsType(source, R.id.edtAccount, "field 'edtAccount'", EditText.class);
  }

  @Override
  public void unbind() {
    ForgotPasswordFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSend = null;
    target.edtAccount = null;

    sendButtonView.setOnClickListener(null);
    sendButtonView = null;
  }
}
