/*
 * Binds the edit-quick-action layout: one NestedScrollView, four RecyclerViews and four
 * MaterialTextViews, each taken from the tree by id with no nested bindings. inflate creates the
 * tree and calls bind. bind stops at the first missing id and throws; otherwise it returns an
 * instance whose nine public fields are all non-null.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ixronix.luna.R;

public final class FragmentEditQuickActionBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  /**
   * bind searches every lookup from rootView down through all descendants, so whether the lists
   * and titles sit inside this scroll view does not change how they are found.
   */
  public final NestedScrollView nsvEditQuickAction;

  /**
   * The four RecyclerView fields come straight from findViewById; this class sets no adapter or
   * layout manager on them.
   */
  public final RecyclerView rvEditQuickActionCustom;

  public final RecyclerView rvEditQuickActionMember;

  public final RecyclerView rvEditQuickActionMobileSecretary;

  public final RecyclerView rvEditQuickActionWashCar;

  public final MaterialTextView tvEditQuickActionCustom;

  public final MaterialTextView tvEditQuickActionMember;

  public final MaterialTextView tvEditQuickActionMobileSecretary;

  public final MaterialTextView tvEditQuickActionWashCar;

  /**
   * Private: instances come only from bind, after every lookup has succeeded. Several parameters
   * share the RecyclerView or MaterialTextView type, so the argument order in bind must follow
   * this list exactly; a swap would still compile.
   */
  private FragmentEditQuickActionBinding(ConstraintLayout rootView,
      NestedScrollView nsvEditQuickAction, RecyclerView rvEditQuickActionCustom,
      RecyclerView rvEditQuickActionMember, RecyclerView rvEditQuickActionMobileSecretary,
      RecyclerView rvEditQuickActionWashCar, MaterialTextView tvEditQuickActionCustom,
      MaterialTextView tvEditQuickActionMember, MaterialTextView tvEditQuickActionMobileSecretary,
      MaterialTextView tvEditQuickActionWashCar) {
    this.rootView = rootView;
    this.nsvEditQuickAction = nsvEditQuickAction;
    this.rvEditQuickActionCustom = rvEditQuickActionCustom;
    this.rvEditQuickActionMember = rvEditQuickActionMember;
    this.rvEditQuickActionMobileSecretary = rvEditQuickActionMobileSecretary;
    this.rvEditQuickActionWashCar = rvEditQuickActionWashCar;
    this.tvEditQuickActionCustom = tvEditQuickActionCustom;
    this.tvEditQuickActionMember = tvEditQuickActionMember;
    this.tvEditQuickActionMobileSecretary = tvEditQuickActionMobileSecretary;
    this.tvEditQuickActionWashCar = tvEditQuickActionWashCar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditQuickActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditQuickActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even when attachToParent is true, the inflater is told not to attach; parent, if given, only
    // supplies layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_edit_quick_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditQuickActionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and ends in the exception below.
    int id;
    missingId: {
      // With both rv_editQuickAction_custom and tv_editQuickAction_washCar absent, the block is
      // left at the custom recycler lookup and only that id appears in the message.
      id = R.id.nsv_editQuickAction;
      NestedScrollView nsvEditQuickAction = rootView.findViewById(id);
      if (nsvEditQuickAction == null) {
        break missingId;
      }

      id = R.id.rv_editQuickAction_custom;
      RecyclerView rvEditQuickActionCustom = rootView.findViewById(id);
      if (rvEditQuickActionCustom == null) {
        break missingId;
      }

      id = R.id.rv_editQuickAction_member;
      RecyclerView rvEditQuickActionMember = rootView.findViewById(id);
      if (rvEditQuickActionMember == null) {
        break missingId;
      }

      id = R.id.rv_editQuickAction_mobileSecretary;
      RecyclerView rvEditQuickActionMobileSecretary = rootView.findViewById(id);
      if (rvEditQuickActionMobileSecretary == null) {
        break missingId;
      }

      id = R.id.rv_editQuickAction_washCar;
      RecyclerView rvEditQuickActionWashCar = rootView.findViewById(id);
      if (rvEditQuickActionWashCar == null) {
        break missingId;
      }

      id = R.id.tv_editQuickAction_custom;
      // A view with this id that is not a MaterialTextView throws ClassCastException at the
      // assignment instead of the missing-view exception.
      MaterialTextView tvEditQuickActionCustom = rootView.findViewById(id);
      if (tvEditQuickActionCustom == null) {
        break missingId;
      }

      id = R.id.tv_editQuickAction_member;
      MaterialTextView tvEditQuickActionMember = rootView.findViewById(id);
      if (tvEditQuickActionMember == null) {
        break missingId;
      }

      id = R.id.tv_editQuickAction_mobileSecretary;
      MaterialTextView tvEditQuickActionMobileSecretary = rootView.findViewById(id);
      if (tvEditQuickActionMobileSecretary == null) {
        break missingId;
      }

      id = R.id.tv_editQuickAction_washCar;
      MaterialTextView tvEditQuickActionWashCar = rootView.findViewById(id);
      if (tvEditQuickActionWashCar == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the view passed to bind is a
      // ConstraintLayout.
      return new FragmentEditQuickActionBinding((ConstraintLayout) rootView, nsvEditQuickAction,
          rvEditQuickActionCustom, rvEditQuickActionMember, rvEditQuickActionMobileSecretary,
          rvEditQuickActionWashCar, tvEditQuickActionCustom, tvEditQuickActionMember,
          tvEditQuickActionMobileSecretary, tvEditQuickActionWashCar);
    }
    // getResourceName yields the package:type/entry name of the id that failed, which becomes the
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
