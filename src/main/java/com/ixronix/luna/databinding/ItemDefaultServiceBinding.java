/*
 * Wraps the item_default_service layout: an arrow image and two text views under a
 * ConstraintLayout root. inflate builds the tree and passes its root to bind, which finds each
 * child by ID in declaration order. The first absent child stops the process with a
 * NullPointerException naming its resource. getRoot returns the root.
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

public final class ItemDefaultServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDefaultServiceArrow;

  @NonNull
  public final TextView tvDefaultServiceInfo;

  @NonNull
  public final TextView tvDefaultServicePlantName;

  private ItemDefaultServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDefaultServiceArrow, @NonNull TextView tvDefaultServiceInfo,
      @NonNull TextView tvDefaultServicePlantName) {
    this.rootView = rootView;
    this.ivDefaultServiceArrow = ivDefaultServiceArrow;
    this.tvDefaultServiceInfo = tvDefaultServiceInfo;
    this.tvDefaultServicePlantName = tvDefaultServicePlantName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDefaultServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root has no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDefaultServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root that bind casts.
    // Attaching is done by hand, and a true flag requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_default_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDefaultServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // One labeled block replaces a separate error path per view. Every null result breaks to the
    // same throw, and id says which lookup failed.
    missingId: {
      id = R.id.iv_defaultService_arrow;
      ImageView ivDefaultServiceArrow = rootView.findViewById(id);
      if (ivDefaultServiceArrow == null) {
        break missingId;
      }

      id = R.id.tv_defaultService_info;
      TextView tvDefaultServiceInfo = rootView.findViewById(id);
      if (tvDefaultServiceInfo == null) {
        break missingId;
      }

      id = R.id.tv_defaultService_plantName;
      TextView tvDefaultServicePlantName = rootView.findViewById(id);
      if (tvDefaultServicePlantName == null) {
        break missingId;
      }

      // The ConstraintLayout cast assumes the layout's root element, and it throws
      // ClassCastException if that element is another type.
      return new ItemDefaultServiceBinding((ConstraintLayout) rootView, ivDefaultServiceArrow,
          tvDefaultServiceInfo, tvDefaultServicePlantName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
