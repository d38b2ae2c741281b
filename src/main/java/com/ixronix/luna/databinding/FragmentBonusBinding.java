/*
 * Gives typed access to the fourteen views of the fragment_bonus layout, among them buttons, a
 * card, an image, a linear layout, a swipe-refresh container, a tab bar, text views, two divider
 * views and a view pager. Both inflate overloads inflate the layout and hand its root to bind.
 * bind finds each child by id and builds the instance through the private constructor. If any
 * child is missing, bind throws a NullPointerException that names the first absent id, so a
 * constructed instance never holds a null field. All fields are final, so the references stay
 * fixed for the instance's lifetime.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.ixronix.luna.R;

public final class FragmentBonusBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot; bind casts it to ConstraintLayout, so a layout
   * with a different root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCheckCoupon;

  @NonNull
  public final MaterialButton btnRedeemCoupon;

  @NonNull
  public final CardView cvBonusAnnouncement;

  @NonNull
  public final ImageView ivBonusAvatar;

  @NonNull
  public final LinearLayout llBonusBtns;

  @NonNull
  public final SwipeRefreshLayout slBonus;

  @NonNull
  public final TabLayout tlBonusType;

  @NonNull
  public final TextView tvBonusAnnouncement;

  @NonNull
  public final TextView tvBonusCurrentBonus;

  @NonNull
  public final TextView tvBonusCurrentBonusTitle;

  @NonNull
  public final TextView tvBonusCurrentBonusUnit;

  @NonNull
  public final View vBonusTabBottomDivider;

  @NonNull
  public final View vBonusTabTopDivider;

  @NonNull
  public final ViewPager vpBonus;

  /**
   * Private, so the only path to an instance is bind, which has already confirmed that every
   * argument is non-null.
   */
  private FragmentBonusBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCheckCoupon, @NonNull MaterialButton btnRedeemCoupon,
      @NonNull CardView cvBonusAnnouncement, @NonNull ImageView ivBonusAvatar,
      @NonNull LinearLayout llBonusBtns, @NonNull SwipeRefreshLayout slBonus,
      @NonNull TabLayout tlBonusType, @NonNull TextView tvBonusAnnouncement,
      @NonNull TextView tvBonusCurrentBonus, @NonNull TextView tvBonusCurrentBonusTitle,
      @NonNull TextView tvBonusCurrentBonusUnit, @NonNull View vBonusTabBottomDivider,
      @NonNull View vBonusTabTopDivider, @NonNull ViewPager vpBonus) {
    this.rootView = rootView;
    this.btnCheckCoupon = btnCheckCoupon;
    this.btnRedeemCoupon = btnRedeemCoupon;
    this.cvBonusAnnouncement = cvBonusAnnouncement;
    this.ivBonusAvatar = ivBonusAvatar;
    this.llBonusBtns = llBonusBtns;
    this.slBonus = slBonus;
    this.tlBonusType = tlBonusType;
    this.tvBonusAnnouncement = tvBonusAnnouncement;
    this.tvBonusCurrentBonus = tvBonusCurrentBonus;
    this.tvBonusCurrentBonusTitle = tvBonusCurrentBonusTitle;
    this.tvBonusCurrentBonusUnit = tvBonusCurrentBonusUnit;
    this.vBonusTabBottomDivider = vBonusTabBottomDivider;
    this.vBonusTabTopDivider = vBonusTabTopDivider;
    this.vpBonus = vpBonus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root's layout_ attributes are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only so the inflater can create layout params for the root; attachToRoot is
    // always false, and attaching happens in the addView below.
    View root = inflater.inflate(R.layout.fragment_bonus, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only within root, so its result does not depend on whether the root was
    // attached.
    return bind(root);
  }

  @NonNull
  public static FragmentBonusBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Labeled block: each failed lookup breaks out with id still set to the failing id; success
    // returns from inside, so the code after the block runs only on failure.
    missingId: {
      // The fourteen lookups run in this fixed order, so when several views are missing, the
      // message names only the earliest one; if btn_check_coupon and vp_bonus were both missing,
      // btn_check_coupon would be reported.
      id = R.id.btn_check_coupon;
      // findViewById searches the whole subtree under root, so an id is found however deeply it is
      // nested; if an id occurs twice, the first match in the traversal is used.
      MaterialButton btnCheckCoupon = rootView.findViewById(id);
      if (btnCheckCoupon == null) {
        break missingId;
      }

      id = R.id.btn_redeem_coupon;
      MaterialButton btnRedeemCoupon = rootView.findViewById(id);
      if (btnRedeemCoupon == null) {
        break missingId;
      }

      id = R.id.cv_bonus_announcement;
      CardView cvBonusAnnouncement = rootView.findViewById(id);
      if (cvBonusAnnouncement == null) {
        break missingId;
      }

      id = R.id.iv_bonus_avatar;
      ImageView ivBonusAvatar = rootView.findViewById(id);
      if (ivBonusAvatar == null) {
        break missingId;
      }

      id = R.id.ll_bonus_btns;
      LinearLayout llBonusBtns = rootView.findViewById(id);
      if (llBonusBtns == null) {
        break missingId;
      }

      id = R.id.sl_bonus;
      SwipeRefreshLayout slBonus = rootView.findViewById(id);
      if (slBonus == null) {
        break missingId;
      }

      id = R.id.tl_bonusType;
      TabLayout tlBonusType = rootView.findViewById(id);
      if (tlBonusType == null) {
        break missingId;
      }

      id = R.id.tv_bonus_announcement;
      TextView tvBonusAnnouncement = rootView.findViewById(id);
      if (tvBonusAnnouncement == null) {
        break missingId;
      }

      id = R.id.tv_bonus_currentBonus;
      TextView tvBonusCurrentBonus = rootView.findViewById(id);
      if (tvBonusCurrentBonus == null) {
        break missingId;
      }

      id = R.id.tv_bonus_currentBonus_title;
      TextView tvBonusCurrentBonusTitle = rootView.findViewById(id);
      if (tvBonusCurrentBonusTitle == null) {
        break missingId;
      }

      id = R.id.tv_bonus_currentBonus_unit;
      TextView tvBonusCurrentBonusUnit = rootView.findViewById(id);
      if (tvBonusCurrentBonusUnit == null) {
        break missingId;
      }

      id = R.id.v_bonus_tabBottomDivider;
      View vBonusTabBottomDivider = rootView.findViewById(id);
      if (vBonusTabBottomDivider == null) {
        break missingId;
      }

      id = R.id.v_bonus_tabTopDivider;
      View vBonusTabTopDivider = rootView.findViewById(id);
      if (vBonusTabTopDivider == null) {
        break missingId;
      }

      id = R.id.vp_bonus;
      ViewPager vpBonus = rootView.findViewById(id);
      if (vpBonus == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast assumes the layout root is a
      // ConstraintLayout.
      return new FragmentBonusBinding((ConstraintLayout) rootView, btnCheckCoupon, btnRedeemCoupon,
          cvBonusAnnouncement, ivBonusAvatar, llBonusBtns, slBonus, tlBonusType,
          tvBonusAnnouncement, tvBonusCurrentBonus, tvBonusCurrentBonusTitle,
          tvBonusCurrentBonusUnit, vBonusTabBottomDivider, vBonusTabTopDivider, vpBonus);
    }
    // Converts the numeric id into its resource name so the exception message identifies the view
    // in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means no instance is created, so callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
