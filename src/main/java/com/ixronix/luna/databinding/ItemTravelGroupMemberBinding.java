/*
 * Holds direct references to the views of one inflated travel-group-member item layout: a
 * ConstraintLayout root with two barriers, a group, four image views and two text views. Both
 * inflate overloads create the view tree and pass its root to bind. bind looks up each required
 * child by ID in a fixed order and builds the binding only when all of them are found. If any is
 * missing, it throws an exception naming that ID, so a half-filled binding is never returned.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

/**
 * A view binding class for the layout/item_travel_group_member.xml
 */
public final class ItemTravelGroupMemberBinding implements ViewBinding {
  /**
   * The view that bind received; getRoot returns it, and every public field below is a view found
   * by ID inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  /**
   * The view binding field for the view with the ID barrier_travelGroupMember_bottom.
   */
  public final Barrier barrierTravelGroupMemberBottom;

  @NonNull
  /**
   * The view binding field for the view with the ID barrier_travelGroupMember_name_end.
   */
  public final Barrier barrierTravelGroupMemberNameEnd;

  @NonNull
  /**
   * The view binding field for the view with the ID grp_travelGroupMemberList_button_member.
   */
  public final Group grpTravelGroupMemberListButtonMember;

  @NonNull
  /**
   * The view binding field for the view with the ID iv_travelGroupMember_avatar.
   */
  public final ImageView ivTravelGroupMemberAvatar;

  @NonNull
  /**
   * The view binding field for the view with the ID iv_travelGroupMember_call.
   */
  public final ImageView ivTravelGroupMemberCall;

  @NonNull
  /**
   * The view binding field for the view with the ID iv_travelGroupMember_delete.
   */
  public final ImageView ivTravelGroupMemberDelete;

  @NonNull
  /**
   * The view binding field for the view with the ID iv_travelGroupMember_navigate.
   */
  public final ImageView ivTravelGroupMemberNavigate;

  @NonNull
  /**
   * The view binding field for the view with the ID tv_travelGroupMember_name.
   */
  public final TextView tvTravelGroupMemberName;

  @NonNull
  /**
   * The view binding field for the view with the ID tv_travelGroupMember_yourself.
   */
  public final TextView tvTravelGroupMemberYourself;

  /**
   * Private, so bind is the only way in; it calls this only after every lookup has returned a
   * non-null view.
   */
  private ItemTravelGroupMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierTravelGroupMemberBottom,
      @NonNull Barrier barrierTravelGroupMemberNameEnd,
      @NonNull Group grpTravelGroupMemberListButtonMember, @NonNull ImageView ivTravelGroupMemberAvatar,
      @NonNull ImageView ivTravelGroupMemberCall, @NonNull ImageView ivTravelGroupMemberDelete,
      @NonNull ImageView ivTravelGroupMemberNavigate, @NonNull TextView tvTravelGroupMemberName,
      @NonNull TextView tvTravelGroupMemberYourself) {
    this.rootView = rootView;
    this.barrierTravelGroupMemberBottom = barrierTravelGroupMemberBottom;
    this.barrierTravelGroupMemberNameEnd = barrierTravelGroupMemberNameEnd;
    this.grpTravelGroupMemberListButtonMember = grpTravelGroupMemberListButtonMember;
    this.ivTravelGroupMemberAvatar = ivTravelGroupMemberAvatar;
    this.ivTravelGroupMemberCall = ivTravelGroupMemberCall;
    this.ivTravelGroupMemberDelete = ivTravelGroupMemberDelete;
    this.ivTravelGroupMemberNavigate = ivTravelGroupMemberNavigate;
    this.tvTravelGroupMemberName = tvTravelGroupMemberName;
    this.tvTravelGroupMemberYourself = tvTravelGroupMemberYourself;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a parent and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static ItemTravelGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTravelGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout params while
    // inflate still returns the item's own root rather than the parent, which bind needs for its
    // ConstraintLayout cast.
    View root = inflater.inflate(R.layout.item_travel_group_member, parent, false);
    // A caller that sets attachToParent must also pass a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTravelGroupMemberBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so the constructor
    // runs only when all nine lookups succeed.
    missingId: {
      id = R.id.barrier_travelGroupMember_bottom;
      Barrier barrierTravelGroupMemberBottom = rootView.findViewById(id);
      if (barrierTravelGroupMemberBottom == null) {
        break missingId;
      }

      id = R.id.barrier_travelGroupMember_name_end;
      Barrier barrierTravelGroupMemberNameEnd = rootView.findViewById(id);
      if (barrierTravelGroupMemberNameEnd == null) {
        break missingId;
      }

      id = R.id.grp_travelGroupMemberList_button_member;
      Group grpTravelGroupMemberListButtonMember = rootView.findViewById(id);
      if (grpTravelGroupMemberListButtonMember == null) {
        break missingId;
      }

      id = R.id.iv_travelGroupMember_avatar;
      ImageView ivTravelGroupMemberAvatar = rootView.findViewById(id);
      if (ivTravelGroupMemberAvatar == null) {
        break missingId;
      }

      id = R.id.iv_travelGroupMember_call;
      ImageView ivTravelGroupMemberCall = rootView.findViewById(id);
      if (ivTravelGroupMemberCall == null) {
        break missingId;
      }

      id = R.id.iv_travelGroupMember_delete;
      ImageView ivTravelGroupMemberDelete = rootView.findViewById(id);
      if (ivTravelGroupMemberDelete == null) {
        break missingId;
      }

      id = R.id.iv_travelGroupMember_navigate;
      ImageView ivTravelGroupMemberNavigate = rootView.findViewById(id);
      if (ivTravelGroupMemberNavigate == null) {
        break missingId;
      }

      id = R.id.tv_travelGroupMember_name;
      TextView tvTravelGroupMemberName = rootView.findViewById(id);
      if (tvTravelGroupMemberName == null) {
        break missingId;
      }

      id = R.id.tv_travelGroupMember_yourself;
      TextView tvTravelGroupMemberYourself = rootView.findViewById(id);
      if (tvTravelGroupMemberYourself == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemTravelGroupMemberBinding((ConstraintLayout) rootView,
          barrierTravelGroupMemberBottom, barrierTravelGroupMemberNameEnd,
          grpTravelGroupMemberListButtonMember, ivTravelGroupMemberAvatar, ivTravelGroupMemberCall,
          ivTravelGroupMemberDelete, ivTravelGroupMemberNavigate, tvTravelGroupMemberName,
          tvTravelGroupMemberYourself);
    }
    // Reached only through a break. For example, if tv_travelGroupMember_name is absent, the seven
    // lookups before it succeeded, id still equals R.id.tv_travelGroupMember_name, and the message
    // carries that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
