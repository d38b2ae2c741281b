/*
 * Ties the dialog_fragment_input layout to a title TextView, a message TextView, an EditText, and
 * cancel and confirm Buttons. inflate passes the parsed root to bind. bind fetches the five views
 * in a fixed order and builds the binding only when each one is present; otherwise it throws
 * naming the first missing id. No text or listener is set here, so callers fill the views through
 * the public fields.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class DialogFragmentInputBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnInputDialogCancel;

  public final Button btnInputDialogConfirm;

  /**
   * Typed as EditText, so the element under et_input_dialog_content must be an EditText or a
   * subclass, or bind's cast fails.
   */
  public final EditText etInputDialogContent;

  public final TextView tvInputDialogMessage;

  public final TextView tvInputDialogTitle;

  private DialogFragmentInputBinding(ConstraintLayout rootView,
      Button btnInputDialogCancel, Button btnInputDialogConfirm,
      EditText etInputDialogContent, TextView tvInputDialogMessage,
      TextView tvInputDialogTitle) {
    this.rootView = rootView;
    this.btnInputDialogCancel = btnInputDialogCancel;
    this.btnInputDialogConfirm = btnInputDialogConfirm;
    this.etInputDialogContent = etInputDialogContent;
    this.tvInputDialogMessage = tvInputDialogMessage;
    this.tvInputDialogTitle = tvInputDialogTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogFragmentInputBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogFragmentInputBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind requires; parent
    // only supplies layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.dialog_fragment_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is this layout's ConstraintLayout root, since the final constructor
   * call casts it.
   */
  public static DialogFragmentInputBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_input_dialog_cancel;
      Button btnInputDialogCancel = (Button) rootView.findViewById(id);
      if (btnInputDialogCancel == null) {
        break missingId;
      }

      id = R.id.btn_input_dialog_confirm;
      Button btnInputDialogConfirm = (Button) rootView.findViewById(id);
      if (btnInputDialogConfirm == null) {
        break missingId;
      }

      id = R.id.et_input_dialog_content;
      EditText etInputDialogContent = (EditText) rootView.findViewById(id);
      if (etInputDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_input_dialog_message;
      TextView tvInputDialogMessage = (TextView) rootView.findViewById(id);
      if (tvInputDialogMessage == null) {
        break missingId;
      }

      id = R.id.tv_input_dialog_title;
      TextView tvInputDialogTitle = (TextView) rootView.findViewById(id);
      if (tvInputDialogTitle == null) {
        break missingId;
      }

      return new DialogFragmentInputBinding((ConstraintLayout) rootView, btnInputDialogCancel,
          btnInputDialogConfirm, etInputDialogContent, tvInputDialogMessage, tvInputDialogTitle);
    }
    // For example, with both buttons present but no et_input_dialog_content view, id still holds
    // that id, and getResourceName turns it into the full name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
