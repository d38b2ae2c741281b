/*
 * Gives typed access to the views of the fragment_continue_subscription layout, including an
 * included progress layout exposed through its own LayoutTransparentProgressBarBinding. inflate
 * builds the tree and calls bind. bind looks up each required ID in turn, wraps the included
 * layout, and calls the private constructor only when every lookup succeeds. A missing view ends
 * bind with a NullPointerException naming that ID, so a returned binding never holds a null field.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.CustomEditText;

/**
 * ViewBinding for {@code R.layout.fragment_continue_subscription}
 */
public final class FragmentContinueSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinueSubscriptionBack;

  @NonNull
  public final Button btnContinueSubscriptionConfirm;

  @NonNull
  public final ConstraintLayout clContinueSubscriptionPlan;

  @NonNull
  public final CustomEditText etContinueSubscriptionCancelReason;

  @NonNull
  public final ImageView ivContinueSubscriptionHintIcon;

  @NonNull
  public final ImageView ivContinueSubscriptionPlanIcon;

  @NonNull
  public final ScrollView svContinueSubscription;

  /**
   * A nested binding rather than a plain view, built from the view found under
   * transparent_loadingPage. Callers reach the included layout's inner views through its own
   * fields.
   */
  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  @NonNull
  public final TextView tvContinueSubscriptionHint;

  @NonNull
  public final TextView tvContinueSubscriptionPlanInfo;

  @NonNull
  public final TextView tvContinueSubscriptionPlanTitle;

  @NonNull
  public final TextView tvContinueSubscriptionPlanWashCarPlant;

  /**
   * Private, so every instance passes through bind, and every argument has already been checked
   * non-null.
   */
  private FragmentContinueSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContinueSubscriptionBack, @NonNull Button btnContinueSubscriptionConfirm,
      @NonNull ConstraintLayout clContinueSubscriptionPlan,
      @NonNull CustomEditText etContinueSubscriptionCancelReason,
      @NonNull ImageView ivContinueSubscriptionHintIcon,
      @NonNull ImageView ivContinueSubscriptionPlanIcon, @NonNull ScrollView svContinueSubscription,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage,
      @NonNull TextView tvContinueSubscriptionHint, @NonNull TextView tvContinueSubscriptionPlanInfo,
      @NonNull TextView tvContinueSubscriptionPlanTitle,
      @NonNull TextView tvContinueSubscriptionPlanWashCarPlant) {
    this.rootView = rootView;
    this.btnContinueSubscriptionBack = btnContinueSubscriptionBack;
    this.btnContinueSubscriptionConfirm = btnContinueSubscriptionConfirm;
    this.clContinueSubscriptionPlan = clContinueSubscriptionPlan;
    this.etContinueSubscriptionCancelReason = etContinueSubscriptionCancelReason;
    this.ivContinueSubscriptionHintIcon = ivContinueSubscriptionHintIcon;
    this.ivContinueSubscriptionPlanIcon = ivContinueSubscriptionPlanIcon;
    this.svContinueSubscription = svContinueSubscription;
    this.transparentLoadingPage = transparentLoadingPage;
    this.tvContinueSubscriptionHint = tvContinueSubscriptionHint;
    this.tvContinueSubscriptionPlanInfo = tvContinueSubscriptionPlanInfo;
    this.tvContinueSubscriptionPlanTitle = tvContinueSubscriptionPlanTitle;
    this.tvContinueSubscriptionPlanWashCarPlant = tvContinueSubscriptionPlanWashCarPlant;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContinueSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContinueSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the addView below is the only way the root gets attached.
    // Passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_continue_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContinueSubscriptionBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after any break it still holds the ID whose
    // lookup failed, which the error message then names.
    int id;
    // The labeled block is a single failure exit: each null lookup breaks out to the shared throw
    // below, while success returns from inside the block. Lookups run in this order, so if both
    // the back button and the scroll view are missing, only btn_continueSubscription_back is
    // reported.
    missingId: {
      id = R.id.btn_continueSubscription_back;
      Button btnContinueSubscriptionBack = rootView.findViewById(id);
      if (btnContinueSubscriptionBack == null) {
        break missingId;
      }

      id = R.id.btn_continueSubscription_confirm;
      Button btnContinueSubscriptionConfirm = rootView.findViewById(id);
      if (btnContinueSubscriptionConfirm == null) {
        break missingId;
      }

      id = R.id.cl_continueSubscription_plan;
      ConstraintLayout clContinueSubscriptionPlan = rootView.findViewById(id);
      if (clContinueSubscriptionPlan == null) {
        break missingId;
      }

      id = R.id.et_continueSubscription_cancelReason;
      // Typed as the app's CustomEditText. Because findViewById has a generic return type, a view
      // of another class under this ID fails at this assignment with a ClassCastException rather
      // than at the null check.
      CustomEditText etContinueSubscriptionCancelReason = rootView.findViewById(id);
      if (etContinueSubscriptionCancelReason == null) {
        break missingId;
      }

      id = R.id.iv_continueSubscription_hint_icon;
      ImageView ivContinueSubscriptionHintIcon = rootView.findViewById(id);
      if (ivContinueSubscriptionHintIcon == null) {
        break missingId;
      }

      id = R.id.iv_continueSubscription_plan_icon;
      ImageView ivContinueSubscriptionPlanIcon = rootView.findViewById(id);
      if (ivContinueSubscriptionPlanIcon == null) {
        break missingId;
      }

      id = R.id.sv_continueSubscription;
      ScrollView svContinueSubscription = rootView.findViewById(id);
      if (svContinueSubscription == null) {
        break missingId;
      }

      id = R.id.transparent_loadingPage;
      // Looked up as a plain View because it is the root of an included layout. The null check
      // here covers only the include itself.
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      // Wraps the included layout in its own binding, so its inner views are reached through that
      // object. This happens before the remaining IDs here are looked up.
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      id = R.id.tv_continueSubscription_hint;
      TextView tvContinueSubscriptionHint = rootView.findViewById(id);
      if (tvContinueSubscriptionHint == null) {
        break missingId;
      }

      id = R.id.tv_continueSubscription_plan_info;
      TextView tvContinueSubscriptionPlanInfo = rootView.findViewById(id);
      if (tvContinueSubscriptionPlanInfo == null) {
        break missingId;
      }

      id = R.id.tv_continueSubscription_plan_title;
      TextView tvContinueSubscriptionPlanTitle = rootView.findViewById(id);
      if (tvContinueSubscriptionPlanTitle == null) {
        break missingId;
      }

      id = R.id.tv_continueSubscription_plan_washCarPlant;
      TextView tvContinueSubscriptionPlanWashCarPlant = rootView.findViewById(id);
      if (tvContinueSubscriptionPlanWashCarPlant == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root is a ConstraintLayout. Another root type throws
      // ClassCastException here even though every lookup passed.
      return new FragmentContinueSubscriptionBinding((ConstraintLayout) rootView,
          btnContinueSubscriptionBack, btnContinueSubscriptionConfirm, clContinueSubscriptionPlan,
          etContinueSubscriptionCancelReason, ivContinueSubscriptionHintIcon,
          ivContinueSubscriptionPlanIcon, svContinueSubscription, binding_transparentLoadingPage,
          tvContinueSubscriptionHint, tvContinueSubscriptionPlanInfo,
          tvContinueSubscriptionPlanTitle, tvContinueSubscriptionPlanWashCarPlant);
    }
    // Reached only via break. getResourceName turns the numeric ID into its package:type/entry
    // name, so a missing confirm button gives a message ending in
    // id/btn_continueSubscription_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
