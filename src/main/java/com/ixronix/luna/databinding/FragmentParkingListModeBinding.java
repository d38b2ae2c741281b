/*
 * Binds the parking list-mode layout: a floating action button and a RecyclerView. inflate
 * produces the tree and passes it to bind. bind finds fab_map, then rv_parking, and throws naming
 * whichever is absent first.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixronix.luna.R;

public final class FragmentParkingListModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabMap;

  /**
   * The RecyclerView is only located here; this class sets neither its adapter nor its layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvParking;

  private FragmentParkingListModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabMap, @NonNull RecyclerView rvParking) {
    this.rootView = rootView;
    this.fabMap = fabMap;
    this.rvParking = rvParking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkingListModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller attaches getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkingListModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent affects only layout params here; addView below does the attaching when
    // asked.
    View root = inflater.inflate(R.layout.fragment_parking_list_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkingListModeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.fab_map;
      FloatingActionButton fabMap = rootView.findViewById(id);
      if (fabMap == null) {
        break missingId;
      }

      id = R.id.rv_parking;
      RecyclerView rvParking = rootView.findViewById(id);
      if (rvParking == null) {
        break missingId;
      }

      // Both views were found; the root must be a ConstraintLayout or this cast throws.
      return new FragmentParkingListModeBinding((ConstraintLayout) rootView, fabMap, rvParking);
    }
    // If fab_map and rv_parking are both missing, the message names fab_map alone, since the first
    // miss ends the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
