/*
 * Wraps the item_edit_quick_action_custom layout: a remove ImageButton, a handler ImageView, a
 * ShapeableImageView icon and a MaterialTextView name in a ConstraintLayout root. Both inflate
 * overloads build the view tree and hand its root to bind. bind resolves the four children by ID
 * in that order and throws a NullPointerException naming the first absent view. The finished
 * object holds final references, so each field points at the same view for as long as the binding
 * exists.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.ixronix.luna.R;

public final class ItemEditQuickActionCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibEditQuickActionCustomRemove;

  @NonNull
  public final ImageView ivEditQuickActionCustomHandler;

  @NonNull
  public final ShapeableImageView ivEditQuickActionCustomIcon;

  @NonNull
  public final MaterialTextView tvEditQuickActionCustomName;

  private ItemEditQuickActionCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibEditQuickActionCustomRemove,
      @NonNull ImageView ivEditQuickActionCustomHandler,
      @NonNull ShapeableImageView ivEditQuickActionCustomIcon,
      @NonNull MaterialTextView tvEditQuickActionCustomName) {
    this.rootView = rootView;
    this.ibEditQuickActionCustomRemove = ibEditQuickActionCustomRemove;
    this.ivEditQuickActionCustomHandler = ivEditQuickActionCustomHandler;
    this.ivEditQuickActionCustomIcon = ivEditQuickActionCustomIcon;
    this.tvEditQuickActionCustomName = tvEditQuickActionCustomName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditQuickActionCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditQuickActionCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the inflated ConstraintLayout itself, which bind needs as its
    // search root. A given parent still lends its layout params. With true, parent must be
    // non-null or the addView call throws.
    View root = inflater.inflate(R.layout.item_edit_quick_action_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditQuickActionCustomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is stored before its search, so a null result breaks out with id set to that view.
    // Views later in the sequence are not looked up once one fails.
    missingId: {
      id = R.id.ib_editQuickAction_custom_remove;
      ImageButton ibEditQuickActionCustomRemove = rootView.findViewById(id);
      if (ibEditQuickActionCustomRemove == null) {
        break missingId;
      }

      id = R.id.iv_editQuickAction_custom_handler;
      ImageView ivEditQuickActionCustomHandler = rootView.findViewById(id);
      if (ivEditQuickActionCustomHandler == null) {
        break missingId;
      }

      id = R.id.iv_editQuickAction_custom_icon;
      ShapeableImageView ivEditQuickActionCustomIcon = rootView.findViewById(id);
      if (ivEditQuickActionCustomIcon == null) {
        break missingId;
      }

      id = R.id.tv_editQuickAction_custom_name;
      MaterialTextView tvEditQuickActionCustomName = rootView.findViewById(id);
      if (tvEditQuickActionCustomName == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout at the top of the layout. A different root
      // element type causes a ClassCastException rather than the absent-view error.
      return new ItemEditQuickActionCustomBinding((ConstraintLayout) rootView,
          ibEditQuickActionCustomRemove, ivEditQuickActionCustomHandler, ivEditQuickActionCustomIcon,
          tvEditQuickActionCustomName);
    }
    // getResourceName converts id into its resource name, so the message identifies the absent
    // view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
