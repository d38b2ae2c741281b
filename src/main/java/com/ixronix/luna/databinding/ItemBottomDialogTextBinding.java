/*
 * Wraps a single-text row: bind finds one text view under a ConstraintLayout root, and the inflate
 * methods first create that root from the item_bottom_dialog_text layout.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class ItemBottomDialogTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBottomDialogText;

  private ItemBottomDialogTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBottomDialogText) {
    this.rootView = rootView;
    this.tvBottomDialogText = tvBottomDialogText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomDialogTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML layout parameters on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomDialogTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself because attachToRoot is false; adding it to parent is done
    // separately below.
    View root = inflater.inflate(R.layout.item_bottom_dialog_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomDialogTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required view. If it is absent, id still holds this value and the
      // exception below names it.
      id = R.id.tv_bottomDialog_text;
      TextView tvBottomDialogText = rootView.findViewById(id);
      if (tvBottomDialogText == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemBottomDialogTextBinding((ConstraintLayout) rootView, tvBottomDialogText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
