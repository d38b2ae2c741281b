/*
 * Binds the main quick action layout by inflating it directly into a caller-supplied container and
 * then looking up its icon and name views from that container. Unlike the other bindings, the root
 * is the parent passed to inflate, so getRoot returns that container and there is no detached
 * overload.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ixronix.luna.R;

public final class ItemHomeQuickActionMainBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivHomeQuickActionMainIcon;

  @NonNull
  public final MaterialTextView tvHomeQuickActionMainName;

  private ItemHomeQuickActionMainBinding(@NonNull View rootView,
      @NonNull ImageView ivHomeQuickActionMainIcon,
      @NonNull MaterialTextView tvHomeQuickActionMainName) {
    this.rootView = rootView;
    this.ivHomeQuickActionMainIcon = ivHomeQuickActionMainIcon;
    this.tvHomeQuickActionMainName = tvHomeQuickActionMainName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeQuickActionMainBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Turns a null parent into a NullPointerException with the message "parent" before any
    // inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent and returns parent itself.
    // That result is not kept, which is why bind searches parent.
    inflater.inflate(R.layout.item_home_quick_action_main, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemHomeQuickActionMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_home_quickAction_main_icon;
      ImageView ivHomeQuickActionMainIcon = rootView.findViewById(id);
      if (ivHomeQuickActionMainIcon == null) {
        break missingId;
      }

      id = R.id.tv_home_quickAction_main_name;
      MaterialTextView tvHomeQuickActionMainName = rootView.findViewById(id);
      if (tvHomeQuickActionMainName == null) {
        break missingId;
      }

      // rootView is stored as a plain View with no cast, so bind accepts any container that holds
      // both IDs.
      return new ItemHomeQuickActionMainBinding(rootView, ivHomeQuickActionMainIcon,
          tvHomeQuickActionMainName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
