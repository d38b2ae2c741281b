/*
 * Binds the fragment_coupon_pager layout: a RecyclerView plus an empty-hint group with its icon,
 * title and content text. inflate builds the tree and calls bind. bind looks up all five child IDs
 * in order and throws on the first missing one, so a returned binding never has a null field.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

/**
 * ViewBinding for {@code R.layout.fragment_coupon_pager}
 */
public final class FragmentCouponPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind finds the icon and text fields from the root, not from this group. Whether they are
   * nested inside it does not matter to the lookups.
   */
  @NonNull
  public final ConstraintLayout clCouponPagerEmptyHint;

  @NonNull
  public final ImageView ivCouponPagerEmptyHintIcon;

  @NonNull
  public final RecyclerView rvCouponPager;

  @NonNull
  public final TextView tvCouponPagerEmptyHintContent;

  @NonNull
  public final TextView tvCouponPagerEmptyHintTitle;

  private FragmentCouponPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCouponPagerEmptyHint,
      @NonNull ImageView ivCouponPagerEmptyHintIcon, @NonNull RecyclerView rvCouponPager,
      @NonNull TextView tvCouponPagerEmptyHintContent,
      @NonNull TextView tvCouponPagerEmptyHintTitle) {
    this.rootView = rootView;
    this.clCouponPagerEmptyHint = clCouponPagerEmptyHint;
    this.ivCouponPagerEmptyHintIcon = ivCouponPagerEmptyHintIcon;
    this.rvCouponPager = rvCouponPager;
    this.tvCouponPagerEmptyHintContent = tvCouponPagerEmptyHintContent;
    this.tvCouponPagerEmptyHintTitle = tvCouponPagerEmptyHintTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so parent only supplies layout params. The addView below runs only when
    // attachToParent is true, and a non-null parent is then required.
    View root = inflater.inflate(R.layout.fragment_coupon_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponPagerBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id still set to the ID just tried. For example, if only
    // rv_couponPager is missing, the two empty-hint lookups before it succeed and the message
    // names rv_couponPager.
    missingId: {
      id = R.id.cl_couponPager_emptyHint;
      ConstraintLayout clCouponPagerEmptyHint = rootView.findViewById(id);
      if (clCouponPagerEmptyHint == null) {
        break missingId;
      }

      id = R.id.iv_couponPager_emptyHint_icon;
      ImageView ivCouponPagerEmptyHintIcon = rootView.findViewById(id);
      if (ivCouponPagerEmptyHintIcon == null) {
        break missingId;
      }

      id = R.id.rv_couponPager;
      RecyclerView rvCouponPager = rootView.findViewById(id);
      if (rvCouponPager == null) {
        break missingId;
      }

      id = R.id.tv_couponPager_emptyHint_content;
      TextView tvCouponPagerEmptyHintContent = rootView.findViewById(id);
      if (tvCouponPagerEmptyHintContent == null) {
        break missingId;
      }

      id = R.id.tv_couponPager_emptyHint_title;
      TextView tvCouponPagerEmptyHintTitle = rootView.findViewById(id);
      if (tvCouponPagerEmptyHintTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new FragmentCouponPagerBinding((ConstraintLayout) rootView, clCouponPagerEmptyHint,
          ivCouponPagerEmptyHintIcon, rvCouponPager, tvCouponPagerEmptyHintContent,
          tvCouponPagerEmptyHintTitle);
    }
    // Reached only through break. getResourceName turns id into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
