/*
 * Holds typed, non-null references to the views of the fragment_choose_payment layout: three
 * buttons, an image, a list, two text views and two included layouts. Both inflate methods build
 * the view tree and then call bind, which checks each id in a fixed order. bind also wraps the
 * included layouts in their own binding objects and builds the instance through the private
 * constructor. If any view is missing, bind throws with that view's resource name instead of
 * returning a partial binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ixronix.luna.R;

/**
 * The constructor is private, so bind is the one path that creates instances, and each public
 * field is final.
 */
public final class FragmentChoosePaymentBinding implements ViewBinding {
  /**
   * Reached through getRoot; this is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddPayment;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final Button btnPreStep;

  @NonNull
  public final ImageView ivInfo;

  /**
   * A nested binding over the view with id layout_no_payment, not a view itself.
   */
  @NonNull
  public final LayoutNoPaymentBinding layoutNoPayment;

  @NonNull
  public final RecyclerView rvSetPayment;

  /**
   * The field name differs from its layout id, transparent_loadingPage; bind builds this binding
   * from that id.
   */
  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  @NonNull
  public final MaterialTextView tvNote;

  @NonNull
  public final TextView tvSetPayment;

  /**
   * Only copies references; callers cannot reach it, so the null checks in bind are never skipped.
   */
  private FragmentChoosePaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddPayment, @NonNull Button btnFinish, @NonNull Button btnPreStep,
      @NonNull ImageView ivInfo, @NonNull LayoutNoPaymentBinding layoutNoPayment,
      @NonNull RecyclerView rvSetPayment,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage,
      @NonNull MaterialTextView tvNote, @NonNull TextView tvSetPayment) {
    this.rootView = rootView;
    this.btnAddPayment = btnAddPayment;
    this.btnFinish = btnFinish;
    this.btnPreStep = btnPreStep;
    this.ivInfo = ivInfo;
    this.layoutNoPayment = layoutNoPayment;
    this.rvSetPayment = rvSetPayment;
    this.transparentLoadingPage = transparentLoadingPage;
    this.tvNote = tvNote;
    this.tvSetPayment = tvSetPayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChoosePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root gets no layout parameters from a container
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the view is added with parent.addView
   * after inflation; the binding returned wraps the inflated root either way.
   */
  @NonNull
  public static FragmentChoosePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root, which bind
    // needs, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_choose_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in the order written and reports only the first that is absent. For
   * example, with btn_add_payment and btn_finish present but btn_pre_step absent, id holds
   * R.id.btn_pre_step when the block breaks, and iv_info and later ids are never checked.
   */
  @NonNull
  public static FragmentChoosePaymentBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps its resource id for the error message.
    int id;
    missingId: {
      id = R.id.btn_add_payment;
      Button btnAddPayment = rootView.findViewById(id);
      if (btnAddPayment == null) {
        break missingId;
      }

      id = R.id.btn_finish;
      Button btnFinish = rootView.findViewById(id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btn_pre_step;
      Button btnPreStep = rootView.findViewById(id);
      if (btnPreStep == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = rootView.findViewById(id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.layout_no_payment;
      View layoutNoPayment = rootView.findViewById(id);
      if (layoutNoPayment == null) {
        break missingId;
      }
      LayoutNoPaymentBinding binding_layoutNoPayment = LayoutNoPaymentBinding.bind(layoutNoPayment);

      id = R.id.rv_set_payment;
      RecyclerView rvSetPayment = rootView.findViewById(id);
      if (rvSetPayment == null) {
        break missingId;
      }

      // The included root is looked up as a plain View and only then wrapped, so its own type does
      // not matter to this check.
      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      id = R.id.tv_note;
      MaterialTextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_set_payment;
      TextView tvSetPayment = rootView.findViewById(id);
      if (tvSetPayment == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, after all the lookups
      // have passed.
      return new FragmentChoosePaymentBinding((ConstraintLayout) rootView, btnAddPayment, btnFinish,
          btnPreStep, ivInfo, binding_layoutNoPayment, rvSetPayment,
          binding_transparentLoadingPage, tvNote, tvSetPayment);
    }
    // Converts the saved id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
