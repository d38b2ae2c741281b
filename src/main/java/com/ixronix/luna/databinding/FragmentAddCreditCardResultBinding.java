/*
 * Binds the fragment_add_credit_card_result layout: two buttons, a card, an image and three text
 * views, with no included layouts. Inflation leads into bind, which checks the seven children one
 * at a time in a fixed order and hands them to the private constructor. A single absent child ends
 * binding with a NullPointerException naming its resource, so no partly filled instance is ever
 * returned.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.ixronix.luna.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentAddCreditCardResultBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnConfirm and btnRetry share a type and sit next to each other in the constructor. Swapping
   * them in bind's call would compile but wire each field to the other button.
   */
  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final CardView cvButtons;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFailureDetail;

  @NonNull
  public final TextView tvTitle;

  private FragmentAddCreditCardResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull MaterialButton btnRetry,
      @NonNull CardView cvButtons, @NonNull ImageView ivStatus, @NonNull TextView tvContent,
      @NonNull TextView tvFailureDetail, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnRetry = btnRetry;
    this.cvButtons = cvButtons;
    this.ivStatus = ivStatus;
    this.tvContent = tvContent;
    this.tvFailureDetail = tvFailureDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCreditCardResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCreditCardResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root. Attaching happens through addView instead, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_add_credit_card_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCreditCardResultBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error message below.
    int id;
    // The order of checks decides which id is reported when several views are absent.
    missingId: {
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      MaterialButton btnRetry = rootView.findViewById(id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.cv_buttons;
      CardView cvButtons = rootView.findViewById(id);
      if (cvButtons == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_failureDetail;
      TextView tvFailureDetail = rootView.findViewById(id);
      if (tvFailureDetail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups found a view. The root must be a ConstraintLayout for
      // the cast to succeed.
      return new FragmentAddCreditCardResultBinding((ConstraintLayout) rootView, btnConfirm,
          btnRetry, cvButtons, ivStatus, tvContent, tvFailureDetail, tvTitle);
    }
    // For example, if btn_confirm, btn_retry and cv_buttons exist but iv_status does not, id is
    // R.id.iv_status and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
