/*
 * Binds the fail layout's ConstraintLayout root and its two MaterialButtons into one holder
 * object, so callers reach them as fields instead of repeating lookups. Both inflate overloads end
 * in bind, which finds each child by id. The private constructor is reached only once every lookup
 * has succeeded, so every field of a returned instance is non-null.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ixronix.luna.R;

public final class FragmentBuyWashCarTicketFailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnGoToHomePage;

  @NonNull
  public final MaterialButton btnRetry;

  private FragmentBuyWashCarTicketFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGoToHomePage, @NonNull MaterialButton btnRetry) {
    this.rootView = rootView;
    this.btnGoToHomePage = btnGoToHomePage;
    this.btnRetry = btnRetry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyWashCarTicketFailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyWashCarTicketFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent is passed only so the root can take its layout
    // params, and attaching is left to addView below. When attachToParent is true the parent must
    // be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_buy_wash_car_ticket_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyWashCarTicketFailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_go_to_home_page;
      MaterialButton btnGoToHomePage = (MaterialButton) rootView.findViewById(id);
      if (btnGoToHomePage == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      MaterialButton btnRetry = (MaterialButton) rootView.findViewById(id);
      if (btnRetry == null) {
        break missingId;
      }

      return new FragmentBuyWashCarTicketFailBinding((ConstraintLayout) rootView, btnGoToHomePage,
          btnRetry);
    }
    // id still holds the id whose lookup failed. For example, if only the retry button is missing
    // it is R.id.btn_retry, and getResourceName turns it into the qualified package:id/btn_retry
    // form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
