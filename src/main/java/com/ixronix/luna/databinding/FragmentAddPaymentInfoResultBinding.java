/*
 * Binds the five required children of R.layout.fragment_add_payment_info_result, under a
 * ConstraintLayout root, into public final fields. The inflate overloads inflate that layout and
 * pass its root to bind, which looks the views up in order and either builds the instance or
 * throws a NullPointerException naming the first ID it could not find.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixronix.luna.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentAddPaymentInfoResultBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The two action buttons are found under separate IDs, btn_addPaymentInfoResult_action1 and
   * btn_addPaymentInfoResult_action2, and bind requires both to exist.
   */
  public final Button btnAddPaymentInfoResultAction1;

  public final Button btnAddPaymentInfoResultAction2;

  public final ImageView ivAddPaymentInfoResultIcon;

  public final Space spaceAddPaymentInfoResultBtnTopAlignment;

  public final TextView tvAddPaymentInfoResultTitle;

  private FragmentAddPaymentInfoResultBinding(ConstraintLayout rootView,
      Button btnAddPaymentInfoResultAction1, Button btnAddPaymentInfoResultAction2,
      ImageView ivAddPaymentInfoResultIcon, Space spaceAddPaymentInfoResultBtnTopAlignment,
      TextView tvAddPaymentInfoResultTitle) {
    this.rootView = rootView;
    this.btnAddPaymentInfoResultAction1 = btnAddPaymentInfoResultAction1;
    this.btnAddPaymentInfoResultAction2 = btnAddPaymentInfoResultAction2;
    this.ivAddPaymentInfoResultIcon = ivAddPaymentInfoResultIcon;
    this.spaceAddPaymentInfoResultBtnTopAlignment = spaceAddPaymentInfoResultBtnTopAlignment;
    this.tvAddPaymentInfoResultTitle = tvAddPaymentInfoResultTitle;
  }

  public static FragmentAddPaymentInfoResultBinding bind(View rootView) {
    int id;
    // A break from any null check leaves this block with id still set to the failing lookup; if
    // all five are found, the return inside ends the method and the throw below is never reached.
    missingId: {
      id = R.id.btn_addPaymentInfoResult_action1;
      Button btnAddPaymentInfoResultAction1 = rootView.findViewById(id);
      if (btnAddPaymentInfoResultAction1 == null) {
        break missingId;
      }

      id = R.id.btn_addPaymentInfoResult_action2;
      Button btnAddPaymentInfoResultAction2 = rootView.findViewById(id);
      if (btnAddPaymentInfoResultAction2 == null) {
        break missingId;
      }

      id = R.id.iv_addPaymentInfoResult_icon;
      ImageView ivAddPaymentInfoResultIcon = rootView.findViewById(id);
      if (ivAddPaymentInfoResultIcon == null) {
        break missingId;
      }

      id = R.id.space_addPaymentInfoResult_btnTopAlignment;
      Space spaceAddPaymentInfoResultBtnTopAlignment = rootView.findViewById(id);
      if (spaceAddPaymentInfoResultBtnTopAlignment == null) {
        break missingId;
      }

      id = R.id.tv_addPaymentInfoResult_title;
      TextView tvAddPaymentInfoResultTitle = rootView.findViewById(id);
      if (tvAddPaymentInfoResultTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException, even though
      // every child lookup passed.
      return new FragmentAddPaymentInfoResultBinding((ConstraintLayout) rootView,
          btnAddPaymentInfoResultAction1, btnAddPaymentInfoResultAction2,
          ivAddPaymentInfoResultIcon, spaceAddPaymentInfoResultBtnTopAlignment,
          tvAddPaymentInfoResultTitle);
    }
    // For example, if iv_addPaymentInfoResult_icon is missing, both buttons are found, id stays at
    // the icon's ID and the message names it; the space and title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentAddPaymentInfoResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAddPaymentInfoResultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the root can take LayoutParams from parent without being
    // attached; attaching happens next only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_add_payment_info_result, parent, false);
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
