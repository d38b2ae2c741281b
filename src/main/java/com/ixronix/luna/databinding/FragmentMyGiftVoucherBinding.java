/*
 * Collects typed references to the child views of the fragment_my_gift_voucher layout so callers
 * can reach them without repeated lookups. Both inflate overloads inflate that layout and pass its
 * root to bind, which callers can also call directly on a view they already hold. bind resolves
 * each required child by id in a fixed order and wraps the included transparent loading layout in
 * its own binding. The first id it cannot find stops the lookups and raises a NullPointerException
 * naming that id, so every instance returned has all fields set.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixronix.luna.R;

public final class FragmentMyGiftVoucherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final SwipeRefreshLayout srlMyGiftVoucher;

  @NonNull
  public final TabLayout tlMyGiftVoucher;

  /**
   * Held as a nested binding for the included loading layout rather than as a raw view, so its
   * inner views are reached through this object.
   */
  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  @NonNull
  public final ViewPager2 vpMyGiftVoucher;

  private FragmentMyGiftVoucherBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull SwipeRefreshLayout srlMyGiftVoucher, @NonNull TabLayout tlMyGiftVoucher,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage,
      @NonNull ViewPager2 vpMyGiftVoucher) {
    this.rootView = rootView;
    this.divider = divider;
    this.srlMyGiftVoucher = srlMyGiftVoucher;
    this.tlMyGiftVoucher = tlMyGiftVoucher;
    this.transparentLoadingPage = transparentLoadingPage;
    this.vpMyGiftVoucher = vpMyGiftVoucher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyGiftVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyGiftVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply only layout parameters; the optional
    // addView below does the attaching, and asking to attach with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_my_gift_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyGiftVoucherBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id being sought; if
    // tl_my_gift_voucher is absent, the first two lookups pass and the message names
    // tl_my_gift_voucher.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.srl_my_gift_voucher;
      SwipeRefreshLayout srlMyGiftVoucher = rootView.findViewById(id);
      if (srlMyGiftVoucher == null) {
        break missingId;
      }

      id = R.id.tl_my_gift_voucher;
      TabLayout tlMyGiftVoucher = rootView.findViewById(id);
      if (tlMyGiftVoucher == null) {
        break missingId;
      }

      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      id = R.id.vp_my_gift_voucher;
      ViewPager2 vpMyGiftVoucher = rootView.findViewById(id);
      if (vpMyGiftVoucher == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a root of another type
      // throws ClassCastException here.
      return new FragmentMyGiftVoucherBinding((ConstraintLayout) rootView, divider,
          srlMyGiftVoucher, tlMyGiftVoucher, binding_transparentLoadingPage, vpMyGiftVoucher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
