/*
 * Binds the views of the publish-equipment layout to typed fields, so callers reach them without
 * looking them up. inflate adds the layout's views straight into a parent the caller supplies and
 * then passes that parent to bind, so the parent itself becomes the binding's root. bind finds
 * thirty-three children by id in a fixed order. It wraps each item slot with
 * ItemEquipmentBinding.bind as soon as the slot is found, while the three headings stay plain
 * TextViews. The private constructor stores the references only when every lookup succeeds;
 * otherwise the first absent id ends the search with a NullPointerException that names it.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

/**
 * Every field is public final and set once by the private constructor, so instances come only from
 * bind and their references never change afterwards. The fields point at live views in the tree,
 * not at copies of them.
 */
public final class LayoutPublishEquipmentBinding implements ViewBinding {
  /**
   * The view handed to bind; when built through inflate this is the caller's parent ViewGroup, not
   * a view created here.
   */
  private final View rootView;

  /**
   * Eleven comfort item slots, each a nested binding over an included item view. Fields and
   * constructor arguments list 10 and 11 right after 1, following the string order of the names
   * rather than numeric order.
   */
  public final ItemEquipmentBinding tvEquipmentComfort1;

  public final ItemEquipmentBinding tvEquipmentComfort10;

  public final ItemEquipmentBinding tvEquipmentComfort11;

  public final ItemEquipmentBinding tvEquipmentComfort2;

  public final ItemEquipmentBinding tvEquipmentComfort3;

  public final ItemEquipmentBinding tvEquipmentComfort4;

  public final ItemEquipmentBinding tvEquipmentComfort5;

  public final ItemEquipmentBinding tvEquipmentComfort6;

  public final ItemEquipmentBinding tvEquipmentComfort7;

  public final ItemEquipmentBinding tvEquipmentComfort8;

  public final ItemEquipmentBinding tvEquipmentComfort9;

  /**
   * Heading above the comfort slots; unlike the slots it is held as a bare TextView with no nested
   * binding.
   */
  public final TextView tvEquipmentComfortTitle;

  /**
   * Nine safety item slots, bound the same way as the comfort slots.
   */
  public final ItemEquipmentBinding tvEquipmentSafety1;

  public final ItemEquipmentBinding tvEquipmentSafety2;

  public final ItemEquipmentBinding tvEquipmentSafety3;

  public final ItemEquipmentBinding tvEquipmentSafety4;

  public final ItemEquipmentBinding tvEquipmentSafety5;

  public final ItemEquipmentBinding tvEquipmentSafety6;

  public final ItemEquipmentBinding tvEquipmentSafety7;

  public final ItemEquipmentBinding tvEquipmentSafety8;

  public final ItemEquipmentBinding tvEquipmentSafety9;

  /**
   * Heading above the safety slots.
   */
  public final TextView tvEquipmentSafetyTitle;

  /**
   * Ten modified-part slots; as with the comfort slots, 10 sorts between 1 and 2 in field and
   * argument order.
   */
  public final ItemEquipmentBinding tvPartModified1;

  public final ItemEquipmentBinding tvPartModified10;

  public final ItemEquipmentBinding tvPartModified2;

  public final ItemEquipmentBinding tvPartModified3;

  public final ItemEquipmentBinding tvPartModified4;

  public final ItemEquipmentBinding tvPartModified5;

  public final ItemEquipmentBinding tvPartModified6;

  public final ItemEquipmentBinding tvPartModified7;

  public final ItemEquipmentBinding tvPartModified8;

  public final ItemEquipmentBinding tvPartModified9;

  /**
   * Heading above the modified-part slots.
   */
  public final TextView tvPartModifiedTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null. It stores
   * references only, and the views stay in the tree where they were found.
   */
  private LayoutPublishEquipmentBinding(@NonNull View rootView,
      @NonNull ItemEquipmentBinding tvEquipmentComfort1,
      @NonNull ItemEquipmentBinding tvEquipmentComfort10,
      @NonNull ItemEquipmentBinding tvEquipmentComfort11,
      @NonNull ItemEquipmentBinding tvEquipmentComfort2,
      @NonNull ItemEquipmentBinding tvEquipmentComfort3,
      @NonNull ItemEquipmentBinding tvEquipmentComfort4,
      @NonNull ItemEquipmentBinding tvEquipmentComfort5,
      @NonNull ItemEquipmentBinding tvEquipmentComfort6,
      @NonNull ItemEquipmentBinding tvEquipmentComfort7,
      @NonNull ItemEquipmentBinding tvEquipmentComfort8,
      @NonNull ItemEquipmentBinding tvEquipmentComfort9,
      @NonNull TextView tvEquipmentComfortTitle,
      @NonNull ItemEquipmentBinding tvEquipmentSafety1,
      @NonNull ItemEquipmentBinding tvEquipmentSafety2,
      @NonNull ItemEquipmentBinding tvEquipmentSafety3,
      @NonNull ItemEquipmentBinding tvEquipmentSafety4,
      @NonNull ItemEquipmentBinding tvEquipmentSafety5,
      @NonNull ItemEquipmentBinding tvEquipmentSafety6,
      @NonNull ItemEquipmentBinding tvEquipmentSafety7,
      @NonNull ItemEquipmentBinding tvEquipmentSafety8,
      @NonNull ItemEquipmentBinding tvEquipmentSafety9,
      @NonNull TextView tvEquipmentSafetyTitle,
      @NonNull ItemEquipmentBinding tvPartModified1,
      @NonNull ItemEquipmentBinding tvPartModified10,
      @NonNull ItemEquipmentBinding tvPartModified2,
      @NonNull ItemEquipmentBinding tvPartModified3,
      @NonNull ItemEquipmentBinding tvPartModified4,
      @NonNull ItemEquipmentBinding tvPartModified5,
      @NonNull ItemEquipmentBinding tvPartModified6,
      @NonNull ItemEquipmentBinding tvPartModified7,
      @NonNull ItemEquipmentBinding tvPartModified8,
      @NonNull ItemEquipmentBinding tvPartModified9,
      @NonNull TextView tvPartModifiedTitle) {
    this.rootView = rootView;
    this.tvEquipmentComfort1 = tvEquipmentComfort1;
    this.tvEquipmentComfort10 = tvEquipmentComfort10;
    this.tvEquipmentComfort11 = tvEquipmentComfort11;
    this.tvEquipmentComfort2 = tvEquipmentComfort2;
    this.tvEquipmentComfort3 = tvEquipmentComfort3;
    this.tvEquipmentComfort4 = tvEquipmentComfort4;
    this.tvEquipmentComfort5 = tvEquipmentComfort5;
    this.tvEquipmentComfort6 = tvEquipmentComfort6;
    this.tvEquipmentComfort7 = tvEquipmentComfort7;
    this.tvEquipmentComfort8 = tvEquipmentComfort8;
    this.tvEquipmentComfort9 = tvEquipmentComfort9;
    this.tvEquipmentComfortTitle = tvEquipmentComfortTitle;
    this.tvEquipmentSafety1 = tvEquipmentSafety1;
    this.tvEquipmentSafety2 = tvEquipmentSafety2;
    this.tvEquipmentSafety3 = tvEquipmentSafety3;
    this.tvEquipmentSafety4 = tvEquipmentSafety4;
    this.tvEquipmentSafety5 = tvEquipmentSafety5;
    this.tvEquipmentSafety6 = tvEquipmentSafety6;
    this.tvEquipmentSafety7 = tvEquipmentSafety7;
    this.tvEquipmentSafety8 = tvEquipmentSafety8;
    this.tvEquipmentSafety9 = tvEquipmentSafety9;
    this.tvEquipmentSafetyTitle = tvEquipmentSafetyTitle;
    this.tvPartModified1 = tvPartModified1;
    this.tvPartModified10 = tvPartModified10;
    this.tvPartModified2 = tvPartModified2;
    this.tvPartModified3 = tvPartModified3;
    this.tvPartModified4 = tvPartModified4;
    this.tvPartModified5 = tvPartModified5;
    this.tvPartModified6 = tvPartModified6;
    this.tvPartModified7 = tvPartModified7;
    this.tvPartModified8 = tvPartModified8;
    this.tvPartModified9 = tvPartModified9;
    this.tvPartModifiedTitle = tvPartModifiedTitle;
  }

  /**
   * Returns the view passed to bind. After inflate this is the caller's parent, which also holds
   * whatever children it had before the layout was added.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires a real parent: the two-argument LayoutInflater.inflate attaches the new views to it,
   * and bind then searches the whole parent. The explicit check makes a null parent fail at once
   * with the message "parent", before any inflation happens. If the parent already contains a view
   * with one of these ids, findViewById returns the first match in tree order, which may not be
   * the newly added one.
   */
  @NonNull
  public static LayoutPublishEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is ignored because, once attached, inflate returns the parent itself; bind
    // is handed the parent directly instead.
    inflater.inflate(R.layout.layout_publish_equipment, parent);
    return bind(parent);
  }

  /**
   * Checks ids in declaration order and stops at the first absent one. For example, with both
   * tv_equipment_comfort_10 and tv_equipment_comfort_2 missing, the message names only _10. Any
   * item slots found before that point have already been passed to ItemEquipmentBinding.bind by
   * the time the error is thrown.
   */
  @NonNull
  public static LayoutPublishEquipmentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // id is declared without a value outside the block but is assigned before every break, which
    // is what lets the compiler accept its use after the block. Any new lookup added here must set
    // id before its break.
    missingId: {
      id = R.id.tv_equipment_comfort_1;
      View tvEquipmentComfort1 = rootView.findViewById(id);
      if (tvEquipmentComfort1 == null) {
        break missingId;
      }
      // Each slot is wrapped right after its null check, so the nested bind is never handed null.
      ItemEquipmentBinding binding_tvEquipmentComfort1 = ItemEquipmentBinding.bind(tvEquipmentComfort1);

      id = R.id.tv_equipment_comfort_10;
      View tvEquipmentComfort10 = rootView.findViewById(id);
      if (tvEquipmentComfort10 == null) {
        break missingId;
      }
      ItemEquipmentBinding binding_tvEquipmentComfort10 = ItemEquipmentBinding.bind(tvEquipmentComfort10);

      id = R.id.tv_equipment_comfort_11;
      View tvEquipmentComfort11 = rootView.findViewById(id);
      if (tvEquipmentComfort11 == null) {
        break missingId;
      }
      ItemEquipmentBinding binding_tvEquipmentComfort11 = ItemEquipmentBinding.bind(tvEquipmentComfort11);

      id = R.id.tv_equipment_comfort_2;
      View tvEquipmentComfort2 = rootView.findViewById(id);
      if (tvEquipmentComfort2 == null) {
        break missingId;
      }
      ItemEquipmentBinding binding_tvEquipmentComfort2 = ItemEquipmentBinding.bind(tvEquipmentComfort2);

      id = R.id.tv_equipment_comfort_3;
      View tvEquipmentComfort3 = rootView.findViewById(id);
      if (tvEquipmentComfort3 == null) {
        break missingId;
      }
      ItemEquipmentBinding binding_tvEquipmentComfort3 = ItemEquipmentBinding.bind(tvEquipmentComfort3);

      id = R.id.tv_equipment_comfort_4;
      View tvEquipmentComfort4 = rootView.findViewById(id);
      if (tvEquipmentComfort4 == null) {
        break missingId;
      }
      ItemEquipmentBinding binding_tvEquipmentComfort4 = ItemEquipmentBinding.bind(tvEquipmentComfort4);

      id = R.id.tv_equipment_comfort_5;
      View tvEquipmentComfort5 = rootView.findViewById(id);
      if (tvEquipmentComfort5 == null) {
        break missingId;
      }
      ItemEquipmentBinding binding_tvEquipmentComfort5 = ItemEquipmentBinding.bind(tvEquipmentComfort5);

      id = R.id.tv_equipment_comfort_6;
      View tvEquipmentComfort6 = rootView.findViewById(id);
      if (tvEquipmentComfort6 == null) {
        break missingId;
      }
      ItemEquipmentBinding binding_tvEquipmentComfort6 = ItemEquipmentBinding.bind(tvEquipmentComfort6);

      id = R.id.tv_equipment_comfort_7;
      View tvEquipmentComfort7 = rootView.findViewById(id);
      if (tvEquipmentComfort7 == null) {
        break missingId;
      }
      ItemEquipmentBinding binding_tvEquipmentComfort7 = ItemEquipmentBinding.bind(tvEquipmentComfort7);

      id = R.id.tv_equipment_comfort_8;
      View tvEquipmentComfort8 = rootView.findViewById(id);
      if (tvEquipmentComfort8 == null) {
        break missingId;
      }
      ItemEquipmentBinding binding_tvEquipmentComfort8 = ItemEquipmentBinding.bind(tvEquipmentComfort8);

      id = R.id.tv_equipment_comfort_9;
      View tvEquipmentComfort9 = rootView.findViewById(id);
      if (tvEquipmentComfort9 == null) {
        break missingId;
      }
      ItemEquipmentBinding binding_tvEquipmentComfort9 = ItemEquipmentBinding.bind(tvEquipmentComfort9);

      id = R.id.tv_equipment_comfort_title;
      // The generic findViewById casts to TextView here, so a view of another type carrying this
      // id fails with ClassCastException rather than with the missing-view message.
      TextView tvEquipmentComfortTitle = rootView.findViewById(id);
      // A missing heading is reported exactly like a missing slot; every view in this layout is
      // required.
      if (tvEquipmentComfortTitle == null) {
        break missingId;
      }

      id = R.id.tv_equipment_safety_1;
      View tvEquipmentSafety1 = rootView.findViewById(id);
      if (tvEquipmentSafety1 == null) {
        break missingId;
      }
      ItemEquipmentBinding binding_tvEquipmentSafety1 = ItemEquipmentBinding.bind(tvEquipmentSafety1);

      id = R.id.tv_equipment_safety_2;
      View tvEquipmentSafety2 = rootView.findViewById(id);
      if (tvEquipmentSafety2 == null) {
        break missingId;
      }
      ItemEquipmentBinding binding_tvEquipmentSafety2 = ItemEquipmentBinding.bind(tvEquipmentSafety2);

      id = R.id.tv_equipment_safety_3;
      View tvEquipmentSafety3 = rootView.findViewById(id);
      if (tvEquipmentSafety3 == null) {
        break missingId;
      }
      ItemEquipmentBinding binding_tvEquipmentSafety3 = ItemEquipmentBinding.bind(tvEquipmentSafety3);

      id = R.id.tv_equipment_safety_4;
      View tvEquipmentSafety4 = rootView.findViewById(id);
      if (tvEquipmentSafety4 == null) {
        break missingId;
      }
      ItemEquipmentBinding binding_tvEquipmentSafety4 = ItemEquipmentBinding.bind(tvEquipmentSafety4);

      id = R.id.tv_equipment_safety_5;
      View tvEquipmentSafety5 = rootView.findViewById(id);
      if (tvEquipmentSafety5 == null) {
        break missingId;
      }
      ItemEquipmentBinding binding_tvEquipmentSafety5 = ItemEquipmentBinding.bind(tvEquipmentSafety5);

      id = R.id.tv_equipment_safety_6;
      View tvEquipmentSafety6 = rootView.findViewById(id);
      if (tvEquipmentSafety6 == null) {
        break missingId;
      }
      ItemEquipmentBinding binding_tvEquipmentSafety6 = ItemEquipmentBinding.bind(tvEquipmentSafety6);

      id = R.id.tv_equipment_safety_7;
      View tvEquipmentSafety7 = rootView.findViewById(id);
      if (tvEquipmentSafety7 == null) {
        break missingId;
      }
      ItemEquipmentBinding binding_tvEquipmentSafety7 = ItemEquipmentBinding.bind(tvEquipmentSafety7);

      id = R.id.tv_equipment_safety_8;
      View tvEquipmentSafety8 = rootView.findViewById(id);
      if (tvEquipmentSafety8 == null) {
        break missingId;
      }
      ItemEquipmentBinding binding_tvEquipmentSafety8 = ItemEquipmentBinding.bind(tvEquipmentSafety8);

      id = R.id.tv_equipment_safety_9;
      View tvEquipmentSafety9 = rootView.findViewById(id);
      if (tvEquipmentSafety9 == null) {
        break missingId;
      }
      ItemEquipmentBinding binding_tvEquipmentSafety9 = ItemEquipmentBinding.bind(tvEquipmentSafety9);

      id = R.id.tv_equipment_safety_title;
      TextView tvEquipmentSafetyTitle = rootView.findViewById(id);
      if (tvEquipmentSafetyTitle == null) {
        break missingId;
      }

      id = R.id.tv_part_modified_1;
      View tvPartModified1 = rootView.findViewById(id);
      if (tvPartModified1 == null) {
        break missingId;
      }
      ItemEquipmentBinding binding_tvPartModified1 = ItemEquipmentBinding.bind(tvPartModified1);

      id = R.id.tv_part_modified_10;
      View tvPartModified10 = rootView.findViewById(id);
      if (tvPartModified10 == null) {
        break missingId;
      }
      ItemEquipmentBinding binding_tvPartModified10 = ItemEquipmentBinding.bind(tvPartModified10);

      id = R.id.tv_part_modified_2;
      View tvPartModified2 = rootView.findViewById(id);
      if (tvPartModified2 == null) {
        break missingId;
      }
      ItemEquipmentBinding binding_tvPartModified2 = ItemEquipmentBinding.bind(tvPartModified2);

      id = R.id.tv_part_modified_3;
      View tvPartModified3 = rootView.findViewById(id);
      if (tvPartModified3 == null) {
        break missingId;
      }
      ItemEquipmentBinding binding_tvPartModified3 = ItemEquipmentBinding.bind(tvPartModified3);

      id = R.id.tv_part_modified_4;
      View tvPartModified4 = rootView.findViewById(id);
      if (tvPartModified4 == null) {
        break missingId;
      }
      ItemEquipmentBinding binding_tvPartModified4 = ItemEquipmentBinding.bind(tvPartModified4);

      id = R.id.tv_part_modified_5;
      View tvPartModified5 = rootView.findViewById(id);
      if (tvPartModified5 == null) {
        break missingId;
      }
      ItemEquipmentBinding binding_tvPartModified5 = ItemEquipmentBinding.bind(tvPartModified5);

      id = R.id.tv_part_modified_6;
      View tvPartModified6 = rootView.findViewById(id);
      if (tvPartModified6 == null) {
        break missingId;
      }
      ItemEquipmentBinding binding_tvPartModified6 = ItemEquipmentBinding.bind(tvPartModified6);

      id = R.id.tv_part_modified_7;
      View tvPartModified7 = rootView.findViewById(id);
      if (tvPartModified7 == null) {
        break missingId;
      }
      ItemEquipmentBinding binding_tvPartModified7 = ItemEquipmentBinding.bind(tvPartModified7);

      id = R.id.tv_part_modified_8;
      View tvPartModified8 = rootView.findViewById(id);
      if (tvPartModified8 == null) {
        break missingId;
      }
      ItemEquipmentBinding binding_tvPartModified8 = ItemEquipmentBinding.bind(tvPartModified8);

      id = R.id.tv_part_modified_9;
      View tvPartModified9 = rootView.findViewById(id);
      if (tvPartModified9 == null) {
        break missingId;
      }
      ItemEquipmentBinding binding_tvPartModified9 = ItemEquipmentBinding.bind(tvPartModified9);

      id = R.id.tv_part_modified_title;
      TextView tvPartModifiedTitle = rootView.findViewById(id);
      if (tvPartModifiedTitle == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups succeeded. Most arguments share the
      // ItemEquipmentBinding type, so their positions must match the constructor parameters
      // exactly: a swap would still compile but wire the wrong slot to a field.
      return new LayoutPublishEquipmentBinding(rootView, binding_tvEquipmentComfort1,
          binding_tvEquipmentComfort10, binding_tvEquipmentComfort11, binding_tvEquipmentComfort2,
          binding_tvEquipmentComfort3, binding_tvEquipmentComfort4, binding_tvEquipmentComfort5,
          binding_tvEquipmentComfort6, binding_tvEquipmentComfort7, binding_tvEquipmentComfort8,
          binding_tvEquipmentComfort9, tvEquipmentComfortTitle, binding_tvEquipmentSafety1,
          binding_tvEquipmentSafety2, binding_tvEquipmentSafety3, binding_tvEquipmentSafety4,
          binding_tvEquipmentSafety5, binding_tvEquipmentSafety6, binding_tvEquipmentSafety7,
          binding_tvEquipmentSafety8, binding_tvEquipmentSafety9, tvEquipmentSafetyTitle,
          binding_tvPartModified1, binding_tvPartModified10, binding_tvPartModified2,
          binding_tvPartModified3, binding_tvPartModified4, binding_tvPartModified5,
          binding_tvPartModified6, binding_tvPartModified7, binding_tvPartModified8,
          binding_tvPartModified9, tvPartModifiedTitle);
    }
    // Turns the numeric id into its full resource name, e.g.
    // "com.ixronix.luna:id/tv_part_modified_9", so the message names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id gets here, because later lookups never ran. Several missing views
    // therefore surface one at a time, each only after the previous one is added.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
