/*
 * Ties the dialog_fragment_car_log_photo_action layout to typed fields: a LinearLayout and two
 * entries bound through ItemBottomDialogTextBinding. inflate parses the layout and passes the root
 * to bind. bind finds each view in turn, wraps the two entry views in their own bindings, and
 * throws naming the first id that is absent.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class DialogFragmentCarLogPhotoActionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view; bind builds it from the view found under
   * btn_carLogPhotoAction_cancel.
   */
  public final ItemBottomDialogTextBinding btnCarLogPhotoActionCancel;

  public final ItemBottomDialogTextBinding btnCarLogPhotoActionDelete;

  public final LinearLayout llCarLogPhotoActionBottomDialog;

  private DialogFragmentCarLogPhotoActionBinding(ConstraintLayout rootView,
      ItemBottomDialogTextBinding btnCarLogPhotoActionCancel,
      ItemBottomDialogTextBinding btnCarLogPhotoActionDelete,
      LinearLayout llCarLogPhotoActionBottomDialog) {
    this.rootView = rootView;
    this.btnCarLogPhotoActionCancel = btnCarLogPhotoActionCancel;
    this.btnCarLogPhotoActionDelete = btnCarLogPhotoActionDelete;
    this.llCarLogPhotoActionBottomDialog = llCarLogPhotoActionBottomDialog;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogFragmentCarLogPhotoActionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogFragmentCarLogPhotoActionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout's own root, not the parent; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_car_log_photo_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogFragmentCarLogPhotoActionBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_carLogPhotoAction_cancel;
      // Fetched as a plain View because it is only passed on to ItemBottomDialogTextBinding.bind
      // and is never cast here.
      View btnCarLogPhotoActionCancel = rootView.findViewById(id);
      if (btnCarLogPhotoActionCancel == null) {
        break missingId;
      }
      // The nested binding is made right after the null check and before the next lookup, so an
      // exception from that bind would stop this one before btn_carLogPhotoAction_delete is looked
      // up.
      ItemBottomDialogTextBinding binding_btnCarLogPhotoActionCancel = ItemBottomDialogTextBinding.bind(btnCarLogPhotoActionCancel);

      id = R.id.btn_carLogPhotoAction_delete;
      View btnCarLogPhotoActionDelete = rootView.findViewById(id);
      if (btnCarLogPhotoActionDelete == null) {
        break missingId;
      }
      ItemBottomDialogTextBinding binding_btnCarLogPhotoActionDelete = ItemBottomDialogTextBinding.bind(btnCarLogPhotoActionDelete);

      id = R.id.ll_carLogPhotoAction_bottomDialog;
      LinearLayout llCarLogPhotoActionBottomDialog = (LinearLayout) rootView.findViewById(id);
      if (llCarLogPhotoActionBottomDialog == null) {
        break missingId;
      }

      return new DialogFragmentCarLogPhotoActionBinding((ConstraintLayout) rootView,
          binding_btnCarLogPhotoActionCancel, binding_btnCarLogPhotoActionDelete,
          llCarLogPhotoActionBottomDialog);
    }
    // If btn_carLogPhotoAction_cancel is found but btn_carLogPhotoAction_delete is not, id still
    // holds the delete id here and the message reports it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
