/*
 * Binds the fragment_transfer_coupon layout, which exposes only a confirm button and an included
 * receiver-info section, held as a LayoutTransferReceiverInfoBinding. inflate builds the tree and
 * calls bind. bind looks up the button and then the included section, wraps the section and
 * returns the instance, or throws a NullPointerException naming the first id it could not find.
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

public final class FragmentTransferCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ElevatedButtonView ebvConfirm;

  /**
   * This is the included section's binding, not its root view; its inner views are reached through
   * that binding's own fields.
   */
  @NonNull
  public final LayoutTransferReceiverInfoBinding layoutTransferReceiverInfo;

  private FragmentTransferCouponBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentTransferCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only LayoutParams here; attaching with attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_transfer_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out and is reported by that id.
    int id;
    missingId: {
      id = R.id.ebv_confirm;
      ElevatedButtonView ebvConfirm = rootView.findViewById(id);
      if (ebvConfirm == null) {
        break missingId;
      }

      // Looked up as a plain View and wrapped only once found, so the wrapper's bind never
      // receives null.
      id = R.id.layout_transfer_receiver_info;
      View layoutTransferReceiverInfo = rootView.findViewById(id);
      if (layoutTransferReceiverInfo == null) {
        break missingId;
      }
      LayoutTransferReceiverInfoBinding binding_layoutTransferReceiverInfo = LayoutTransferReceiverInfoBinding.bind(layoutTransferReceiverInfo);

      // The cast succeeds only when the layout root is a ConstraintLayout.
      return new FragmentTransferCouponBinding((ConstraintLayout) rootView, ebvConfirm,
          binding_layoutTransferReceiverInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
