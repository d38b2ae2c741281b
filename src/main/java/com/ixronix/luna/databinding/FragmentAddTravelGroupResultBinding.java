/*
 * Binds the six required children of R.layout.fragment_add_travel_group_result, three buttons, a
 * ScrollView and two TextViews, into public final fields of one object. The inflate overloads
 * create the layout and delegate to bind, which checks each ID in turn and throws a
 * NullPointerException naming the first absent one, so a returned binding never holds a null view.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixronix.luna.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentAddTravelGroupResultBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Stored as a Button, so the view under btn_addTravelGroupResult_groupNumber must be a Button or
   * a subclass, or the assignment in bind fails with a ClassCastException.
   */
  public final Button btnAddTravelGroupResultGroupNumber;

  public final Button btnAddTravelGroupResultShare;

  public final Button btnAddTravelGroupResultShowMap;

  public final ScrollView svAddTravelGroupResult;

  public final TextView tvAddTravelGroupResultGroupName;

  public final TextView tvAddTravelGroupResultHint;

  private FragmentAddTravelGroupResultBinding(ConstraintLayout rootView,
      Button btnAddTravelGroupResultGroupNumber, Button btnAddTravelGroupResultShare,
      Button btnAddTravelGroupResultShowMap, ScrollView svAddTravelGroupResult,
      TextView tvAddTravelGroupResultGroupName, TextView tvAddTravelGroupResultHint) {
    this.rootView = rootView;
    this.btnAddTravelGroupResultGroupNumber = btnAddTravelGroupResultGroupNumber;
    this.btnAddTravelGroupResultShare = btnAddTravelGroupResultShare;
    this.btnAddTravelGroupResultShowMap = btnAddTravelGroupResultShowMap;
    this.svAddTravelGroupResult = svAddTravelGroupResult;
    this.tvAddTravelGroupResultGroupName = tvAddTravelGroupResultGroupName;
    this.tvAddTravelGroupResultHint = tvAddTravelGroupResultHint;
  }

  public static FragmentAddTravelGroupResultBinding bind(View rootView) {
    int id;
    // Lookups run in field order and stop at the first null; the shared id variable is what lets
    // the code after this block report which view was missing.
    missingId: {
      id = R.id.btn_addTravelGroupResult_groupNumber;
      Button btnAddTravelGroupResultGroupNumber = rootView.findViewById(id);
      if (btnAddTravelGroupResultGroupNumber == null) {
        break missingId;
      }

      id = R.id.btn_addTravelGroupResult_share;
      Button btnAddTravelGroupResultShare = rootView.findViewById(id);
      if (btnAddTravelGroupResultShare == null) {
        break missingId;
      }

      id = R.id.btn_addTravelGroupResult_showMap;
      Button btnAddTravelGroupResultShowMap = rootView.findViewById(id);
      if (btnAddTravelGroupResultShowMap == null) {
        break missingId;
      }

      id = R.id.sv_addTravelGroupResult;
      ScrollView svAddTravelGroupResult = rootView.findViewById(id);
      if (svAddTravelGroupResult == null) {
        break missingId;
      }

      id = R.id.tv_addTravelGroupResult_groupName;
      TextView tvAddTravelGroupResultGroupName = rootView.findViewById(id);
      if (tvAddTravelGroupResultGroupName == null) {
        break missingId;
      }

      id = R.id.tv_addTravelGroupResult_hint;
      TextView tvAddTravelGroupResultHint = rootView.findViewById(id);
      if (tvAddTravelGroupResultHint == null) {
        break missingId;
      }

      // Reached only with all six views non-null; the root itself is cast, not looked up, so it
      // must be the ConstraintLayout at the top of the layout.
      return new FragmentAddTravelGroupResultBinding((ConstraintLayout) rootView,
          btnAddTravelGroupResultGroupNumber, btnAddTravelGroupResultShare,
          btnAddTravelGroupResultShowMap, svAddTravelGroupResult, tvAddTravelGroupResultGroupName,
          tvAddTravelGroupResultHint);
    }
    // Turns the failing numeric ID into its resource name, such as one ending in
    // id/tv_addTravelGroupResult_hint when that is the only view absent, before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Passes a null parent, so the root's XML layout attributes are dropped and nothing is attached;
   * the three-argument form keeps them.
   */
  public static FragmentAddTravelGroupResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAddTravelGroupResultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_travel_group_result, parent, false);
    // Attaching is done here rather than by the inflater, so bind always receives the inflated
    // root itself rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
