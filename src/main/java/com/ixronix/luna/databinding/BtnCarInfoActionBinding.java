/*
 * Binds the btn_car_info_action layout, a LinearLayout holding two ImageViews, a TextView and a
 * plain View divider. bind looks them up in a fixed order (arrow, icon, name, divider) and stops
 * at the first that is missing, so the resulting holder always has all four non-null. The inflate
 * overloads only create the view tree and delegate to bind.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class BtnCarInfoActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCarInfoActionArrow;

  @NonNull
  public final ImageView ivCarInfoActionIcon;

  @NonNull
  public final TextView tvCarInfoActionName;

  /**
   * Declared as a plain View, so only View methods are reachable through this field.
   */
  @NonNull
  public final View viewCarInfoActionDivider;

  private BtnCarInfoActionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCarInfoActionArrow, @NonNull ImageView ivCarInfoActionIcon,
      @NonNull TextView tvCarInfoActionName, @NonNull View viewCarInfoActionDivider) {
    this.rootView = rootView;
    this.ivCarInfoActionArrow = ivCarInfoActionArrow;
    this.ivCarInfoActionIcon = ivCarInfoActionIcon;
    this.tvCarInfoActionName = tvCarInfoActionName;
    this.viewCarInfoActionDivider = viewCarInfoActionDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtnCarInfoActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtnCarInfoActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created detached and attached by hand below when asked, which keeps the returned
    // root the LinearLayout itself.
    View root = inflater.inflate(R.layout.btn_car_info_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtnCarInfoActionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so a break leaves id at the view that was missing; for example,
    // a layout lacking the name TextView fails after arrow and icon, and the divider is never
    // searched.
    missingId: {
      id = R.id.iv_car_info_action_arrow;
      ImageView ivCarInfoActionArrow = rootView.findViewById(id);
      if (ivCarInfoActionArrow == null) {
        break missingId;
      }

      id = R.id.iv_car_info_action_icon;
      ImageView ivCarInfoActionIcon = rootView.findViewById(id);
      if (ivCarInfoActionIcon == null) {
        break missingId;
      }

      id = R.id.tv_car_info_action_name;
      TextView tvCarInfoActionName = rootView.findViewById(id);
      if (tvCarInfoActionName == null) {
        break missingId;
      }

      id = R.id.view_car_info_action_divider;
      View viewCarInfoActionDivider = rootView.findViewById(id);
      if (viewCarInfoActionDivider == null) {
        break missingId;
      }

      // Any root other than a LinearLayout fails this cast with ClassCastException.
      return new BtnCarInfoActionBinding((LinearLayout) rootView, ivCarInfoActionArrow,
          ivCarInfoActionIcon, tvCarInfoActionName, viewCarInfoActionDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
