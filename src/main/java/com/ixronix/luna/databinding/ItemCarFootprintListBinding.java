/*
 * Binds the item_car_footprint_list layout, a ConstraintLayout with a type icon, type, date and
 * location texts, and three value fields each paired with a title. A Group is also bound for the
 * third field. The inflate overloads build the view tree and defer to bind, which looks up all
 * eleven views in a fixed order. bind returns a binding only when every lookup succeeds, so each
 * public field is non-null. Otherwise it throws an exception naming the first id not found.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.ixronix.luna.R;

public final class ItemCarFootprintListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, whose visibility applies to the views it references. This lets the
   * third field's views be shown or hidden together through one reference.
   */
  public final Group grpCarFootprintListField3;

  /**
   * A ShapeableImageView from the Material library, so its outline shape can be set through a
   * shape appearance model.
   */
  public final ShapeableImageView ivCarFootprintListTypeIcon;

  public final MaterialTextView tvCarFootprintListDate;

  /**
   * Fields 1 to 3 each pair a value view with a title view. Only field 3 also has a Group in this
   * binding.
   */
  public final MaterialTextView tvCarFootprintListField1;

  public final MaterialTextView tvCarFootprintListField1Title;

  public final MaterialTextView tvCarFootprintListField2;

  public final MaterialTextView tvCarFootprintListField2Title;

  public final MaterialTextView tvCarFootprintListField3;

  public final MaterialTextView tvCarFootprintListField3Title;

  public final MaterialTextView tvCarFootprintListLocation;

  public final MaterialTextView tvCarFootprintListType;

  private ItemCarFootprintListBinding(ConstraintLayout rootView, Group grpCarFootprintListField3,
      ShapeableImageView ivCarFootprintListTypeIcon, MaterialTextView tvCarFootprintListDate,
      MaterialTextView tvCarFootprintListField1, MaterialTextView tvCarFootprintListField1Title,
      MaterialTextView tvCarFootprintListField2, MaterialTextView tvCarFootprintListField2Title,
      MaterialTextView tvCarFootprintListField3, MaterialTextView tvCarFootprintListField3Title,
      MaterialTextView tvCarFootprintListLocation, MaterialTextView tvCarFootprintListType) {
    this.rootView = rootView;
    this.grpCarFootprintListField3 = grpCarFootprintListField3;
    this.ivCarFootprintListTypeIcon = ivCarFootprintListTypeIcon;
    this.tvCarFootprintListDate = tvCarFootprintListDate;
    this.tvCarFootprintListField1 = tvCarFootprintListField1;
    this.tvCarFootprintListField1Title = tvCarFootprintListField1Title;
    this.tvCarFootprintListField2 = tvCarFootprintListField2;
    this.tvCarFootprintListField2Title = tvCarFootprintListField2Title;
    this.tvCarFootprintListField3 = tvCarFootprintListField3;
    this.tvCarFootprintListField3Title = tvCarFootprintListField3Title;
    this.tvCarFootprintListLocation = tvCarFootprintListLocation;
    this.tvCarFootprintListType = tvCarFootprintListType;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container, and there is nothing
   * to attach to.
   */
  public static ItemCarFootprintListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCarFootprintListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false here, so the returned view is the layout root that bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.item_car_footprint_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCarFootprintListBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The eleven lookups start with the Group, then the icon, date, the three field and title
      // pairs, location and type. A missing view stops the search at that point, so later views
      // are never checked.
      id = R.id.grp_carFootprintList_field_3;
      Group grpCarFootprintListField3 = rootView.findViewById(id);
      if (grpCarFootprintListField3 == null) {
        break missingId;
      }

      id = R.id.iv_carFootprintList_type_icon;
      ShapeableImageView ivCarFootprintListTypeIcon = rootView.findViewById(id);
      if (ivCarFootprintListTypeIcon == null) {
        break missingId;
      }

      id = R.id.tv_carFootprintList_date;
      MaterialTextView tvCarFootprintListDate = rootView.findViewById(id);
      if (tvCarFootprintListDate == null) {
        break missingId;
      }

      id = R.id.tv_carFootprintList_field_1;
      MaterialTextView tvCarFootprintListField1 = rootView.findViewById(id);
      if (tvCarFootprintListField1 == null) {
        break missingId;
      }

      id = R.id.tv_carFootprintList_field_1_title;
      MaterialTextView tvCarFootprintListField1Title = rootView.findViewById(id);
      if (tvCarFootprintListField1Title == null) {
        break missingId;
      }

      id = R.id.tv_carFootprintList_field_2;
      MaterialTextView tvCarFootprintListField2 = rootView.findViewById(id);
      if (tvCarFootprintListField2 == null) {
        break missingId;
      }

      id = R.id.tv_carFootprintList_field_2_title;
      MaterialTextView tvCarFootprintListField2Title = rootView.findViewById(id);
      if (tvCarFootprintListField2Title == null) {
        break missingId;
      }

      id = R.id.tv_carFootprintList_field_3;
      MaterialTextView tvCarFootprintListField3 = rootView.findViewById(id);
      if (tvCarFootprintListField3 == null) {
        break missingId;
      }

      id = R.id.tv_carFootprintList_field_3_title;
      MaterialTextView tvCarFootprintListField3Title = rootView.findViewById(id);
      if (tvCarFootprintListField3Title == null) {
        break missingId;
      }

      id = R.id.tv_carFootprintList_location;
      MaterialTextView tvCarFootprintListLocation = rootView.findViewById(id);
      if (tvCarFootprintListLocation == null) {
        break missingId;
      }

      id = R.id.tv_carFootprintList_type;
      MaterialTextView tvCarFootprintListType = rootView.findViewById(id);
      if (tvCarFootprintListType == null) {
        break missingId;
      }

      // Reached only after all eleven views are found. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemCarFootprintListBinding((ConstraintLayout) rootView,
          grpCarFootprintListField3, ivCarFootprintListTypeIcon, tvCarFootprintListDate,
          tvCarFootprintListField1, tvCarFootprintListField1Title, tvCarFootprintListField2,
          tvCarFootprintListField2Title, tvCarFootprintListField3, tvCarFootprintListField3Title,
          tvCarFootprintListLocation, tvCarFootprintListType);
    }
    // For example, if every view up to tv_carFootprintList_field_2_title exists but
    // tv_carFootprintList_field_3 does not, id holds the field 3 id and the message names that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
