/*
 * Gives typed access to the fragment_zone_selection layout: a RecyclerView and an included button
 * layout held as a BtnWordIconBinding. inflate creates the layout and passes its root to bind.
 * bind finds both IDs in order and returns the binding, or throws naming the first missing one.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentZoneSelectionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included button layout, so its inner views are reached through it.
   */
  public final BtnWordIconBinding btnZoneSelectionDone;

  public final RecyclerView rvZoneSelection;

  private FragmentZoneSelectionBinding(ConstraintLayout rootView,
      BtnWordIconBinding btnZoneSelectionDone, RecyclerView rvZoneSelection) {
    this.rootView = rootView;
    this.btnZoneSelectionDone = btnZoneSelectionDone;
    this.rvZoneSelection = rvZoneSelection;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentZoneSelectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentZoneSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the layout's root is returned. A true attachToParent then needs
    // a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_zone_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentZoneSelectionBinding bind(View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_zone_selection_done;
      View btnZoneSelectionDone = rootView.findViewById(id);
      if (btnZoneSelectionDone == null) {
        break missingId;
      }
      // Binds the included button immediately; if its own bind throws, the RecyclerView is never
      // looked up.
      BtnWordIconBinding binding_btnZoneSelectionDone = BtnWordIconBinding.bind(btnZoneSelectionDone);

      id = R.id.rv_zone_selection;
      RecyclerView rvZoneSelection = rootView.findViewById(id);
      if (rvZoneSelection == null) {
        break missingId;
      }

      return new FragmentZoneSelectionBinding((ConstraintLayout) rootView,
          binding_btnZoneSelectionDone, rvZoneSelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
