/*
 * Wraps the custom quick action item of the home screen: a ConstraintLayout root holding a
 * ShapeableImageView icon, a second ImageView and a name text view. Callers obtain an instance
 * through inflate, which inflates item_home_quick_action_custom without attaching it and then
 * binds the result, or through bind on a view they already have. A missing child is reported by
 * name through a NullPointerException instead of surfacing later as a null field.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.ixronix.luna.R;

public final class ItemHomeQuickActionCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivHomeQuickActionCustomIcon;

  /**
   * Declared as a plain ImageView, unlike the shapeable icon above, so only the ImageView API is
   * available through this field.
   */
  @NonNull
  public final ImageView ivHomeQuickActionCustomSmallIcon;

  @NonNull
  public final MaterialTextView tvHomeQuickActionCustomName;

  private ItemHomeQuickActionCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivHomeQuickActionCustomIcon,
      @NonNull ImageView ivHomeQuickActionCustomSmallIcon,
      @NonNull MaterialTextView tvHomeQuickActionCustomName) {
    this.rootView = rootView;
    this.ivHomeQuickActionCustomIcon = ivHomeQuickActionCustomIcon;
    this.ivHomeQuickActionCustomSmallIcon = ivHomeQuickActionCustomSmallIcon;
    this.tvHomeQuickActionCustomName = tvHomeQuickActionCustomName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeQuickActionCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeQuickActionCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_quick_action_custom, parent, false);
    if (attachToParent) {
      // Adding the view after inflation, instead of inflating with attach enabled, keeps root as
      // the item view that bind and getRoot expect.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeQuickActionCustomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_home_quickAction_custom_icon;
      ShapeableImageView ivHomeQuickActionCustomIcon = rootView.findViewById(id);
      if (ivHomeQuickActionCustomIcon == null) {
        break missingId;
      }

      id = R.id.iv_home_quickAction_custom_small_icon;
      ImageView ivHomeQuickActionCustomSmallIcon = rootView.findViewById(id);
      if (ivHomeQuickActionCustomSmallIcon == null) {
        break missingId;
      }

      id = R.id.tv_home_quickAction_custom_name;
      MaterialTextView tvHomeQuickActionCustomName = rootView.findViewById(id);
      if (tvHomeQuickActionCustomName == null) {
        break missingId;
      }

      return new ItemHomeQuickActionCustomBinding((ConstraintLayout) rootView,
          ivHomeQuickActionCustomIcon, ivHomeQuickActionCustomSmallIcon,
          tvHomeQuickActionCustomName);
    }
    // Reached only through a break, so id holds the last ID tried. For example, it is the small
    // icon's ID when the main icon was found but the small icon was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
