/*
 * Ties the dialog_fragment_logout_confirmation layout to typed fields: a cancel entry and a logout
 * entry, each bound through ItemBottomDialogTextBinding, plus a LinearLayout. inflate passes the
 * parsed root to bind. bind finds the three views in order, wraps the two entry views in nested
 * bindings and returns the binding, or throws naming the first missing id.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class DialogFragmentLogoutConfirmationBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ItemBottomDialogTextBinding btnLogoutConfirmationCancel;

  /**
   * A nested binding built from the view under btn_logoutConfirmation_logout, not that raw view
   * itself.
   */
  public final ItemBottomDialogTextBinding btnLogoutConfirmationLogout;

  public final LinearLayout llLogoutConfirmationBottomDialog;

  private DialogFragmentLogoutConfirmationBinding(ConstraintLayout rootView,
      ItemBottomDialogTextBinding btnLogoutConfirmationCancel,
      ItemBottomDialogTextBinding btnLogoutConfirmationLogout,
      LinearLayout llLogoutConfirmationBottomDialog) {
    this.rootView = rootView;
    this.btnLogoutConfirmationCancel = btnLogoutConfirmationCancel;
    this.btnLogoutConfirmationLogout = btnLogoutConfirmationLogout;
    this.llLogoutConfirmationBottomDialog = llLogoutConfirmationBottomDialog;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogFragmentLogoutConfirmationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogFragmentLogoutConfirmationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives this layout's root rather than the parent; parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_logout_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogFragmentLogoutConfirmationBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_logoutConfirmation_cancel;
      // Kept as an untyped View since it is only handed to ItemBottomDialogTextBinding.bind.
      View btnLogoutConfirmationCancel = rootView.findViewById(id);
      if (btnLogoutConfirmationCancel == null) {
        break missingId;
      }
      ItemBottomDialogTextBinding binding_btnLogoutConfirmationCancel = ItemBottomDialogTextBinding.bind(btnLogoutConfirmationCancel);

      id = R.id.btn_logoutConfirmation_logout;
      View btnLogoutConfirmationLogout = rootView.findViewById(id);
      if (btnLogoutConfirmationLogout == null) {
        break missingId;
      }
      ItemBottomDialogTextBinding binding_btnLogoutConfirmationLogout = ItemBottomDialogTextBinding.bind(btnLogoutConfirmationLogout);

      id = R.id.ll_logoutConfirmation_bottomDialog;
      // The only direct cast besides the root: the element under
      // ll_logoutConfirmation_bottomDialog must be a LinearLayout, or bind throws
      // ClassCastException.
      LinearLayout llLogoutConfirmationBottomDialog = (LinearLayout) rootView.findViewById(id);
      if (llLogoutConfirmationBottomDialog == null) {
        break missingId;
      }

      return new DialogFragmentLogoutConfirmationBinding((ConstraintLayout) rootView,
          binding_btnLogoutConfirmationCancel, binding_btnLogoutConfirmationLogout,
          llLogoutConfirmationBottomDialog);
    }
    // Reached only through a break, with id set by the lookup that failed; getResourceName gives
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
