/*
 * Binds the fragment_gift_voucher layout to typed fields. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind finds the voucher RecyclerView and the included
 * progress-bar view by ID, fails fast if either is absent, and stores both with the root in an
 * immutable holder.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentGiftVoucherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvGiftVoucher;

  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  private FragmentGiftVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvGiftVoucher,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage) {
    this.rootView = rootView;
    this.rvGiftVoucher = rvGiftVoucher;
    this.transparentLoadingPage = transparentLoadingPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater attaching the view, so attaching happens only in the
    // explicit addView below, while parent still supplies layout params. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_gift_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftVoucherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching. A break out of this labelled block
    // therefore leaves id naming the first missing view in this order, and later views go
    // unchecked.
    missingId: {
      id = R.id.rv_gift_voucher;
      RecyclerView rvGiftVoucher = rootView.findViewById(id);
      if (rvGiftVoucher == null) {
        break missingId;
      }

      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new FragmentGiftVoucherBinding((ConstraintLayout) rootView, rvGiftVoucher,
          binding_transparentLoadingPage);
    }
    // Example: rv_gift_voucher is found but transparent_loadingPage is not. id still holds
    // R.id.transparent_loadingPage, and getResourceName turns it into a name ending in
    // id/transparent_loadingPage for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
