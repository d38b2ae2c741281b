/*
 * Connects the fragment_pick_credit_card layout to typed fields. inflate builds the view tree and
 * hands its root to bind, which looks up twelve child views by id and passes them, with the root,
 * to the private constructor. Two of those children, loadingPage and transparentLoadingPage, mark
 * included layouts and are stored through their own binding types instead of as plain views. Every
 * field is final and set once, so the object keeps the views found when bind ran. If any required
 * id is absent, bind throws instead of returning a partial object.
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

public final class FragmentPickCreditCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPickCreditCardAction;

  @NonNull
  public final ConstraintLayout clPickCreditCardEmptyDataHint;

  @NonNull
  public final ImageView ivPickCreditCardEmptyDataHintIcon;

  @NonNull
  public final ImageView ivPickCreditCardEmptyDataIcon;

  @NonNull
  public final LayoutLoadingPageBinding loadingPage;

  @NonNull
  public final RecyclerView rvPickCreditCardCreditCard;

  @NonNull
  public final Space spacePickCreditCardBtnTopMargin;

  @NonNull
  public final ScrollView svPickCreditCardEmptyData;

  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  @NonNull
  public final TextView tvPickCreditCardEmptyDataHint;

  @NonNull
  public final TextView tvPickCreditCardEmptyDataSubtitle;

  @NonNull
  public final TextView tvPickCreditCardEmptyDataTitle;

  /**
   * Private, so instances come only from bind or the inflate methods; bind checks every lookup for
   * null before calling here, which is what keeps each argument non-null.
   */
  private FragmentPickCreditCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPickCreditCardAction,
      @NonNull ConstraintLayout clPickCreditCardEmptyDataHint,
      @NonNull ImageView ivPickCreditCardEmptyDataHintIcon,
      @NonNull ImageView ivPickCreditCardEmptyDataIcon,
      @NonNull LayoutLoadingPageBinding loadingPage,
      @NonNull RecyclerView rvPickCreditCardCreditCard,
      @NonNull Space spacePickCreditCardBtnTopMargin, @NonNull ScrollView svPickCreditCardEmptyData,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage,
      @NonNull TextView tvPickCreditCardEmptyDataHint,
      @NonNull TextView tvPickCreditCardEmptyDataSubtitle,
      @NonNull TextView tvPickCreditCardEmptyDataTitle) {
    this.rootView = rootView;
    this.btnPickCreditCardAction = btnPickCreditCardAction;
    this.clPickCreditCardEmptyDataHint = clPickCreditCardEmptyDataHint;
    this.ivPickCreditCardEmptyDataHintIcon = ivPickCreditCardEmptyDataHintIcon;
    this.ivPickCreditCardEmptyDataIcon = ivPickCreditCardEmptyDataIcon;
    this.loadingPage = loadingPage;
    this.rvPickCreditCardCreditCard = rvPickCreditCardCreditCard;
    this.spacePickCreditCardBtnTopMargin = spacePickCreditCardBtnTopMargin;
    this.svPickCreditCardEmptyData = svPickCreditCardEmptyData;
    this.transparentLoadingPage = transparentLoadingPage;
    this.tvPickCreditCardEmptyDataHint = tvPickCreditCardEmptyDataHint;
    this.tvPickCreditCardEmptyDataSubtitle = tvPickCreditCardEmptyDataSubtitle;
    this.tvPickCreditCardEmptyDataTitle = tvPickCreditCardEmptyDataTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached and gets no layout parameters
    // from a container; use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, but parent is
    // still passed so the root can receive layout parameters suited to it; attaching happens by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_pick_credit_card, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickCreditCardBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    // Lookups run in a fixed order and the first absent view ends the search, so when several ids
    // are missing only the earliest in this sequence is reported. For example, if the button is
    // found but cl_pickCreditCard_emptyData_hint is not, id still holds that hint id when the
    // block is left.
    missingId: {
      id = R.id.btn_pickCreditCard_action;
      Button btnPickCreditCardAction = rootView.findViewById(id);
      if (btnPickCreditCardAction == null) {
        break missingId;
      }

      id = R.id.cl_pickCreditCard_emptyData_hint;
      ConstraintLayout clPickCreditCardEmptyDataHint = rootView.findViewById(id);
      if (clPickCreditCardEmptyDataHint == null) {
        break missingId;
      }

      id = R.id.iv_pickCreditCard_emptyData_hint_icon;
      ImageView ivPickCreditCardEmptyDataHintIcon = rootView.findViewById(id);
      if (ivPickCreditCardEmptyDataHintIcon == null) {
        break missingId;
      }

      id = R.id.iv_pickCreditCard_emptyData_icon;
      ImageView ivPickCreditCardEmptyDataIcon = rootView.findViewById(id);
      if (ivPickCreditCardEmptyDataIcon == null) {
        break missingId;
      }

      id = R.id.loadingPage;
      // Fetched as a plain View because this id marks an included layout; the nested binding
      // type's bind then exposes its children through one object.
      View loadingPage = rootView.findViewById(id);
      if (loadingPage == null) {
        break missingId;
      }
      LayoutLoadingPageBinding binding_loadingPage = LayoutLoadingPageBinding.bind(loadingPage);

      id = R.id.rv_pickCreditCard_creditCard;
      RecyclerView rvPickCreditCardCreditCard = rootView.findViewById(id);
      if (rvPickCreditCardCreditCard == null) {
        break missingId;
      }

      id = R.id.space_pickCreditCard_btnTopMargin;
      Space spacePickCreditCardBtnTopMargin = rootView.findViewById(id);
      if (spacePickCreditCardBtnTopMargin == null) {
        break missingId;
      }

      id = R.id.sv_pickCreditCard_emptyData;
      ScrollView svPickCreditCardEmptyData = rootView.findViewById(id);
      if (svPickCreditCardEmptyData == null) {
        break missingId;
      }

      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      id = R.id.tv_pickCreditCard_emptyData_hint;
      TextView tvPickCreditCardEmptyDataHint = rootView.findViewById(id);
      if (tvPickCreditCardEmptyDataHint == null) {
        break missingId;
      }

      id = R.id.tv_pickCreditCard_emptyData_subtitle;
      TextView tvPickCreditCardEmptyDataSubtitle = rootView.findViewById(id);
      if (tvPickCreditCardEmptyDataSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_pickCreditCard_emptyData_title;
      TextView tvPickCreditCardEmptyDataTitle = rootView.findViewById(id);
      if (tvPickCreditCardEmptyDataTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // makes this throw ClassCastException.
      return new FragmentPickCreditCardBinding((ConstraintLayout) rootView,
          btnPickCreditCardAction, clPickCreditCardEmptyDataHint, ivPickCreditCardEmptyDataHintIcon,
          ivPickCreditCardEmptyDataIcon, binding_loadingPage, rvPickCreditCardCreditCard,
          spacePickCreditCardBtnTopMargin, svPickCreditCardEmptyData, binding_transparentLoadingPage,
          tvPickCreditCardEmptyDataHint, tvPickCreditCardEmptyDataSubtitle,
          tvPickCreditCardEmptyDataTitle);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name, so the
    // message names the view that was not found rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
