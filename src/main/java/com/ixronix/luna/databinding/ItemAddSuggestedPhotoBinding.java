/*
 * Wraps the item_add_suggested_photo layout, exposing an add ImageView, a cropping ImageView and a
 * position TextView under a ConstraintLayout root. bind resolves the three ids one after another
 * and stops at the first null, so a binding it returns has all three views. The inflate overloads
 * create the root and send it through bind.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class ItemAddSuggestedPhotoBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddSuggestedPhotoAdd;

  @NonNull
  public final ImageView ivAddSuggestedPhotoCropping;

  @NonNull
  public final TextView tvAddSuggestedPhotoPosition;

  /**
   * The constructor is private, so every instance comes from bind, which ensures none of the three
   * views is null.
   */
  private ItemAddSuggestedPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAddSuggestedPhotoAdd, @NonNull ImageView ivAddSuggestedPhotoCropping,
      @NonNull TextView tvAddSuggestedPhotoPosition) {
    this.rootView = rootView;
    this.ivAddSuggestedPhotoAdd = ivAddSuggestedPhotoAdd;
    this.ivAddSuggestedPhotoCropping = ivAddSuggestedPhotoCropping;
    this.tvAddSuggestedPhotoPosition = tvAddSuggestedPhotoPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddSuggestedPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddSuggestedPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for its layout params even when it will not be
    // attached.
    View root = inflater.inflate(R.layout.item_add_suggested_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddSuggestedPhotoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_addSuggestedPhoto_add;
      ImageView ivAddSuggestedPhotoAdd = rootView.findViewById(id);
      if (ivAddSuggestedPhotoAdd == null) {
        break missingId;
      }

      id = R.id.iv_addSuggestedPhoto_cropping;
      ImageView ivAddSuggestedPhotoCropping = rootView.findViewById(id);
      if (ivAddSuggestedPhotoCropping == null) {
        break missingId;
      }

      // This id is checked last. If both the cropping image and the position text were absent, the
      // exception would name only iv_addSuggestedPhoto_cropping.
      id = R.id.tv_addSuggestedPhoto_position;
      TextView tvAddSuggestedPhotoPosition = rootView.findViewById(id);
      if (tvAddSuggestedPhotoPosition == null) {
        break missingId;
      }

      return new ItemAddSuggestedPhotoBinding((ConstraintLayout) rootView, ivAddSuggestedPhotoAdd,
          ivAddSuggestedPhotoCropping, tvAddSuggestedPhotoPosition);
    }
    // id still holds the value set just before the failed lookup. That is why each step assigns id
    // before calling findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
