/*
 * Binds the item_equipment layout, whose root is a single TextView with no child views to look up.
 * inflate creates that view and passes it to bind, which only checks for null and casts it.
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

public final class ItemEquipmentBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemEquipmentBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the TextView itself; a true flag with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.item_equipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEquipmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout root to be a TextView; any other type throws
    // ClassCastException.
    return new ItemEquipmentBinding((TextView) rootView);
  }
}
