/*
 * Holds typed, non-null references to the views of the fragment_choose_credit_card layout so
 * callers can reach them without repeated lookups. A caller either inflates the layout through one
 * of the inflate methods, which both end in bind, or passes an already inflated root straight to
 * bind. bind looks up each required view by id in a fixed order and wraps the two included layouts
 * in their own binding objects. It then passes everything to the private constructor, so any
 * instance that exists holds all its views. getRoot returns the ConstraintLayout root for the
 * caller to display.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ixronix.luna.R;

/**
 * Instances come only from bind, because the constructor is private; every public field is final
 * and set once there.
 */
public final class FragmentChooseCreditCardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view object that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNextStep;

  @NonNull
  public final MaterialButton btnPreStep;

  @NonNull
  public final CardView cvBottons;

  /**
   * Not a single view but a binding over the layout included under layout_no_payment; its inner
   * views are reached through this object.
   */
  @NonNull
  public final LayoutNoPaymentBinding layoutNoPayment;

  /**
   * Likewise a nested binding, built on the view with id layout_transparent_progress_bar.
   */
  @NonNull
  public final LayoutTransparentProgressBarBinding layoutTransparentProgressBar;

  @NonNull
  public final NestedScrollView nsvCardsAndDiscount;

  @NonNull
  public final RecyclerView rvBonusDiscount;

  @NonNull
  public final RecyclerView rvCreditCard;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvChooseCreditCard;

  /**
   * Only stores its arguments; all the null checks happen in bind before this is called.
   */
  private FragmentChooseCreditCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNextStep, @NonNull MaterialButton btnPreStep,
      @NonNull CardView cvBottons, @NonNull LayoutNoPaymentBinding layoutNoPayment,
      @NonNull LayoutTransparentProgressBarBinding layoutTransparentProgressBar,
      @NonNull NestedScrollView nsvCardsAndDiscount, @NonNull RecyclerView rvBonusDiscount,
      @NonNull RecyclerView rvCreditCard, @NonNull TextView tvBonus,
      @NonNull TextView tvChooseCreditCard) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.btnPreStep = btnPreStep;
    this.cvBottons = cvBottons;
    this.layoutNoPayment = layoutNoPayment;
    this.layoutTransparentProgressBar = layoutTransparentProgressBar;
    this.nsvCardsAndDiscount = nsvCardsAndDiscount;
    this.rvBonusDiscount = rvBonusDiscount;
    this.rvCreditCard = rvCreditCard;
    this.tvBonus = tvBonus;
    this.tvChooseCreditCard = tvChooseCreditCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout
   * parameters for any container until the caller attaches the view itself.
   */
  @NonNull
  public static FragmentChooseCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the view afterwards, so the result wraps the
   * inflated layout and not the parent. parent may be null only when attachToParent is false; true
   * with a null parent fails at addView with a NullPointerException.
   */
  @NonNull
  public static FragmentChooseCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent, even without attaching, lets it build layout parameters that
    // suit that parent.
    View root = inflater.inflate(R.layout.fragment_choose_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first view it cannot find, so the exception names only that one. For example, if
   * btn_next_step exists but btn_pre_step does not, the block breaks with id set to
   * R.id.btn_pre_step and no later lookups run. A view found with the wrong class fails with
   * ClassCastException at its typed assignment instead.
   */
  @NonNull
  public static FragmentChooseCreditCardBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps its resource id for the error message.
    int id;
    // Each break jumps past the return to the exception code below; the only way out of the block
    // without an error is the return.
    missingId: {
      id = R.id.btn_next_step;
      MaterialButton btnNextStep = rootView.findViewById(id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.btn_pre_step;
      MaterialButton btnPreStep = rootView.findViewById(id);
      if (btnPreStep == null) {
        break missingId;
      }

      id = R.id.cv_bottons;
      CardView cvBottons = rootView.findViewById(id);
      if (cvBottons == null) {
        break missingId;
      }

      id = R.id.layout_no_payment;
      View layoutNoPayment = rootView.findViewById(id);
      if (layoutNoPayment == null) {
        break missingId;
      }
      // The included root is wrapped as soon as its null check passes, before the remaining ids
      // are looked up.
      LayoutNoPaymentBinding binding_layoutNoPayment = LayoutNoPaymentBinding.bind(layoutNoPayment);

      id = R.id.layout_transparent_progress_bar;
      View layoutTransparentProgressBar = rootView.findViewById(id);
      if (layoutTransparentProgressBar == null) {
        break missingId;
      }
      LayoutTransparentProgressBarBinding binding_layoutTransparentProgressBar = LayoutTransparentProgressBarBinding.bind(layoutTransparentProgressBar);

      id = R.id.nsv_cards_and_discount;
      NestedScrollView nsvCardsAndDiscount = rootView.findViewById(id);
      if (nsvCardsAndDiscount == null) {
        break missingId;
      }

      id = R.id.rv_bonus_discount;
      RecyclerView rvBonusDiscount = rootView.findViewById(id);
      if (rvBonusDiscount == null) {
        break missingId;
      }

      id = R.id.rv_credit_card;
      RecyclerView rvCreditCard = rootView.findViewById(id);
      if (rvCreditCard == null) {
        break missingId;
      }

      id = R.id.tv_bonus;
      TextView tvBonus = rootView.findViewById(id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tv_choose_credit_card;
      TextView tvChooseCreditCard = rootView.findViewById(id);
      if (tvChooseCreditCard == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // every child view was found.
      return new FragmentChooseCreditCardBinding((ConstraintLayout) rootView, btnNextStep,
          btnPreStep, cvBottons, binding_layoutNoPayment, binding_layoutTransparentProgressBar,
          nsvCardsAndDiscount, rvBonusDiscount, rvCreditCard, tvBonus, tvChooseCreditCard);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, rather than returning null, means no caller ever holds a binding with a
    // missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
