/*
 * Binds R.layout.fragment_payment_config. Two of its fields are nested binding objects rather than
 * views. bind finds each id in order. For loadingPage and transparent_loadingPage it finds the
 * container view and passes it to the nested type's own bind, then stores the result. A missing id
 * ends the lookups with a NullPointerException naming it. Anything thrown inside a nested bind
 * propagates unchanged, because nothing here catches it.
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

public final class FragmentPaymentConfigBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final ConstraintLayout clPaymentConfigAddCardHint;

  public final ImageView ivPaymentConfigAddCardHint;

  /**
   * Holds a binding built from the view found under R.id.loadingPage, not the view itself. Callers
   * reach that subtree's views through this object.
   */
  public final LayoutLoadingPageBinding loadingPage;

  public final RecyclerView rvPaymentConfigCreditCard;

  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  public final TextView tvPaymentConfigAddCardHint;

  private FragmentPaymentConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPaymentConfigAddCardHint,
      @NonNull ImageView ivPaymentConfigAddCardHint, @NonNull LayoutLoadingPageBinding loadingPage,
      @NonNull RecyclerView rvPaymentConfigCreditCard,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage,
      @NonNull TextView tvPaymentConfigAddCardHint) {
    this.rootView = rootView;
    this.clPaymentConfigAddCardHint = clPaymentConfigAddCardHint;
    this.ivPaymentConfigAddCardHint = ivPaymentConfigAddCardHint;
    this.loadingPage = loadingPage;
    this.rvPaymentConfigCreditCard = rvPaymentConfigCreditCard;
    this.transparentLoadingPage = transparentLoadingPage;
    this.tvPaymentConfigAddCardHint = tvPaymentConfigAddCardHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payment_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentConfigBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_paymentConfig_addCard_hint;
      ConstraintLayout clPaymentConfigAddCardHint = (ConstraintLayout) rootView.findViewById(id);
      if (clPaymentConfigAddCardHint == null) {
        break missingId;
      }

      id = R.id.iv_paymentConfig_addCard_hint;
      ImageView ivPaymentConfigAddCardHint = (ImageView) rootView.findViewById(id);
      if (ivPaymentConfigAddCardHint == null) {
        break missingId;
      }

      id = R.id.loadingPage;
      // This view is looked up as a plain View because only the nested bind uses it. The null
      // check runs first, so the nested bind never receives null.
      View loadingPage = rootView.findViewById(id);
      if (loadingPage == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so an exception from inside this subtree surfaces
      // before a missing rv_paymentConfig_creditCard would be reported.
      LayoutLoadingPageBinding binding_loadingPage = LayoutLoadingPageBinding.bind(loadingPage);

      id = R.id.rv_paymentConfig_creditCard;
      RecyclerView rvPaymentConfigCreditCard = (RecyclerView) rootView.findViewById(id);
      if (rvPaymentConfigCreditCard == null) {
        break missingId;
      }

      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      // Only the binding made from this view is kept, as with loadingPage; the raw view is not
      // stored.
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      id = R.id.tv_paymentConfig_addCard_hint;
      TextView tvPaymentConfigAddCardHint = (TextView) rootView.findViewById(id);
      if (tvPaymentConfigAddCardHint == null) {
        break missingId;
      }

      return new FragmentPaymentConfigBinding((ConstraintLayout) rootView,
          clPaymentConfigAddCardHint, ivPaymentConfigAddCardHint, binding_loadingPage,
          rvPaymentConfigCreditCard, binding_transparentLoadingPage, tvPaymentConfigAddCardHint);
    }
    // Example: if the first two views are found and loadingPage is absent, id here is
    // R.id.loadingPage, and the message ends with "id/loadingPage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
