/*
 * Binds the views of the dialog_fragment_photo_action layout into one object of typed, final
 * references: four ItemBottomDialogTextBinding rows and a LinearLayout under a ConstraintLayout
 * root. Both inflate overloads end in bind. bind looks up each id in a fixed order and calls the
 * private constructor only when all five are found. After construction nothing changes; callers
 * read the public fields or getRoot.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class DialogFragmentPhotoActionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each included row is stored as its own binding, made by ItemBottomDialogTextBinding.bind from
   * the view found under the include id, not as a raw View.
   */
  @NonNull
  public final ItemBottomDialogTextBinding btnPhotoActionCancel;

  @NonNull
  public final ItemBottomDialogTextBinding btnPhotoActionCover;

  @NonNull
  public final ItemBottomDialogTextBinding btnPhotoActionCropping;

  @NonNull
  public final ItemBottomDialogTextBinding btnPhotoActionDelete;

  @NonNull
  public final LinearLayout llPhotoActionBottomDialog;

  private DialogFragmentPhotoActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemBottomDialogTextBinding btnPhotoActionCancel,
      @NonNull ItemBottomDialogTextBinding btnPhotoActionCover,
      @NonNull ItemBottomDialogTextBinding btnPhotoActionCropping,
      @NonNull ItemBottomDialogTextBinding btnPhotoActionDelete,
      @NonNull LinearLayout llPhotoActionBottomDialog) {
    this.rootView = rootView;
    this.btnPhotoActionCancel = btnPhotoActionCancel;
    this.btnPhotoActionCover = btnPhotoActionCover;
    this.btnPhotoActionCropping = btnPhotoActionCropping;
    this.btnPhotoActionDelete = btnPhotoActionDelete;
    this.llPhotoActionBottomDialog = llPhotoActionBottomDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPhotoActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root has no parent until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPhotoActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params and the
    // attach happens in the addView below; passing attachToParent true with a null parent makes
    // that addView call throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_fragment_photo_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, because the constructor call below casts it and throws
   * ClassCastException otherwise.
   */
  @NonNull
  public static DialogFragmentPhotoActionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to report the resource name.
    int id;
    missingId: {
      // The order is cancel, cover, cropping, delete, then the LinearLayout. Each row is bound
      // before the next id is tried, so an exception from ItemBottomDialogTextBinding.bind
      // surfaces before any later id is checked.
      id = R.id.btn_photoAction_cancel;
      View btnPhotoActionCancel = rootView.findViewById(id);
      if (btnPhotoActionCancel == null) {
        break missingId;
      }
      ItemBottomDialogTextBinding binding_btnPhotoActionCancel = ItemBottomDialogTextBinding.bind(btnPhotoActionCancel);

      id = R.id.btn_photoAction_cover;
      View btnPhotoActionCover = rootView.findViewById(id);
      if (btnPhotoActionCover == null) {
        break missingId;
      }
      ItemBottomDialogTextBinding binding_btnPhotoActionCover = ItemBottomDialogTextBinding.bind(btnPhotoActionCover);

      id = R.id.btn_photoAction_cropping;
      View btnPhotoActionCropping = rootView.findViewById(id);
      if (btnPhotoActionCropping == null) {
        break missingId;
      }
      ItemBottomDialogTextBinding binding_btnPhotoActionCropping = ItemBottomDialogTextBinding.bind(btnPhotoActionCropping);

      id = R.id.btn_photoAction_delete;
      View btnPhotoActionDelete = rootView.findViewById(id);
      if (btnPhotoActionDelete == null) {
        break missingId;
      }
      ItemBottomDialogTextBinding binding_btnPhotoActionDelete = ItemBottomDialogTextBinding.bind(btnPhotoActionDelete);

      id = R.id.ll_photoAction_bottomDialog;
      LinearLayout llPhotoActionBottomDialog = rootView.findViewById(id);
      if (llPhotoActionBottomDialog == null) {
        break missingId;
      }

      return new DialogFragmentPhotoActionBinding((ConstraintLayout) rootView,
          binding_btnPhotoActionCancel, binding_btnPhotoActionCover, binding_btnPhotoActionCropping,
          binding_btnPhotoActionDelete, llPhotoActionBottomDialog);
    }
    // id still holds the lookup that failed; if only btn_photoAction_cover is absent, id is
    // R.id.btn_photoAction_cover and the message ends with that resource's full name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
