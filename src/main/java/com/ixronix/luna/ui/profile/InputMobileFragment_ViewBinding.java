/*
 * Binds an InputMobileFragment's three phone EditTexts, its send, resend and reset buttons and its
 * info layout to the fragment's fields, and routes their events to the fragment's handler methods.
 * The constructor looks up each view in the source view and stores it on the target. It then
 * attaches a TextWatcher or a debouncing click listener that calls the matching target method. It
 * also keeps its own reference to each view and listener so that unbind can detach exactly those
 * listeners. unbind is meant to run once: it nulls the target's fields, removes every listener it
 * added and clears its own references, and a second call throws.
 */
package com.ixronix.luna.ui.profile;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.luna.R;

public class InputMobileFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value here is how unbind recognises a
   * repeated call.
   */
  private InputMobileFragment target;

  private View phone1View;

  /**
   * The watcher instance is stored because removeTextChangedListener only removes the same object
   * that was added.
   */
  private TextWatcher phone1Watcher;

  private View phone2View;

  private TextWatcher phone2Watcher;

  private View phone3View;

  private TextWatcher phone3Watcher;

  private View sendView;

  private View resendView;

  private View resetView;

  /**
   * Each findRequiredView call fails with its description string when the id is absent from
   * source, so every listed id must exist in the inflated layout.
   */
  public InputMobileFragment_ViewBinding(final InputMobileFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.edtPhone1, "field 'edtPhone1' and method 'onTextChangedPhone1'");
    target.edtPhone1 = Utils.castView(view, R.id.edtPhone1, "field 'edtPhone1'", EditText.class);
    phone1View = view;
    // Only onTextChanged forwards. The text and positions are dropped because onTextChangedPhone1
    // takes no arguments, so the fragment must read edtPhone1 itself.
    phone1Watcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChangedPhone1();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(phone1Watcher);
    view = Utils.findRequiredView(source, R.id.edtPhone2, "field 'edtPhone2' and method 'onTextChangedPhone2'");
    target.edtPhone2 = Utils.castView(view, R.id.edtPhone2, "field 'edtPhone2'", EditText.class);
    phone2View = view;
    phone2Watcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChangedPhone2();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(phone2Watcher);
    view = Utils.findRequiredView(source, R.id.edtPhone3, "field 'edtPhone3' and method 'onTextChangedPhone3'");
    target.edtPhone3 = Utils.castView(view, R.id.edtPhone3, "field 'edtPhone3'", EditText.class);
    phone3View = view;
    phone3Watcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChangedPhone3();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(phone3Watcher);
    view = Utils.findRequiredView(source, R.id.btnSend, "field 'btnSend' and method 'onClickSend'");
    target.btnSend = Utils.castView(view, R.id.btnSend, "field 'btnSend'", Button.class);
    sendView = view;
    // DebouncingOnClickListener drops a click that follows another in quick succession, so a
    // double tap calls onClickSend once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSend();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnResend, "field 'btnResend' and method 'onClickResend'");
    target.btnResend = Utils.castView(view, R.id.btnResend, "field 'btnResend'", Button.class);
    resendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickResend();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnReset, "field 'btnReset' and method 'onClickReset'");
    target.btnReset = Utils.castView(view, R.id.btnReset, "field 'btnReset'", Button.class);
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReset();
      }
    });
    // infoView has no handler, so it is only looked up by type and assigned; this class keeps no
    // reference to it.
    target.infoView = Utils.findRequiredViewAsType(source, R.id.infoView, "field 'infoView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InputMobileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest of the work means any later unbind call hits the guard
    // above.
    this.target = null;

    // The fragment's fields are cleared first. Then the watchers and click listeners are removed,
    // so the views no longer call into the fragment.
    target.edtPhone1 = null;
    target.edtPhone2 = null;
    target.edtPhone3 = null;
    target.btnSend = null;
    target.btnResend = null;
    target.btnReset = null;
    target.infoView = null;

    ((TextView) phone1View).removeTextChangedListener(phone1Watcher);
    phone1Watcher = null;
    phone1View = null;
    ((TextView) phone2View).removeTextChangedListener(phone2Watcher);
    phone2Watcher = null;
    phone2View = null;
    ((TextView) phone3View).removeTextChangedListener(phone3Watcher);
    phone3Watcher = null;
    phone3View = null;
    // Passing null removes the debouncing listener set in the constructor.
    sendView.setOnClickListener(null);
    sendView = null;
    resendView.setOnClickListener(null);
    resendView = null;
    resetView.setOnClickListener(null);
    resetView = null;
  }
}
