/*
 * Binds an IntroFragment's info TextView and intro EditText to its fields. Each text change in the
 * EditText, with all four arguments, is forwarded to the fragment's onTextChanged. unbind clears
 * both fields, removes that watcher and throws if called a second time.
 */
package com.ixronix.luna.ui.profile;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixronix.luna.R;

public class IntroFragment_ViewBinding implements Unbinder {
  private IntroFragment target;

  private View introView;

  /**
   * This is the same watcher instance that was added, which unbind needs in order to remove it.
   */
  private TextWatcher introWatcher;

  public IntroFragment_ViewBinding(final IntroFragment target, View source) {
    this.target = target;

    View view;
    // txtInfo has no handler, so it is only looked up by type and no reference is kept here.
    target.txtInfo = Utils.findRequiredViewAsType(source, R.id.info, "field 'txtInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edtIntro, "field 'edtIntro' and method 'onTextChanged'");
    target.edtIntro = Utils.castView(view, R.id.edtIntro, "field 'edtIntro'", EditText.class);
    introView = view;
    introWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(introWatcher);
  }

  @Override
  public void unbind() {
    IntroFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtInfo = null;
    target.edtIntro = null;

    ((TextView) introView).removeTextChangedListener(introWatcher);
    introWatcher = null;
    introView = null;
  }
}
