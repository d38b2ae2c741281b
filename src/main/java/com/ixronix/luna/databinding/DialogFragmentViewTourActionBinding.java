/*
 * Binds the view-tour action dialog, whose two entries are included item layouts rather than plain
 * views. bind finds each entry's root by id and wraps it in its own
 * ItemBottomDialogIconTextBinding. Callers then reach each entry's inner views through those
 * nested binding fields. inflate creates the tree from the layout resource and hands its root to
 * bind.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixronix.luna.R;

import androidx.viewbinding.ViewBinding;

public final class DialogFragmentViewTourActionBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * A nested binding built over the view whose id is btn_viewTourAction_resetTour, not over the
   * whole dialog.
   */
  public final ItemBottomDialogIconTextBinding btnViewTourActionResetTour;

  public final ItemBottomDialogIconTextBinding btnViewTourActionViewTour;

  private DialogFragmentViewTourActionBinding(LinearLayout rootView,
      ItemBottomDialogIconTextBinding btnViewTourActionResetTour,
      ItemBottomDialogIconTextBinding btnViewTourActionViewTour) {
    this.rootView = rootView;
    this.btnViewTourActionResetTour = btnViewTourActionResetTour;
    this.btnViewTourActionViewTour = btnViewTourActionViewTour;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogFragmentViewTourActionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogFragmentViewTourActionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_view_tour_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the two entry roots are checked with findViewById here. What they must contain is left to
   * the nested bind calls.
   */
  public static DialogFragmentViewTourActionBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_viewTourAction_resetTour;
      View btnViewTourActionResetTour = rootView.findViewById(id);
      if (btnViewTourActionResetTour == null) {
        break missingId;
      }
      // The nested bind runs before the view-tour id is checked. Anything it throws therefore
      // surfaces ahead of a missing view-tour entry.
      ItemBottomDialogIconTextBinding binding_btnViewTourActionResetTour = ItemBottomDialogIconTextBinding.bind(btnViewTourActionResetTour);

      id = R.id.btn_viewTourAction_viewTour;
      View btnViewTourActionViewTour = rootView.findViewById(id);
      if (btnViewTourActionViewTour == null) {
        break missingId;
      }
      ItemBottomDialogIconTextBinding binding_btnViewTourActionViewTour = ItemBottomDialogIconTextBinding.bind(btnViewTourActionViewTour);

      // The root must be a LinearLayout, or this cast throws a ClassCastException after both
      // nested bindings are built.
      return new DialogFragmentViewTourActionBinding((LinearLayout) rootView,
          binding_btnViewTourActionResetTour, binding_btnViewTourActionViewTour);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
