/*
 * Binds the dialog_fragment_simple_bottom_dialog layout: two ItemBottomDialogTextBinding rows, a
 * LinearLayout and a title TextView under a ConstraintLayout root. Both inflate overloads end in
 * bind. bind checks the four ids in order, wraps each included row as it is found, and calls the
 * private constructor only when nothing is missing.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class DialogFragmentSimpleBottomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Included rows are held as nested bindings, so callers reach their inner views through these
   * objects rather than through this class.
   */
  @NonNull
  public final ItemBottomDialogTextBinding btnSimpleBottomDialogCancel;

  @NonNull
  public final ItemBottomDialogTextBinding btnSimpleBottomDialogChoice1;

  @NonNull
  public final LinearLayout llSimpleBottomDialog;

  @NonNull
  public final TextView tvSimpleBottomDialogTitle;

  private DialogFragmentSimpleBottomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemBottomDialogTextBinding btnSimpleBottomDialogCancel,
      @NonNull ItemBottomDialogTextBinding btnSimpleBottomDialogChoice1,
      @NonNull LinearLayout llSimpleBottomDialog, @NonNull TextView tvSimpleBottomDialogTitle) {
    this.rootView = rootView;
    this.btnSimpleBottomDialogCancel = btnSimpleBottomDialogCancel;
    this.btnSimpleBottomDialogChoice1 = btnSimpleBottomDialogChoice1;
    this.llSimpleBottomDialog = llSimpleBottomDialog;
    this.tvSimpleBottomDialogTitle = tvSimpleBottomDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSimpleBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent and no attach, so the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSimpleBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is done by addView below instead of by the inflater; a true attachToParent with a
    // null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_fragment_simple_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSimpleBottomDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to report the resource name.
    int id;
    missingId: {
      // Checked in the order cancel, choice1, LinearLayout, title; each row is bound before the
      // next lookup, so an exception from ItemBottomDialogTextBinding.bind stops the chain early.
      id = R.id.btn_simpleBottomDialog_cancel;
      View btnSimpleBottomDialogCancel = rootView.findViewById(id);
      if (btnSimpleBottomDialogCancel == null) {
        break missingId;
      }
      ItemBottomDialogTextBinding binding_btnSimpleBottomDialogCancel = ItemBottomDialogTextBinding.bind(btnSimpleBottomDialogCancel);

      id = R.id.btn_simpleBottomDialog_choice1;
      View btnSimpleBottomDialogChoice1 = rootView.findViewById(id);
      if (btnSimpleBottomDialogChoice1 == null) {
        break missingId;
      }
      ItemBottomDialogTextBinding binding_btnSimpleBottomDialogChoice1 = ItemBottomDialogTextBinding.bind(btnSimpleBottomDialogChoice1);

      id = R.id.ll_simpleBottomDialog;
      LinearLayout llSimpleBottomDialog = rootView.findViewById(id);
      if (llSimpleBottomDialog == null) {
        break missingId;
      }

      id = R.id.tv_simpleBottomDialog_title;
      TextView tvSimpleBottomDialogTitle = rootView.findViewById(id);
      if (tvSimpleBottomDialogTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogFragmentSimpleBottomDialogBinding((ConstraintLayout) rootView,
          binding_btnSimpleBottomDialogCancel, binding_btnSimpleBottomDialogChoice1,
          llSimpleBottomDialog, tvSimpleBottomDialogTitle);
    }
    // If the cancel row exists but btn_simpleBottomDialog_choice1 does not, id is the choice1 id
    // here, and the title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
