/*
 * Binds the item_car_filter_selection layout, a ConstraintLayout containing one radio button.
 * Inflation ends in bind, which returns a binding once that button is found and otherwise throws
 * an exception naming its id.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class ItemCarFilterSelectionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RadioButton rbCarFilterSelection;

  private ItemCarFilterSelectionBinding(ConstraintLayout rootView,
      RadioButton rbCarFilterSelection) {
    this.rootView = rootView;
    this.rbCarFilterSelection = rbCarFilterSelection;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemCarFilterSelectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCarFilterSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Returns the layout root rather than parent because attach is false. The root is then added
    // to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_car_filter_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCarFilterSelectionBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rb_carFilter_selection;
      RadioButton rbCarFilterSelection = rootView.findViewById(id);
      if (rbCarFilterSelection == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout and throws
      // ClassCastException otherwise.
      return new ItemCarFilterSelectionBinding((ConstraintLayout) rootView, rbCarFilterSelection);
    }
    // Only rb_carFilter_selection can be reported here, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
