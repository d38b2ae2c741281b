/*
 * Binds a travel-group list row that shows a group name and a size suffix as two texts under a
 * ConstraintLayout root. inflate builds the row from item_travel_group_list and hands it to bind.
 * bind checks the name id first and then the suffix id. If either is absent, it throws a
 * NullPointerException naming the first one it could not find, so a returned binding always has
 * both texts.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class ItemTravelGroupListBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout, so the row root must be of that type.
   */
  private final ConstraintLayout rootView;

  public final TextView tvTravelGroupListGroupName;

  public final TextView tvTravelGroupListGroupNameSuffixSize;

  private ItemTravelGroupListBinding(ConstraintLayout rootView, TextView tvTravelGroupListGroupName, TextView tvTravelGroupListGroupNameSuffixSize) {
    this.rootView = rootView;
    this.tvTravelGroupListGroupName = tvTravelGroupListGroupName;
    this.tvTravelGroupListGroupNameSuffixSize = tvTravelGroupListGroupNameSuffixSize;
  }

  /**
   * With only two lookups there are three outcomes. Both present gives a binding. A missing name
   * reports tv_travelGroupList_groupName without checking the suffix. A missing suffix reports
   * tv_travelGroupList_groupName_suffix_size.
   */
  public static ItemTravelGroupListBinding bind(View view) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id = R.id.tv_travelGroupList_groupName;
    TextView tvTravelGroupListGroupName = (TextView) view.findViewById(R.id.tv_travelGroupList_groupName);
    if (tvTravelGroupListGroupName != null) {
      id = R.id.tv_travelGroupList_groupName_suffix_size;
      TextView tvTravelGroupListGroupNameSuffixSize = (TextView) view.findViewById(R.id.tv_travelGroupList_groupName_suffix_size);
      if (tvTravelGroupListGroupNameSuffixSize != null)
        return new ItemTravelGroupListBinding((ConstraintLayout) view, tvTravelGroupListGroupName, tvTravelGroupListGroupNameSuffixSize);
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public static ItemTravelGroupListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTravelGroupListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached so it is what bind receives. It is added to parent only when
    // attachToParent is true, which then requires a non-null parent.
    View view = inflater.inflate(R.layout.item_travel_group_list, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }

  public ConstraintLayout getRoot() {
    return this.rootView;
  }
}
