/*
 * Binds the member screen, whose ScrollView root contains thirteen action buttons, a banner
 * ViewPager with its CircleIndicator, an avatar ImageView and a name TextView. Each button is an
 * included layout wrapped by BtnCarInfoActionBinding.bind, so the holder exposes a nested binding
 * per button rather than a bare view. inflate builds the tree and hands it to bind. bind walks the
 * ids in a fixed order and stops at the first one absent; otherwise it calls the private
 * constructor, so instances exist only with every reference filled.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixronix.luna.R;

import me.relex.circleindicator.CircleIndicator;

public final class FragmentMemberBinding implements ViewBinding {
  /**
   * This is the layout's root; getRoot returns it with the narrower ScrollView type so callers
   * need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * All thirteen button fields share BtnCarInfoActionBinding. Each wraps a separate include found
   * under its own id, so one button's inner views are distinct from another's.
   */
  @NonNull
  public final BtnCarInfoActionBinding btnMemberCoupon;

  @NonNull
  public final BtnCarInfoActionBinding btnMemberEditInfo;

  @NonNull
  public final BtnCarInfoActionBinding btnMemberFavorite;

  @NonNull
  public final BtnCarInfoActionBinding btnMemberInvoiceConfig;

  @NonNull
  public final BtnCarInfoActionBinding btnMemberMemberCard;

  @NonNull
  public final BtnCarInfoActionBinding btnMemberMyBonus;

  @NonNull
  public final BtnCarInfoActionBinding btnMemberMyGiftVoucher;

  @NonNull
  public final BtnCarInfoActionBinding btnMemberOrderRecord;

  @NonNull
  public final BtnCarInfoActionBinding btnMemberPaymentConfig;

  @NonNull
  public final BtnCarInfoActionBinding btnMemberReceipt;

  @NonNull
  public final BtnCarInfoActionBinding btnMemberSignOut;

  @NonNull
  public final BtnCarInfoActionBinding btnMemberTransferRecord;

  @NonNull
  public final BtnCarInfoActionBinding btnMemberWarrantyReservation;

  /**
   * The CircleIndicator is looked up like any other view. Nothing in this binding connects it to
   * the banner pager; that wiring is left to screen code.
   */
  @NonNull
  public final CircleIndicator indicatorMember;

  @NonNull
  public final ImageView ivMemberAvatar;

  /**
   * Unlike the other view fields, this one is the root itself cast to ScrollView, so svMember and
   * getRoot() are the same object for every instance.
   */
  @NonNull
  public final ScrollView svMember;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final ViewPager vpMemberBanner;

  private FragmentMemberBinding(@NonNull ScrollView rootView,
      @NonNull BtnCarInfoActionBinding btnMemberCoupon,
      @NonNull BtnCarInfoActionBinding btnMemberEditInfo,
      @NonNull BtnCarInfoActionBinding btnMemberFavorite,
      @NonNull BtnCarInfoActionBinding btnMemberInvoiceConfig,
      @NonNull BtnCarInfoActionBinding btnMemberMemberCard,
      @NonNull BtnCarInfoActionBinding btnMemberMyBonus,
      @NonNull BtnCarInfoActionBinding btnMemberMyGiftVoucher,
      @NonNull BtnCarInfoActionBinding btnMemberOrderRecord,
      @NonNull BtnCarInfoActionBinding btnMemberPaymentConfig,
      @NonNull BtnCarInfoActionBinding btnMemberReceipt,
      @NonNull BtnCarInfoActionBinding btnMemberSignOut,
      @NonNull BtnCarInfoActionBinding btnMemberTransferRecord,
      @NonNull BtnCarInfoActionBinding btnMemberWarrantyReservation,
      @NonNull CircleIndicator indicatorMember, @NonNull ImageView ivMemberAvatar,
      @NonNull ScrollView svMember, @NonNull TextView tvMemberName,
      @NonNull ViewPager vpMemberBanner) {
    this.rootView = rootView;
    this.btnMemberCoupon = btnMemberCoupon;
    this.btnMemberEditInfo = btnMemberEditInfo;
    this.btnMemberFavorite = btnMemberFavorite;
    this.btnMemberInvoiceConfig = btnMemberInvoiceConfig;
    this.btnMemberMemberCard = btnMemberMemberCard;
    this.btnMemberMyBonus = btnMemberMyBonus;
    this.btnMemberMyGiftVoucher = btnMemberMyGiftVoucher;
    this.btnMemberOrderRecord = btnMemberOrderRecord;
    this.btnMemberPaymentConfig = btnMemberPaymentConfig;
    this.btnMemberReceipt = btnMemberReceipt;
    this.btnMemberSignOut = btnMemberSignOut;
    this.btnMemberTransferRecord = btnMemberTransferRecord;
    this.btnMemberWarrantyReservation = btnMemberWarrantyReservation;
    this.indicatorMember = indicatorMember;
    this.ivMemberAvatar = ivMemberAvatar;
    this.svMember = svMember;
    this.tvMemberName = tvMemberName;
    this.vpMemberBanner = vpMemberBanner;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the ScrollView root are dropped, and the container's
    // defaults apply when the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout parameters here. Attachment happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_member_coupon;
      View btnMemberCoupon = rootView.findViewById(id);
      if (btnMemberCoupon == null) {
        break missingId;
      }
      // The include is bound right after its null check. Any exception thrown inside
      // BtnCarInfoActionBinding.bind therefore propagates before any later member id is checked.
      BtnCarInfoActionBinding binding_btnMemberCoupon = BtnCarInfoActionBinding.bind(btnMemberCoupon);

      id = R.id.btn_member_edit_info;
      View btnMemberEditInfo = rootView.findViewById(id);
      if (btnMemberEditInfo == null) {
        break missingId;
      }
      BtnCarInfoActionBinding binding_btnMemberEditInfo = BtnCarInfoActionBinding.bind(btnMemberEditInfo);

      id = R.id.btn_member_favorite;
      View btnMemberFavorite = rootView.findViewById(id);
      if (btnMemberFavorite == null) {
        break missingId;
      }
      BtnCarInfoActionBinding binding_btnMemberFavorite = BtnCarInfoActionBinding.bind(btnMemberFavorite);

      id = R.id.btn_member_invoiceConfig;
      View btnMemberInvoiceConfig = rootView.findViewById(id);
      if (btnMemberInvoiceConfig == null) {
        break missingId;
      }
      BtnCarInfoActionBinding binding_btnMemberInvoiceConfig = BtnCarInfoActionBinding.bind(btnMemberInvoiceConfig);

      id = R.id.btn_member_memberCard;
      View btnMemberMemberCard = rootView.findViewById(id);
      if (btnMemberMemberCard == null) {
        break missingId;
      }
      BtnCarInfoActionBinding binding_btnMemberMemberCard = BtnCarInfoActionBinding.bind(btnMemberMemberCard);

      id = R.id.btn_member_myBonus;
      View btnMemberMyBonus = rootView.findViewById(id);
      if (btnMemberMyBonus == null) {
        break missingId;
      }
      BtnCarInfoActionBinding binding_btnMemberMyBonus = BtnCarInfoActionBinding.bind(btnMemberMyBonus);

      id = R.id.btn_member_myGiftVoucher;
      View btnMemberMyGiftVoucher = rootView.findViewById(id);
      if (btnMemberMyGiftVoucher == null) {
        break missingId;
      }
      BtnCarInfoActionBinding binding_btnMemberMyGiftVoucher = BtnCarInfoActionBinding.bind(btnMemberMyGiftVoucher);

      id = R.id.btn_member_orderRecord;
      View btnMemberOrderRecord = rootView.findViewById(id);
      if (btnMemberOrderRecord == null) {
        break missingId;
      }
      BtnCarInfoActionBinding binding_btnMemberOrderRecord = BtnCarInfoActionBinding.bind(btnMemberOrderRecord);

      id = R.id.btn_member_paymentConfig;
      View btnMemberPaymentConfig = rootView.findViewById(id);
      if (btnMemberPaymentConfig == null) {
        break missingId;
      }
      BtnCarInfoActionBinding binding_btnMemberPaymentConfig = BtnCarInfoActionBinding.bind(btnMemberPaymentConfig);

      id = R.id.btn_member_receipt;
      View btnMemberReceipt = rootView.findViewById(id);
      if (btnMemberReceipt == null) {
        break missingId;
      }
      BtnCarInfoActionBinding binding_btnMemberReceipt = BtnCarInfoActionBinding.bind(btnMemberReceipt);

      // Worked case: if btn_member_signOut is absent, the ten button bindings built above are
      // discarded and id still holds R.id.btn_member_signOut. The message then ends in
      // id/btn_member_signOut, and the transfer-record, warranty-reservation and later views are
      // never looked up.
      id = R.id.btn_member_signOut;
      View btnMemberSignOut = rootView.findViewById(id);
      if (btnMemberSignOut == null) {
        break missingId;
      }
      BtnCarInfoActionBinding binding_btnMemberSignOut = BtnCarInfoActionBinding.bind(btnMemberSignOut);

      id = R.id.btn_member_transferRecord;
      View btnMemberTransferRecord = rootView.findViewById(id);
      if (btnMemberTransferRecord == null) {
        break missingId;
      }
      BtnCarInfoActionBinding binding_btnMemberTransferRecord = BtnCarInfoActionBinding.bind(btnMemberTransferRecord);

      id = R.id.btn_member_warrantyReservation;
      View btnMemberWarrantyReservation = rootView.findViewById(id);
      if (btnMemberWarrantyReservation == null) {
        break missingId;
      }
      BtnCarInfoActionBinding binding_btnMemberWarrantyReservation = BtnCarInfoActionBinding.bind(btnMemberWarrantyReservation);

      // From here the lookups return plain views. Their order only decides which id is reported
      // when several are missing, since id is reassigned before each findViewById.
      id = R.id.indicator_member;
      CircleIndicator indicatorMember = rootView.findViewById(id);
      if (indicatorMember == null) {
        break missingId;
      }

      id = R.id.iv_member_avatar;
      ImageView ivMemberAvatar = rootView.findViewById(id);
      if (ivMemberAvatar == null) {
        break missingId;
      }

      // The ScrollView is taken from the root rather than searched for, so it has no null check
      // and cannot trigger the missing-view error. A root of another type throws
      // ClassCastException here instead.
      ScrollView svMember = (ScrollView) rootView;

      id = R.id.tv_member_name;
      TextView tvMemberName = rootView.findViewById(id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.vp_member_banner;
      ViewPager vpMemberBanner = rootView.findViewById(id);
      if (vpMemberBanner == null) {
        break missingId;
      }

      // Reaching this return means every lookup succeeded. The root is cast again for the rootView
      // field, giving the same object as svMember.
      return new FragmentMemberBinding((ScrollView) rootView, binding_btnMemberCoupon,
          binding_btnMemberEditInfo, binding_btnMemberFavorite, binding_btnMemberInvoiceConfig,
          binding_btnMemberMemberCard, binding_btnMemberMyBonus, binding_btnMemberMyGiftVoucher,
          binding_btnMemberOrderRecord, binding_btnMemberPaymentConfig, binding_btnMemberReceipt,
          binding_btnMemberSignOut, binding_btnMemberTransferRecord,
          binding_btnMemberWarrantyReservation, indicatorMember, ivMemberAvatar, svMember,
          tvMemberName, vpMemberBanner);
    }
    // The exception type is NullPointerException even though no null was dereferenced. Callers
    // catching by type must expect it from bind and from both inflate overloads.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
