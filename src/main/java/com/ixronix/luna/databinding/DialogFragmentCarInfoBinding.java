/*
 * Binds the car info bottom dialog: a ConstraintLayout root holding a text view, a LinearLayout
 * and two action rows of the same type. Each row is found by its own id and wrapped in its own
 * ItemBottomDialogTextBinding, so the two fields refer to separate views. bind checks the four ids
 * in order and fails on the first one absent.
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

public final class DialogFragmentCarInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding over the view found with id btn_car_action; the row's children are reached
   * through its fields.
   */
  @NonNull
  public final ItemBottomDialogTextBinding btnCarAction;

  @NonNull
  public final ItemBottomDialogTextBinding btnCarAddedCancel;

  @NonNull
  public final LinearLayout llCarAddedBottomDialog;

  @NonNull
  public final TextView tvBottomDialogText;

  private DialogFragmentCarInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemBottomDialogTextBinding btnCarAction,
      @NonNull ItemBottomDialogTextBinding btnCarAddedCancel,
      @NonNull LinearLayout llCarAddedBottomDialog, @NonNull TextView tvBottomDialogText) {
    this.rootView = rootView;
    this.btnCarAction = btnCarAction;
    this.btnCarAddedCancel = btnCarAddedCancel;
    this.llCarAddedBottomDialog = llCarAddedBottomDialog;
    this.tvBottomDialogText = tvBottomDialogText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attaching is off, the inflater returns the layout root here, not parent, and that
    // root is what bind searches.
    View root = inflater.inflate(R.layout.dialog_fragment_car_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCarInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_car_action;
      View btnCarAction = rootView.findViewById(id);
      if (btnCarAction == null) {
        break missingId;
      }
      // The row view found above, not the dialog root, is what gets passed in, which keeps the two
      // rows' nested bindings apart.
      ItemBottomDialogTextBinding binding_btnCarAction = ItemBottomDialogTextBinding.bind(btnCarAction);

      id = R.id.btn_car_added_cancel;
      View btnCarAddedCancel = rootView.findViewById(id);
      if (btnCarAddedCancel == null) {
        break missingId;
      }
      ItemBottomDialogTextBinding binding_btnCarAddedCancel = ItemBottomDialogTextBinding.bind(btnCarAddedCancel);

      id = R.id.ll_car_added_bottomDialog;
      LinearLayout llCarAddedBottomDialog = rootView.findViewById(id);
      if (llCarAddedBottomDialog == null) {
        break missingId;
      }

      id = R.id.tv_bottomDialog_text;
      TextView tvBottomDialogText = rootView.findViewById(id);
      if (tvBottomDialogText == null) {
        break missingId;
      }

      return new DialogFragmentCarInfoBinding((ConstraintLayout) rootView, binding_btnCarAction,
          binding_btnCarAddedCancel, llCarAddedBottomDialog, tvBottomDialogText);
    }
    // If ll_car_added_bottomDialog is absent, id holds that value here, so the message names it
    // even though both rows were already bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
