/*
 * Ties the dialog_fragment_dial_phone_confirmation layout to typed fields: two entries bound
 * through ItemBottomDialogTextBinding and a LinearLayout. inflate hands the parsed root to bind.
 * bind looks up the call entry, the cancel entry and the layout in that order, wraps each entry
 * view in its own binding, and throws on the first id it cannot find.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class DialogFragmentDialPhoneConfirmationBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Built by bind from the view under btn_dialPhoneConfirmation_call, instead of exposing that raw
   * view.
   */
  public final ItemBottomDialogTextBinding btnDialPhoneConfirmationCall;

  public final ItemBottomDialogTextBinding btnDialPhoneConfirmationCancel;

  public final LinearLayout llDialPhoneConfirmationBottomDialog;

  private DialogFragmentDialPhoneConfirmationBinding(ConstraintLayout rootView,
      ItemBottomDialogTextBinding btnDialPhoneConfirmationCall,
      ItemBottomDialogTextBinding btnDialPhoneConfirmationCancel,
      LinearLayout llDialPhoneConfirmationBottomDialog) {
    this.rootView = rootView;
    this.btnDialPhoneConfirmationCall = btnDialPhoneConfirmationCall;
    this.btnDialPhoneConfirmationCancel = btnDialPhoneConfirmationCancel;
    this.llDialPhoneConfirmationBottomDialog = llDialPhoneConfirmationBottomDialog;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogFragmentDialPhoneConfirmationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogFragmentDialPhoneConfirmationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_fragment_dial_phone_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup searches rootView's subtree; rootView must be a ConstraintLayout or the final
   * cast throws ClassCastException.
   */
  public static DialogFragmentDialPhoneConfirmationBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_dialPhoneConfirmation_call;
      View btnDialPhoneConfirmationCall = rootView.findViewById(id);
      if (btnDialPhoneConfirmationCall == null) {
        break missingId;
      }
      // If the cancel view turns out to be missing, this binding has already been created, but it
      // is dropped when the exception below is thrown.
      ItemBottomDialogTextBinding binding_btnDialPhoneConfirmationCall = ItemBottomDialogTextBinding.bind(btnDialPhoneConfirmationCall);

      id = R.id.btn_dialPhoneConfirmation_cancel;
      View btnDialPhoneConfirmationCancel = rootView.findViewById(id);
      if (btnDialPhoneConfirmationCancel == null) {
        break missingId;
      }
      ItemBottomDialogTextBinding binding_btnDialPhoneConfirmationCancel = ItemBottomDialogTextBinding.bind(btnDialPhoneConfirmationCancel);

      id = R.id.ll_dialPhoneConfirmation_bottomDialog;
      LinearLayout llDialPhoneConfirmationBottomDialog = (LinearLayout) rootView.findViewById(id);
      if (llDialPhoneConfirmationBottomDialog == null) {
        break missingId;
      }

      return new DialogFragmentDialPhoneConfirmationBinding((ConstraintLayout) rootView,
          binding_btnDialPhoneConfirmationCall, binding_btnDialPhoneConfirmationCancel,
          llDialPhoneConfirmationBottomDialog);
    }
    // If the call view is missing, the block is left at once and the message names
    // btn_dialPhoneConfirmation_call; the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
