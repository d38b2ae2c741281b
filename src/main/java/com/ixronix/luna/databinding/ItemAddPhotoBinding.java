/*
 * Gives typed access to the item_add_photo layout: a ConstraintLayout root with two ImageViews,
 * the add-photo image and its cropping image. bind checks the two ids in declared order and either
 * builds the holder or throws, naming the first absent id. The inflate methods only produce a root
 * view and pass it to bind.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class ItemAddPhotoBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPickPhotoAddPhoto;

  @NonNull
  public final ImageView ivPickPhotoAddPhotoCropping;

  private ItemAddPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPickPhotoAddPhoto, @NonNull ImageView ivPickPhotoAddPhotoCropping) {
    this.rootView = rootView;
    this.ivPickPhotoAddPhoto = ivPickPhotoAddPhoto;
    this.ivPickPhotoAddPhotoCropping = ivPickPhotoAddPhotoCropping;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the view stays detached, and the caller must add
   * getRoot() to a parent itself.
   */
  @NonNull
  public static ItemAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddPhotoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_pickPhoto_addPhoto;
      ImageView ivPickPhotoAddPhoto = rootView.findViewById(id);
      if (ivPickPhotoAddPhoto == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so the cropping image may sit at
      // any depth. If the add-photo image were missing, this line would never run and that first
      // id would be reported.
      id = R.id.iv_pickPhoto_addPhoto_cropping;
      ImageView ivPickPhotoAddPhotoCropping = rootView.findViewById(id);
      if (ivPickPhotoAddPhotoCropping == null) {
        break missingId;
      }

      return new ItemAddPhotoBinding((ConstraintLayout) rootView, ivPickPhotoAddPhoto,
          ivPickPhotoAddPhotoCropping);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
