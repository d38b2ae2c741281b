/*
 * Binds the item_select_service_area layout: a ConstraintLayout root containing a CheckBox, a
 * LinearLayout and a TextView. bind looks the three up by id in that order, and only a complete
 * set reaches the private constructor. inflate simply produces the tree and delegates to bind, so
 * both entry points share the same checks.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class ItemSelectServiceAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSelectArea;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvArea;

  private ItemSelectServiceAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSelectArea, @NonNull LinearLayout llContainer, @NonNull TextView tvArea) {
    this.rootView = rootView;
    this.cbSelectArea = cbSelectArea;
    this.llContainer = llContainer;
    this.tvArea = tvArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectServiceAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectServiceAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here; attaching happens afterwards through
    // addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_select_service_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectServiceAreaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // findViewById searches the root and its descendants, so these views may sit at any depth. The
    // first missing one stops the search, leaving its id in id.
    missingId: {
      id = R.id.cb_select_area;
      CheckBox cbSelectArea = rootView.findViewById(id);
      if (cbSelectArea == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; any other root type raises
      // ClassCastException.
      return new ItemSelectServiceAreaBinding((ConstraintLayout) rootView, cbSelectArea,
          llContainer, tvArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
