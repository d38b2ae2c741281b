/*
 * Binds a two-view row, an icon and a text under a ConstraintLayout root, and exposes both as
 * final fields. The root is either inflated here from its layout or passed in directly to bind.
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

public final class ItemBottomDialogIconTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBottomDialogIconTextIcon;

  @NonNull
  public final TextView tvBottomDialogIconTextText;

  /**
   * Private; bind is the only caller, and it passes in views it has already checked for null.
   */
  private ItemBottomDialogIconTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBottomDialogIconTextIcon, @NonNull TextView tvBottomDialogIconTextText) {
    this.rootView = rootView;
    this.ivBottomDialogIconTextIcon = ivBottomDialogIconTextIcon;
    this.tvBottomDialogIconTextText = tvBottomDialogIconTextText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomDialogIconTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomDialogIconTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as this row's root while
    // giving it LayoutParams from parent. Attachment, if requested, happens next and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_bottom_dialog_icon_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomDialogIconTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon is looked up first, so if both views are missing, the error names the icon's id.
      id = R.id.iv_bottomDialog_iconText_icon;
      ImageView ivBottomDialogIconTextIcon = rootView.findViewById(id);
      if (ivBottomDialogIconTextIcon == null) {
        break missingId;
      }

      id = R.id.tv_bottomDialog_iconText_text;
      TextView tvBottomDialogIconTextText = rootView.findViewById(id);
      if (tvBottomDialogIconTextText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new ItemBottomDialogIconTextBinding((ConstraintLayout) rootView,
          ivBottomDialogIconTextIcon, tvBottomDialogIconTextText);
    }
    // Reached only by a break; the message carries the full resource name of the id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
