/*
 * Binds the code field and the send and resend buttons of the code-entry layout into a
 * VerifyCodeFragment. Text changes in the code field go to OnTextChangedCode, and taps on the
 * buttons go to onClickSend and onClickResend. The views and the text watcher are kept so unbind
 * can remove exactly what was added, and unbind may run only once.
 */
package com.ixronix.luna.ui.profile;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.luna.R;

public class VerifyCodeFragment_ViewBinding implements Unbinder {
  private VerifyCodeFragment target;

  private View viewEdtCode;

  /**
   * Kept so that unbind removes this same watcher instance from the field.
   */
  private TextWatcher edtCodeTextWatcher;

  private View viewBtnSend;

  private View viewBtnResend;

  public VerifyCodeFragment_ViewBinding(final VerifyCodeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.edtCode, "field 'edtCode' and method 'OnTextChangedCode'");
    target.edtCode = Utils.castView(view, R.id.edtCode, "field 'edtCode'", EditText.class);
    viewEdtCode = view;
    // Only onTextChanged forwards to the fragment; the other two callbacks are left empty.
    edtCodeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.OnTextChangedCode(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(edtCodeTextWatcher);
    view = Utils.findRequiredView(source, R.id.btnSend, "field 'btnSend' and method 'onClickSend'");
    target.btnSend = Utils.castView(view, R.id.btnSend, "field 'btnSend'", Button.class);
    viewBtnSend = view;
    // Taps go through DebouncingOnClickListener before reaching onClickSend.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSend();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnResend, "field 'btnResend' and method 'onClickResend'");
    target.btnResend = Utils.castView(view, R.id.btnResend, "field 'btnResend'", Button.class);
    viewBtnResend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickResend();
      }
    });
  }

  @Override
  public void unbind() {
    VerifyCodeFragment target = this.target;
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment fields are cleared first; the watcher and click listeners, which refer to the
    // fragment, are then removed from the views.
    target.edtCode = null;
    target.btnSend = null;
    target.btnResend = null;

    ((TextView) viewEdtCode).removeTextChangedListener(edtCodeTextWatcher);
    edtCodeTextWatcher = null;
    viewEdtCode = null;
    viewBtnSend.setOnClickListener(null);
    viewBtnSend = null;
    viewBtnResend.setOnClickListener(null);
    viewBtnResend = null;
  }
}
