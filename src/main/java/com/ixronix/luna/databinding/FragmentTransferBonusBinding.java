/*
 * Binds the fragment_transfer_bonus layout, which holds two EditTexts, five TextViews and a
 * confirm button of the app's ElevatedButtonView type. inflate creates the tree from the layout
 * resource and calls bind, which fetches each of the eight views by id in a fixed order. If any
 * view is absent, bind stops at the first one and throws a NullPointerException whose message
 * carries that id's resource name. Otherwise the private constructor stores the references in
 * public final fields for the caller.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.ElevatedButtonView;

public final class FragmentTransferBonusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the ebv_confirm id, which the coupon and gift-voucher bindings also look up; this
   * causes no conflict, because each lookup searches only the tree under its own root.
   */
  @NonNull
  public final ElevatedButtonView ebvConfirm;

  @NonNull
  public final EditText etBonus;

  @NonNull
  public final EditText etReceiverPhone;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvMaxBonus;

  @NonNull
  public final TextView tvReceiverPhone;

  @NonNull
  public final TextView tvTransferTitle;

  private FragmentTransferBonusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ElevatedButtonView ebvConfirm, @NonNull EditText etBonus,
      @NonNull EditText etReceiverPhone, @NonNull TextView tvBonus, @NonNull TextView tvError,
      @NonNull TextView tvMaxBonus, @NonNull TextView tvReceiverPhone,
      @NonNull TextView tvTransferTitle) {
    this.rootView = rootView;
    this.ebvConfirm = ebvConfirm;
    this.etBonus = etBonus;
    this.etReceiverPhone = etReceiverPhone;
    this.tvBonus = tvBonus;
    this.tvError = tvError;
    this.tvMaxBonus = tvMaxBonus;
    this.tvReceiverPhone = tvReceiverPhone;
    this.tvTransferTitle = tvTransferTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferBonusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_transfer_bonus, parent, false);
    // addView on a null parent throws, so attachToParent true requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferBonusBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out and is reported by that id.
    int id;
    // Lookups run in field order: a layout missing both et_bonus and tv_error reports et_bonus,
    // the earlier one.
    missingId: {
      id = R.id.ebv_confirm;
      ElevatedButtonView ebvConfirm = rootView.findViewById(id);
      if (ebvConfirm == null) {
        break missingId;
      }

      id = R.id.et_bonus;
      EditText etBonus = rootView.findViewById(id);
      if (etBonus == null) {
        break missingId;
      }

      id = R.id.et_receiver_phone;
      EditText etReceiverPhone = rootView.findViewById(id);
      if (etReceiverPhone == null) {
        break missingId;
      }

      id = R.id.tv_bonus;
      TextView tvBonus = rootView.findViewById(id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_max_bonus;
      TextView tvMaxBonus = rootView.findViewById(id);
      if (tvMaxBonus == null) {
        break missingId;
      }

      id = R.id.tv_receiver_phone;
      TextView tvReceiverPhone = rootView.findViewById(id);
      if (tvReceiverPhone == null) {
        break missingId;
      }

      id = R.id.tv_transfer_title;
      TextView tvTransferTitle = rootView.findViewById(id);
      if (tvTransferTitle == null) {
        break missingId;
      }

      // All eight views were found at this point; the cast still requires the root itself to be a
      // ConstraintLayout.
      return new FragmentTransferBonusBinding((ConstraintLayout) rootView, ebvConfirm, etBonus,
          etReceiverPhone, tvBonus, tvError, tvMaxBonus, tvReceiverPhone, tvTransferTitle);
    }
    // id still holds the failed lookup's id, because each break comes directly after that id is
    // set and searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
