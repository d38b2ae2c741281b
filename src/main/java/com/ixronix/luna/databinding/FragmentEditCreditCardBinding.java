/*
 * Binds the edit-credit-card layout: inflate builds the view tree and hands it to bind, which
 * fetches eight views by id, wraps three included sub-layouts in their own binding classes, and
 * returns an instance only when all are present. The two buttons, the card, the image and the note
 * text are kept as the widgets themselves.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentEditCreditCardBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final Button btnGoToEditBindingService;

  public final Button btnRemoveCard;

  public final CardView cvButtons;

  public final ImageView ivInfo;

  /**
   * layoutCreditCard, layoutServiceInfo and layoutTransparentProgressBar hold nested bindings made
   * by each class's bind method from the found view, so their children are reached through those
   * objects and not through this class.
   */
  public final ItemCreditCard2Binding layoutCreditCard;

  public final LayoutServiceInfoBinding layoutServiceInfo;

  public final LayoutTransparentProgressBarBinding layoutTransparentProgressBar;

  public final TextView tvNote;

  private FragmentEditCreditCardBinding(ConstraintLayout rootView,
      Button btnGoToEditBindingService, Button btnRemoveCard, CardView cvButtons,
      ImageView ivInfo, ItemCreditCard2Binding layoutCreditCard,
      LayoutServiceInfoBinding layoutServiceInfo,
      LayoutTransparentProgressBarBinding layoutTransparentProgressBar, TextView tvNote) {
    this.rootView = rootView;
    this.btnGoToEditBindingService = btnGoToEditBindingService;
    this.btnRemoveCard = btnRemoveCard;
    this.cvButtons = cvButtons;
    this.ivInfo = ivInfo;
    this.layoutCreditCard = layoutCreditCard;
    this.layoutServiceInfo = layoutServiceInfo;
    this.layoutTransparentProgressBar = layoutTransparentProgressBar;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As in the single-argument form, layout inflation never attaches; a non-null parent only
   * supplies layout params, and attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static FragmentEditCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditCreditCardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and ends in the exception below.
    int id;
    missingId: {
      // The lookup order, buttons first and the note last, decides which id the exception names
      // when several views are missing at once.
      id = R.id.btn_go_to_edit_binding_service;
      Button btnGoToEditBindingService = rootView.findViewById(id);
      if (btnGoToEditBindingService == null) {
        break missingId;
      }

      id = R.id.btn_remove_card;
      Button btnRemoveCard = rootView.findViewById(id);
      if (btnRemoveCard == null) {
        break missingId;
      }

      id = R.id.cv_buttons;
      // A view with this id that is not a CardView throws ClassCastException at this assignment
      // and never reaches the missing-view message.
      CardView cvButtons = rootView.findViewById(id);
      if (cvButtons == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = rootView.findViewById(id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.layout_credit_card;
      View layoutCreditCard = rootView.findViewById(id);
      if (layoutCreditCard == null) {
        break missingId;
      }
      // ItemCreditCard2Binding.bind is called only on a non-null view; whatever it throws
      // propagates out of this bind uncaught.
      ItemCreditCard2Binding binding_layoutCreditCard = ItemCreditCard2Binding.bind(layoutCreditCard);

      id = R.id.layout_service_info;
      View layoutServiceInfo = rootView.findViewById(id);
      if (layoutServiceInfo == null) {
        break missingId;
      }
      LayoutServiceInfoBinding binding_layoutServiceInfo = LayoutServiceInfoBinding.bind(layoutServiceInfo);

      id = R.id.layout_transparent_progress_bar;
      View layoutTransparentProgressBar = rootView.findViewById(id);
      if (layoutTransparentProgressBar == null) {
        break missingId;
      }
      LayoutTransparentProgressBarBinding binding_layoutTransparentProgressBar = LayoutTransparentProgressBarBinding.bind(layoutTransparentProgressBar);

      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the tree; any other view throws
      // ClassCastException here.
      return new FragmentEditCreditCardBinding((ConstraintLayout) rootView,
          btnGoToEditBindingService, btnRemoveCard, cvButtons, ivInfo, binding_layoutCreditCard,
          binding_layoutServiceInfo, binding_layoutTransparentProgressBar, tvNote);
    }
    // id still holds the failed lookup, and getResourceName turns it into a readable
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
