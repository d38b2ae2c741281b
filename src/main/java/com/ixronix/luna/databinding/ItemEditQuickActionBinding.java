/*
 * Binds the item_edit_quick_action layout, giving typed access to an ImageButton, a
 * ShapeableImageView and a MaterialTextView held in a ConstraintLayout root. Inflating creates the
 * tree and passes its root to bind. bind finds each child by ID, and the first failed lookup
 * throws a NullPointerException carrying that view's resource name. A successful bind yields an
 * object whose three view fields are non-null.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.ixronix.luna.R;

public final class ItemEditQuickActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibEditQuickActionAdd;

  @NonNull
  public final ShapeableImageView ivEditQuickActionIcon;

  @NonNull
  public final MaterialTextView tvEditQuickActionName;

  private ItemEditQuickActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibEditQuickActionAdd, @NonNull ShapeableImageView ivEditQuickActionIcon,
      @NonNull MaterialTextView tvEditQuickActionName) {
    this.rootView = rootView;
    this.ibEditQuickActionAdd = ibEditQuickActionAdd;
    this.ivEditQuickActionIcon = ivEditQuickActionIcon;
    this.tvEditQuickActionName = tvEditQuickActionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditQuickActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching. The caller adds the returned root
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditQuickActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false, so inflate returns the item root rather than the parent. The optional
    // parent only supplies layout params, and addView below attaches the root when requested.
    View root = inflater.inflate(R.layout.item_edit_quick_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditQuickActionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run button, icon, then name. id is overwritten before each search, so after a break
    // it identifies the first view in that order that is absent under rootView.
    missingId: {
      id = R.id.ib_editQuickAction_add;
      ImageButton ibEditQuickActionAdd = rootView.findViewById(id);
      if (ibEditQuickActionAdd == null) {
        break missingId;
      }

      id = R.id.iv_editQuickAction_icon;
      // The assignment narrows the found view to ShapeableImageView, so a view of another type
      // with this ID throws ClassCastException instead of breaking out.
      ShapeableImageView ivEditQuickActionIcon = rootView.findViewById(id);
      if (ivEditQuickActionIcon == null) {
        break missingId;
      }

      id = R.id.tv_editQuickAction_name;
      MaterialTextView tvEditQuickActionName = rootView.findViewById(id);
      if (tvEditQuickActionName == null) {
        break missingId;
      }

      return new ItemEditQuickActionBinding((ConstraintLayout) rootView, ibEditQuickActionAdd,
          ivEditQuickActionIcon, tvEditQuickActionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
