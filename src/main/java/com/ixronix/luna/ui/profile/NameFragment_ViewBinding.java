/*
 * Binds a NameFragment's name EditText to its edtName field and forwards each text change, with
 * all four arguments, to the fragment's onTextChanged. unbind nulls the field, removes that
 * watcher and throws if called a second time.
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

public class NameFragment_ViewBinding implements Unbinder {
  private NameFragment target;

  private View nameView;

  /**
   * The watcher instance is stored because removeTextChangedListener only removes the same object
   * that was added.
   */
  private TextWatcher nameWatcher;

  public NameFragment_ViewBinding(final NameFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when edtName is absent from source.
    view = Utils.findRequiredView(source, R.id.edtName, "field 'edtName' and method 'onTextChanged'");
    target.edtName = Utils.castView(view, R.id.edtName, "field 'edtName'", EditText.class);
    nameView = view;
    nameWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(nameWatcher);
  }

  @Override
  public void unbind() {
    NameFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtName = null;

    ((TextView) nameView).removeTextChangedListener(nameWatcher);
    nameWatcher = null;
    nameView = null;
  }
}
