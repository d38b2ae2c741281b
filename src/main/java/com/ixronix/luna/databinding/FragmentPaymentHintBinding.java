/*
 * Gives typed access to the required views of the fragment_payment_hint layout, so callers need no
 * lookups of their own. Both inflate methods end in bind, as does passing an already inflated root
 * to bind directly. bind finds each view by id beneath the root and then calls the private
 * constructor once with all of them. The two included sections are wrapped in their own binding
 * objects rather than kept as plain views. The stored references never change after construction.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

/**
 * Every public field is final and filled only by the constructor that bind calls, so one instance
 * always reflects the root it was built from.
 */
public final class FragmentPaymentHintBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, as the ViewBinding interface expects.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPaymentHintAction;

  @NonNull
  public final Button btnPaymentHintIgnore;

  @NonNull
  public final ConstraintLayout clPaymentHintHint;

  @NonNull
  public final ImageView ivPaymentHintHintCoupon;

  @NonNull
  public final ImageView ivPaymentHintHintIcon;

  @NonNull
  public final ImageView ivPaymentHintIcon;

  /**
   * Wraps the included view with id loadingPage, so its children are reached through this nested
   * binding rather than through fields of this class.
   */
  @NonNull
  public final LayoutLoadingPageBinding loadingPage;

  @NonNull
  public final RecyclerView rvPaymentHintCreditCard;

  @NonNull
  public final Space spacePaymentHintBtnTopMargin;

  @NonNull
  public final ScrollView svPaymentHint;

  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  @NonNull
  public final TextView tvPaymentHintHint;

  @NonNull
  public final TextView tvPaymentHintHintCoupon;

  @NonNull
  public final TextView tvPaymentHintSubtitle;

  @NonNull
  public final TextView tvPaymentHintTitle;

  /**
   * Private, so instances only come from bind, which has already checked each argument against
   * null; the constructor only stores them.
   */
  private FragmentPaymentHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPaymentHintAction, @NonNull Button btnPaymentHintIgnore,
      @NonNull ConstraintLayout clPaymentHintHint, @NonNull ImageView ivPaymentHintHintCoupon,
      @NonNull ImageView ivPaymentHintHintIcon, @NonNull ImageView ivPaymentHintIcon,
      @NonNull LayoutLoadingPageBinding loadingPage,
      @NonNull RecyclerView rvPaymentHintCreditCard,
      @NonNull Space spacePaymentHintBtnTopMargin, @NonNull ScrollView svPaymentHint,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage,
      @NonNull TextView tvPaymentHintHint, @NonNull TextView tvPaymentHintHintCoupon,
      @NonNull TextView tvPaymentHintSubtitle, @NonNull TextView tvPaymentHintTitle) {
    this.rootView = rootView;
    this.btnPaymentHintAction = btnPaymentHintAction;
    this.btnPaymentHintIgnore = btnPaymentHintIgnore;
    this.clPaymentHintHint = clPaymentHintHint;
    this.ivPaymentHintHintCoupon = ivPaymentHintHintCoupon;
    this.ivPaymentHintHintIcon = ivPaymentHintHintIcon;
    this.ivPaymentHintIcon = ivPaymentHintIcon;
    this.loadingPage = loadingPage;
    this.rvPaymentHintCreditCard = rvPaymentHintCreditCard;
    this.spacePaymentHintBtnTopMargin = spacePaymentHintBtnTopMargin;
    this.svPaymentHint = svPaymentHint;
    this.transparentLoadingPage = transparentLoadingPage;
    this.tvPaymentHintHint = tvPaymentHintHint;
    this.tvPaymentHintHintCoupon = tvPaymentHintHintCoupon;
    this.tvPaymentHintSubtitle = tvPaymentHintSubtitle;
    this.tvPaymentHintTitle = tvPaymentHintTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are not resolved against
   * any container; the caller adds getRoot to a parent itself.
   */
  @NonNull
  public static FragmentPaymentHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters suited to parent without
    // attaching. Attaching is done by hand below, so the returned view is the layout root rather
    // than parent.
    View root = inflater.inflate(R.layout.fragment_payment_hint, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when every required view is present. rootView must itself be a
   * ConstraintLayout, or the cast in the final return throws ClassCastException.
   */
  @NonNull
  public static FragmentPaymentHintBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id always holds the last id tried, so after a break it names the first missing view in this
    // order. For example, if only btn_paymentHint_ignore is absent, the action button is found, id
    // becomes R.id.btn_paymentHint_ignore, its lookup returns null, and that id is reported.
    missingId: {
      id = R.id.btn_paymentHint_action;
      Button btnPaymentHintAction = rootView.findViewById(id);
      if (btnPaymentHintAction == null) {
        break missingId;
      }

      id = R.id.btn_paymentHint_ignore;
      Button btnPaymentHintIgnore = rootView.findViewById(id);
      if (btnPaymentHintIgnore == null) {
        break missingId;
      }

      id = R.id.cl_paymentHint_hint;
      ConstraintLayout clPaymentHintHint = rootView.findViewById(id);
      if (clPaymentHintHint == null) {
        break missingId;
      }

      id = R.id.iv_paymentHint_hint_coupon;
      ImageView ivPaymentHintHintCoupon = rootView.findViewById(id);
      if (ivPaymentHintHintCoupon == null) {
        break missingId;
      }

      id = R.id.iv_paymentHint_hint_icon;
      ImageView ivPaymentHintHintIcon = rootView.findViewById(id);
      if (ivPaymentHintHintIcon == null) {
        break missingId;
      }

      id = R.id.iv_paymentHint_icon;
      ImageView ivPaymentHintIcon = rootView.findViewById(id);
      if (ivPaymentHintIcon == null) {
        break missingId;
      }

      id = R.id.loadingPage;
      View loadingPage = rootView.findViewById(id);
      if (loadingPage == null) {
        break missingId;
      }
      // The included root is checked as a plain View first, so the nested bind never receives null
      // and resolves only its own children.
      LayoutLoadingPageBinding binding_loadingPage = LayoutLoadingPageBinding.bind(loadingPage);

      id = R.id.rv_paymentHint_creditCard;
      RecyclerView rvPaymentHintCreditCard = rootView.findViewById(id);
      if (rvPaymentHintCreditCard == null) {
        break missingId;
      }

      id = R.id.space_paymentHint_btnTopMargin;
      Space spacePaymentHintBtnTopMargin = rootView.findViewById(id);
      if (spacePaymentHintBtnTopMargin == null) {
        break missingId;
      }

      id = R.id.sv_paymentHint;
      ScrollView svPaymentHint = rootView.findViewById(id);
      if (svPaymentHint == null) {
        break missingId;
      }

      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      id = R.id.tv_paymentHint_hint;
      TextView tvPaymentHintHint = rootView.findViewById(id);
      if (tvPaymentHintHint == null) {
        break missingId;
      }

      id = R.id.tv_paymentHint_hint_coupon;
      TextView tvPaymentHintHintCoupon = rootView.findViewById(id);
      if (tvPaymentHintHintCoupon == null) {
        break missingId;
      }

      id = R.id.tv_paymentHint_subtitle;
      TextView tvPaymentHintSubtitle = rootView.findViewById(id);
      if (tvPaymentHintSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_paymentHint_title;
      TextView tvPaymentHintTitle = rootView.findViewById(id);
      if (tvPaymentHintTitle == null) {
        break missingId;
      }

      return new FragmentPaymentHintBinding((ConstraintLayout) rootView, btnPaymentHintAction,
          btnPaymentHintIgnore, clPaymentHintHint, ivPaymentHintHintCoupon, ivPaymentHintHintIcon,
          ivPaymentHintIcon, binding_loadingPage, rvPaymentHintCreditCard,
          spacePaymentHintBtnTopMargin, svPaymentHint, binding_transparentLoadingPage,
          tvPaymentHintHint, tvPaymentHintHintCoupon, tvPaymentHintSubtitle, tvPaymentHintTitle);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, such
    // as id/tv_paymentHint_title, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind or inflate get either a complete
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
