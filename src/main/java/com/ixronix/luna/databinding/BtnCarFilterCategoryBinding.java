/*
 * Binds the btn_car_filter_category layout, whose root is a CheckableConstraintLayout holding a
 * CheckableImageView icon and a TextView label. Both inflate overloads funnel into bind, which
 * looks the icon up first and the text second and throws on the first one missing.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.CheckableConstraintLayout;
import com.ixronix.luna.util.custom_view.CheckableImageView;

public final class BtnCarFilterCategoryBinding implements ViewBinding {
  @NonNull
  private final CheckableConstraintLayout rootView;

  @NonNull
  public final CheckableImageView ivCarFilterCategoryIcon;

  @NonNull
  public final TextView tvCarFilterCategoryText;

  private BtnCarFilterCategoryBinding(@NonNull CheckableConstraintLayout rootView,
      @NonNull CheckableImageView ivCarFilterCategoryIcon,
      @NonNull TextView tvCarFilterCategoryText) {
    this.rootView = rootView;
    this.ivCarFilterCategoryIcon = ivCarFilterCategoryIcon;
    this.tvCarFilterCategoryText = tvCarFilterCategoryText;
  }

  @Override
  @NonNull
  public CheckableConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtnCarFilterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtnCarFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned; with a parent given, its layout
    // params still come from that parent.
    View root = inflater.inflate(R.layout.btn_car_filter_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtnCarFilterCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_carFilter_category_icon;
      CheckableImageView ivCarFilterCategoryIcon = rootView.findViewById(id);
      // If the icon is missing, the text is never looked up and the message names the icon id.
      if (ivCarFilterCategoryIcon == null) {
        break missingId;
      }

      id = R.id.tv_carFilter_category_text;
      TextView tvCarFilterCategoryText = rootView.findViewById(id);
      if (tvCarFilterCategoryText == null) {
        break missingId;
      }

      // getRoot returns the CheckableConstraintLayout type, so callers can use its own methods
      // without a cast; a root of any other type fails this cast with ClassCastException.
      return new BtnCarFilterCategoryBinding((CheckableConstraintLayout) rootView,
          ivCarFilterCategoryIcon, tvCarFilterCategoryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
