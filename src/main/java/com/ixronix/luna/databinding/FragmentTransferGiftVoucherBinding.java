/*
 * Binds the fragment_transfer_gift_voucher layout to an object with two public fields: a confirm
 * button and the receiver-info section, kept as its own binding. It uses the same ids and lookup
 * order as the coupon transfer binding but inflates a different layout resource. bind throws a
 * NullPointerException naming the first missing id; otherwise it builds the instance through the
 * private constructor.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.ElevatedButtonView;

public final class FragmentTransferGiftVoucherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ElevatedButtonView ebvConfirm;

  /**
   * Stored as a LayoutTransferReceiverInfoBinding, so the section's inner views are reached
   * through its fields and not by a second id search.
   */
  @NonNull
  public final LayoutTransferReceiverInfoBinding layoutTransferReceiverInfo;

  private FragmentTransferGiftVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ElevatedButtonView ebvConfirm,
      @NonNull LayoutTransferReceiverInfoBinding layoutTransferReceiverInfo) {
    this.rootView = rootView;
    this.ebvConfirm = ebvConfirm;
    this.layoutTransferReceiverInfo = layoutTransferReceiverInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferGiftVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and the caller must attach getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferGiftVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, the addView call below throws.
    View root = inflater.inflate(R.layout.fragment_transfer_gift_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferGiftVoucherBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out and is reported by that id.
    int id;
    // If ebv_confirm is missing, the error names it and layout_transfer_receiver_info is never
    // looked up.
    missingId: {
      id = R.id.ebv_confirm;
      ElevatedButtonView ebvConfirm = rootView.findViewById(id);
      if (ebvConfirm == null) {
        break missingId;
      }

      id = R.id.layout_transfer_receiver_info;
      View layoutTransferReceiverInfo = rootView.findViewById(id);
      if (layoutTransferReceiverInfo == null) {
        break missingId;
      }
      LayoutTransferReceiverInfoBinding binding_layoutTransferReceiverInfo = LayoutTransferReceiverInfoBinding.bind(layoutTransferReceiverInfo);

      return new FragmentTransferGiftVoucherBinding((ConstraintLayout) rootView, ebvConfirm,
          binding_layoutTransferReceiverInfo);
    }
    // Reached only through a break, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
