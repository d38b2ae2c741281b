/*
 * Wraps the view tree of R.layout.fragment_add_payment_info and hands out typed references to its
 * child views, so callers never look them up by ID themselves. Callers either inflate the layout
 * through one of the two inflate overloads or pass an already inflated root to bind. Both paths
 * end in bind, which finds every required child, wraps the view under transparent_loadingPage in
 * its own binding class, and only then builds the instance through the private constructor. A
 * missing view stops the lookups at once and surfaces as a NullPointerException naming that ID, so
 * a layout change that drops or renames an ID fails at bind time rather than later on a field
 * read.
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

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.IconInputView;

import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; every field is final
 * and assigned once, so a binding always points at the same view objects it was built with.
 */
public final class FragmentAddPaymentInfoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the passed root to ConstraintLayout, so the layout's
   * top element must be one.
   */
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds the child found under the matching R.id in bind; once an
   * instance exists none of the looked-up views is null, because bind throws before construction
   * if any lookup fails.
   */
  public final Button btnAddPaymentInfoFinish;

  public final Button btnAddPaymentInfoIgnore;

  public final Button btnAddPaymentInfoScanCreditCard;

  public final IconInputView iconInputViewAddPaymentInfoAlias;

  public final IconInputView iconInputViewAddPaymentInfoCreditCardNumber;

  public final IconInputView iconInputViewAddPaymentInfoCvv;

  public final IconInputView iconInputViewAddPaymentInfoEnglishName;

  public final IconInputView iconInputViewAddPaymentInfoExpiration;

  public final ImageView ivAddPaymentInfoValidationFeeIcon;

  public final Space spaceAddPaymentInfoBtnTopMargin;

  public final ScrollView svAddPaymentInfo;

  /**
   * Unlike the other fields this is not a view but a LayoutTransparentProgressBarBinding: bind
   * passes the view found under R.id.transparent_loadingPage to that class's bind and stores the
   * result here.
   */
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  public final TextView tvAddPaymentInfoFillOutTitle;

  public final TextView tvAddPaymentInfoScanCreditCardHint;

  public final TextView tvAddPaymentInfoScanCreditCardTitle;

  public final TextView tvAddPaymentInfoValidationFee;

  public final View vAddPaymentInfoFillOutTitleBg;

  public final View vAddPaymentInfoFillOutTitleBottomDivider;

  public final View vAddPaymentInfoScanCreditCardBottomDivider;

  public final View vAddPaymentInfoScanCreditCardTitleBg;

  public final View vAddPaymentInfoScanCreditCardTitleBottomDivider;

  public final View vAddPaymentInfoScanCreditCardTitleTopDivider;

  public final View vAddPaymentInfoValidationFeeBg;

  public final View vAddPaymentInfoValidationFeeBottomDivider;

  public final View vAddPaymentInfoValidationFeeHintTopDivider;

  /**
   * Private, so the only way to get an instance is through bind or inflate, which null-check every
   * looked-up view first; the arguments are copied into the final fields unchanged.
   */
  private FragmentAddPaymentInfoBinding(ConstraintLayout rootView, Button btnAddPaymentInfoFinish,
      Button btnAddPaymentInfoIgnore, Button btnAddPaymentInfoScanCreditCard,
      IconInputView iconInputViewAddPaymentInfoAlias,
      IconInputView iconInputViewAddPaymentInfoCreditCardNumber,
      IconInputView iconInputViewAddPaymentInfoCvv,
      IconInputView iconInputViewAddPaymentInfoEnglishName,
      IconInputView iconInputViewAddPaymentInfoExpiration,
      ImageView ivAddPaymentInfoValidationFeeIcon, Space spaceAddPaymentInfoBtnTopMargin,
      ScrollView svAddPaymentInfo, LayoutTransparentProgressBarBinding transparentLoadingPage,
      TextView tvAddPaymentInfoFillOutTitle, TextView tvAddPaymentInfoScanCreditCardHint,
      TextView tvAddPaymentInfoScanCreditCardTitle, TextView tvAddPaymentInfoValidationFee,
      View vAddPaymentInfoFillOutTitleBg, View vAddPaymentInfoFillOutTitleBottomDivider,
      View vAddPaymentInfoScanCreditCardBottomDivider, View vAddPaymentInfoScanCreditCardTitleBg,
      View vAddPaymentInfoScanCreditCardTitleBottomDivider,
      View vAddPaymentInfoScanCreditCardTitleTopDivider, View vAddPaymentInfoValidationFeeBg,
      View vAddPaymentInfoValidationFeeBottomDivider,
      View vAddPaymentInfoValidationFeeHintTopDivider) {
    this.rootView = rootView;
    this.btnAddPaymentInfoFinish = btnAddPaymentInfoFinish;
    this.btnAddPaymentInfoIgnore = btnAddPaymentInfoIgnore;
    this.btnAddPaymentInfoScanCreditCard = btnAddPaymentInfoScanCreditCard;
    this.iconInputViewAddPaymentInfoAlias = iconInputViewAddPaymentInfoAlias;
    this.iconInputViewAddPaymentInfoCreditCardNumber = iconInputViewAddPaymentInfoCreditCardNumber;
    this.iconInputViewAddPaymentInfoCvv = iconInputViewAddPaymentInfoCvv;
    this.iconInputViewAddPaymentInfoEnglishName = iconInputViewAddPaymentInfoEnglishName;
    this.iconInputViewAddPaymentInfoExpiration = iconInputViewAddPaymentInfoExpiration;
    this.ivAddPaymentInfoValidationFeeIcon = ivAddPaymentInfoValidationFeeIcon;
    this.spaceAddPaymentInfoBtnTopMargin = spaceAddPaymentInfoBtnTopMargin;
    this.svAddPaymentInfo = svAddPaymentInfo;
    this.transparentLoadingPage = transparentLoadingPage;
    this.tvAddPaymentInfoFillOutTitle = tvAddPaymentInfoFillOutTitle;
    this.tvAddPaymentInfoScanCreditCardHint = tvAddPaymentInfoScanCreditCardHint;
    this.tvAddPaymentInfoScanCreditCardTitle = tvAddPaymentInfoScanCreditCardTitle;
    this.tvAddPaymentInfoValidationFee = tvAddPaymentInfoValidationFee;
    this.vAddPaymentInfoFillOutTitleBg = vAddPaymentInfoFillOutTitleBg;
    this.vAddPaymentInfoFillOutTitleBottomDivider = vAddPaymentInfoFillOutTitleBottomDivider;
    this.vAddPaymentInfoScanCreditCardBottomDivider = vAddPaymentInfoScanCreditCardBottomDivider;
    this.vAddPaymentInfoScanCreditCardTitleBg = vAddPaymentInfoScanCreditCardTitleBg;
    this.vAddPaymentInfoScanCreditCardTitleBottomDivider = vAddPaymentInfoScanCreditCardTitleBottomDivider;
    this.vAddPaymentInfoScanCreditCardTitleTopDivider = vAddPaymentInfoScanCreditCardTitleTopDivider;
    this.vAddPaymentInfoValidationFeeBg = vAddPaymentInfoValidationFeeBg;
    this.vAddPaymentInfoValidationFeeBottomDivider = vAddPaymentInfoValidationFeeBottomDivider;
    this.vAddPaymentInfoValidationFeeHintTopDivider = vAddPaymentInfoValidationFeeHintTopDivider;
  }

  /**
   * Looks up each required child of rootView by ID, in field order, and returns a binding over
   * them; rootView may be a freshly inflated tree or one inflated elsewhere, as long as it
   * contains all these IDs. findViewById searches rootView itself and its whole subtree, so the
   * views need not be direct children.
   */
  public static FragmentAddPaymentInfoBinding bind(View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed, which the error message below reads.
    int id;
    // Every null check breaks out of this block, skipping the remaining lookups and the
    // constructor call, so control reaches the throw below only when some view is missing;
    // finishing the block always ends in the return inside it.
    missingId: {
      id = R.id.btn_addPaymentInfo_finish;
      // The generic findViewById infers Button from the assignment, so a view with this ID of an
      // incompatible type fails here with a ClassCastException rather than with the missing-view
      // error.
      Button btnAddPaymentInfoFinish = rootView.findViewById(id);
      // The first null wins: with finish and ignore present but scanCreditCard absent, id is left
      // as R.id.btn_addPaymentInfo_scanCreditCard and no later IDs are checked, so only one
      // missing view is reported per call even if several are gone.
      if (btnAddPaymentInfoFinish == null) {
        break missingId;
      }

      id = R.id.btn_addPaymentInfo_ignore;
      Button btnAddPaymentInfoIgnore = rootView.findViewById(id);
      if (btnAddPaymentInfoIgnore == null) {
        break missingId;
      }

      id = R.id.btn_addPaymentInfo_scanCreditCard;
      Button btnAddPaymentInfoScanCreditCard = rootView.findViewById(id);
      if (btnAddPaymentInfoScanCreditCard == null) {
        break missingId;
      }

      id = R.id.iconInputView_addPaymentInfo_alias;
      IconInputView iconInputViewAddPaymentInfoAlias = rootView.findViewById(id);
      if (iconInputViewAddPaymentInfoAlias == null) {
        break missingId;
      }

      id = R.id.iconInputView_addPaymentInfo_creditCardNumber;
      IconInputView iconInputViewAddPaymentInfoCreditCardNumber = rootView.findViewById(id);
      if (iconInputViewAddPaymentInfoCreditCardNumber == null) {
        break missingId;
      }

      id = R.id.iconInputView_addPaymentInfo_cvv;
      IconInputView iconInputViewAddPaymentInfoCvv = rootView.findViewById(id);
      if (iconInputViewAddPaymentInfoCvv == null) {
        break missingId;
      }

      id = R.id.iconInputView_addPaymentInfo_englishName;
      IconInputView iconInputViewAddPaymentInfoEnglishName = rootView.findViewById(id);
      if (iconInputViewAddPaymentInfoEnglishName == null) {
        break missingId;
      }

      id = R.id.iconInputView_addPaymentInfo_expiration;
      IconInputView iconInputViewAddPaymentInfoExpiration = rootView.findViewById(id);
      if (iconInputViewAddPaymentInfoExpiration == null) {
        break missingId;
      }

      id = R.id.iv_addPaymentInfo_validationFee_icon;
      ImageView ivAddPaymentInfoValidationFeeIcon = rootView.findViewById(id);
      if (ivAddPaymentInfoValidationFeeIcon == null) {
        break missingId;
      }

      id = R.id.space_addPaymentInfo_btnTopMargin;
      Space spaceAddPaymentInfoBtnTopMargin = rootView.findViewById(id);
      if (spaceAddPaymentInfoBtnTopMargin == null) {
        break missingId;
      }

      id = R.id.sv_addPaymentInfo;
      ScrollView svAddPaymentInfo = rootView.findViewById(id);
      if (svAddPaymentInfo == null) {
        break missingId;
      }

      id = R.id.transparent_loadingPage;
      // Looked up as a plain View because it is handed to another binding class on the next step
      // rather than stored directly.
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      // Runs only after the null check above, so LayoutTransparentProgressBarBinding.bind never
      // gets a null view from here, and any exception it throws comes before the remaining lookups
      // below.
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      id = R.id.tv_addPaymentInfo_fillOut_title;
      TextView tvAddPaymentInfoFillOutTitle = rootView.findViewById(id);
      if (tvAddPaymentInfoFillOutTitle == null) {
        break missingId;
      }

      id = R.id.tv_addPaymentInfo_scanCreditCard_hint;
      TextView tvAddPaymentInfoScanCreditCardHint = rootView.findViewById(id);
      if (tvAddPaymentInfoScanCreditCardHint == null) {
        break missingId;
      }

      id = R.id.tv_addPaymentInfo_scanCreditCard_title;
      TextView tvAddPaymentInfoScanCreditCardTitle = rootView.findViewById(id);
      if (tvAddPaymentInfoScanCreditCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_addPaymentInfo_validationFee;
      TextView tvAddPaymentInfoValidationFee = rootView.findViewById(id);
      if (tvAddPaymentInfoValidationFee == null) {
        break missingId;
      }

      id = R.id.v_addPaymentInfo_fillOut_title_bg;
      View vAddPaymentInfoFillOutTitleBg = rootView.findViewById(id);
      if (vAddPaymentInfoFillOutTitleBg == null) {
        break missingId;
      }

      id = R.id.v_addPaymentInfo_fillOut_title_bottomDivider;
      View vAddPaymentInfoFillOutTitleBottomDivider = rootView.findViewById(id);
      if (vAddPaymentInfoFillOutTitleBottomDivider == null) {
        break missingId;
      }

      id = R.id.v_addPaymentInfo_scanCreditCard_bottomDivider;
      View vAddPaymentInfoScanCreditCardBottomDivider = rootView.findViewById(id);
      if (vAddPaymentInfoScanCreditCardBottomDivider == null) {
        break missingId;
      }

      id = R.id.v_addPaymentInfo_scanCreditCard_title_bg;
      View vAddPaymentInfoScanCreditCardTitleBg = rootView.findViewById(id);
      if (vAddPaymentInfoScanCreditCardTitleBg == null) {
        break missingId;
      }

      id = R.id.v_addPaymentInfo_scanCreditCard_title_bottomDivider;
      View vAddPaymentInfoScanCreditCardTitleBottomDivider = rootView.findViewById(id);
      if (vAddPaymentInfoScanCreditCardTitleBottomDivider == null) {
        break missingId;
      }

      id = R.id.v_addPaymentInfo_scanCreditCard_title_topDivider;
      View vAddPaymentInfoScanCreditCardTitleTopDivider = rootView.findViewById(id);
      if (vAddPaymentInfoScanCreditCardTitleTopDivider == null) {
        break missingId;
      }

      id = R.id.v_addPaymentInfo_validationFee_bg;
      View vAddPaymentInfoValidationFeeBg = rootView.findViewById(id);
      if (vAddPaymentInfoValidationFeeBg == null) {
        break missingId;
      }

      id = R.id.v_addPaymentInfo_validationFee_bottomDivider;
      View vAddPaymentInfoValidationFeeBottomDivider = rootView.findViewById(id);
      if (vAddPaymentInfoValidationFeeBottomDivider == null) {
        break missingId;
      }

      id = R.id.v_addPaymentInfo_validationFee_hint_topDivider;
      View vAddPaymentInfoValidationFeeHintTopDivider = rootView.findViewById(id);
      if (vAddPaymentInfoValidationFeeHintTopDivider == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast throws ClassCastException if rootView is
      // not a ConstraintLayout, and the argument order must match the constructor, where many
      // neighbours share a type and a swap would still compile.
      return new FragmentAddPaymentInfoBinding((ConstraintLayout) rootView, btnAddPaymentInfoFinish,
          btnAddPaymentInfoIgnore, btnAddPaymentInfoScanCreditCard,
          iconInputViewAddPaymentInfoAlias, iconInputViewAddPaymentInfoCreditCardNumber,
          iconInputViewAddPaymentInfoCvv, iconInputViewAddPaymentInfoEnglishName,
          iconInputViewAddPaymentInfoExpiration, ivAddPaymentInfoValidationFeeIcon,
          spaceAddPaymentInfoBtnTopMargin, svAddPaymentInfo, binding_transparentLoadingPage,
          tvAddPaymentInfoFillOutTitle, tvAddPaymentInfoScanCreditCardHint,
          tvAddPaymentInfoScanCreditCardTitle, tvAddPaymentInfoValidationFee,
          vAddPaymentInfoFillOutTitleBg, vAddPaymentInfoFillOutTitleBottomDivider,
          vAddPaymentInfoScanCreditCardBottomDivider, vAddPaymentInfoScanCreditCardTitleBg,
          vAddPaymentInfoScanCreditCardTitleBottomDivider,
          vAddPaymentInfoScanCreditCardTitleTopDivider, vAddPaymentInfoValidationFeeBg,
          vAddPaymentInfoValidationFeeBottomDivider, vAddPaymentInfoValidationFeeHintTopDivider);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message ends
    // in something like id/btn_addPaymentInfo_scanCreditCard instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with no parent and no attachment; without a parent the root's XML layout attributes
   * are not turned into LayoutParams, so whoever adds the view later must supply them.
   */
  public static FragmentAddPaymentInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAddPaymentInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here even when attaching: passing parent still lets the
    // inflater build LayoutParams for the parent's type, and because nothing is attached, the
    // returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_add_payment_info, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end here, so an inflated layout missing an ID throws the same
    // NullPointerException as a direct bind call.
    return bind(root);
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers get the root
   * without a cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
