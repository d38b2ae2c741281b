/*
 * Collects the views of the dialog_fragment_photo_source layout into final, typed fields: three
 * ItemBottomDialogTextBinding rows and a LinearLayout under a ConstraintLayout root. Both inflate
 * overloads produce a root and pass it to bind. bind finds the four ids in turn and builds the
 * object through the private constructor only if none is missing.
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

public final class DialogFragmentPhotoSourceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemBottomDialogTextBinding btnPhotoSourceCamera;

  @NonNull
  public final ItemBottomDialogTextBinding btnPhotoSourceCancel;

  @NonNull
  public final ItemBottomDialogTextBinding btnPhotoSourceGallery;

  @NonNull
  public final LinearLayout llPhotoSourceBottomDialog;

  /**
   * Private, so bind is the only way to obtain an instance, and every field is known to be
   * non-null.
   */
  private DialogFragmentPhotoSourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemBottomDialogTextBinding btnPhotoSourceCamera,
      @NonNull ItemBottomDialogTextBinding btnPhotoSourceCancel,
      @NonNull ItemBottomDialogTextBinding btnPhotoSourceGallery,
      @NonNull LinearLayout llPhotoSourceBottomDialog) {
    this.rootView = rootView;
    this.btnPhotoSourceCamera = btnPhotoSourceCamera;
    this.btnPhotoSourceCancel = btnPhotoSourceCancel;
    this.btnPhotoSourceGallery = btnPhotoSourceGallery;
    this.llPhotoSourceBottomDialog = llPhotoSourceBottomDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPhotoSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the inflated root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPhotoSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that the parent only provides layout params; the manual
    // addView then attaches the root when asked, and fails with NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.dialog_fragment_photo_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPhotoSourceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to report the resource name.
    int id;
    missingId: {
      // Checked in the order camera, cancel, gallery, LinearLayout; each row is wrapped by
      // ItemBottomDialogTextBinding.bind right after its lookup.
      id = R.id.btn_photoSource_camera;
      View btnPhotoSourceCamera = rootView.findViewById(id);
      if (btnPhotoSourceCamera == null) {
        break missingId;
      }
      ItemBottomDialogTextBinding binding_btnPhotoSourceCamera = ItemBottomDialogTextBinding.bind(btnPhotoSourceCamera);

      id = R.id.btn_photoSource_cancel;
      View btnPhotoSourceCancel = rootView.findViewById(id);
      if (btnPhotoSourceCancel == null) {
        break missingId;
      }
      ItemBottomDialogTextBinding binding_btnPhotoSourceCancel = ItemBottomDialogTextBinding.bind(btnPhotoSourceCancel);

      id = R.id.btn_photoSource_gallery;
      View btnPhotoSourceGallery = rootView.findViewById(id);
      if (btnPhotoSourceGallery == null) {
        break missingId;
      }
      ItemBottomDialogTextBinding binding_btnPhotoSourceGallery = ItemBottomDialogTextBinding.bind(btnPhotoSourceGallery);

      id = R.id.ll_photoSource_bottomDialog;
      LinearLayout llPhotoSourceBottomDialog = rootView.findViewById(id);
      if (llPhotoSourceBottomDialog == null) {
        break missingId;
      }

      // Casting here requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException after all lookups succeed.
      return new DialogFragmentPhotoSourceBinding((ConstraintLayout) rootView,
          binding_btnPhotoSourceCamera, binding_btnPhotoSourceCancel, binding_btnPhotoSourceGallery,
          llPhotoSourceBottomDialog);
    }
    // The id left from the failed step names the culprit; with camera and cancel present but
    // btn_photoSource_gallery absent, the message names the gallery id and the LinearLayout is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
