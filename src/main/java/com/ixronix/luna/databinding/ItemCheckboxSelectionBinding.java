/*
 * Binds the checkbox selection item layout, a ConstraintLayout root that holds a CheckBox and an
 * underline view. inflate builds the tree and calls bind. bind finds both views by ID and throws a
 * NullPointerException naming the first one missing, so a built binding never holds null.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class ItemCheckboxSelectionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CheckBox cbCheckboxSelection;

  public final View viewCheckboxSelectionUnderline;

  private ItemCheckboxSelectionBinding(ConstraintLayout rootView, CheckBox cbCheckboxSelection,
      View viewCheckboxSelectionUnderline) {
    this.rootView = rootView;
    this.cbCheckboxSelection = cbCheckboxSelection;
    this.viewCheckboxSelectionUnderline = viewCheckboxSelectionUnderline;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemCheckboxSelectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches after inflating, if asked, so the inflater returns the root rather than parent.
   * parent must be non-null when attachToParent is true.
   */
  public static ItemCheckboxSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_checkbox_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCheckboxSelectionBinding bind(View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The checkbox is checked first, so a layout missing both views reports only
    // cb_checkbox_selection.
    missingId: {
      id = R.id.cb_checkbox_selection;
      CheckBox cbCheckboxSelection = rootView.findViewById(id);
      if (cbCheckboxSelection == null) {
        break missingId;
      }

      id = R.id.view_checkbox_selection_underline;
      View viewCheckboxSelectionUnderline = rootView.findViewById(id);
      if (viewCheckboxSelectionUnderline == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemCheckboxSelectionBinding((ConstraintLayout) rootView, cbCheckboxSelection,
          viewCheckboxSelectionUnderline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
