/*
 * Collects the success screen's two navigation buttons, its result image and three text views
 * behind one object built on the layout's ConstraintLayout root. Both inflate overloads build the
 * view tree and pass its root to bind. bind resolves the six children in declaration order and
 * throws on the first one that is absent, so an instance exists only with all fields filled.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ixronix.luna.R;

public final class FragmentBuyWashCarTicketSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnGoToHomePage;

  @NonNull
  public final MaterialButton btnGoToMyWashCarTicket;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final TextView tvBuySuccessMessage;

  @NonNull
  public final TextView tvBuySuccessTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance; it stores the references it is given
   * without checking them again.
   */
  private FragmentBuyWashCarTicketSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGoToHomePage, @NonNull MaterialButton btnGoToMyWashCarTicket,
      @NonNull ImageView ivSuccess, @NonNull TextView tvBuySuccessMessage,
      @NonNull TextView tvBuySuccessTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnGoToHomePage = btnGoToHomePage;
    this.btnGoToMyWashCarTicket = btnGoToMyWashCarTicket;
    this.ivSuccess = ivSuccess;
    this.tvBuySuccessMessage = tvBuySuccessMessage;
    this.tvBuySuccessTitle = tvBuySuccessTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyWashCarTicketSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root comes back detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyWashCarTicketSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; when attaching is requested it happens through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_buy_wash_car_ticket_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyWashCarTicketSuccessBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_go_to_home_page;
      // A view under this id whose class is not MaterialButton fails the cast with
      // ClassCastException; a null result passes the cast and reaches the check below.
      MaterialButton btnGoToHomePage = (MaterialButton) rootView.findViewById(id);
      if (btnGoToHomePage == null) {
        break missingId;
      }

      id = R.id.btn_go_to_my_wash_car_ticket;
      MaterialButton btnGoToMyWashCarTicket = (MaterialButton) rootView.findViewById(id);
      if (btnGoToMyWashCarTicket == null) {
        break missingId;
      }

      id = R.id.iv_success;
      ImageView ivSuccess = (ImageView) rootView.findViewById(id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.tv_buy_success_message;
      TextView tvBuySuccessMessage = (TextView) rootView.findViewById(id);
      if (tvBuySuccessMessage == null) {
        break missingId;
      }

      id = R.id.tv_buy_success_title;
      TextView tvBuySuccessTitle = (TextView) rootView.findViewById(id);
      if (tvBuySuccessTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // findViewById searches only rootView and its descendants, so this tv_title lookup finds the
      // view in this layout's tree and never one in another inflated layout that uses the same id.
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every check above has passed. The root is cast to ConstraintLayout, so
      // binding a root of another type fails here.
      return new FragmentBuyWashCarTicketSuccessBinding((ConstraintLayout) rootView,
          btnGoToHomePage, btnGoToMyWashCarTicket, ivSuccess, tvBuySuccessMessage,
          tvBuySuccessTitle, tvTitle);
    }
    // Example: with iv_success absent, both buttons are found and id is left at R.id.iv_success.
    // The message then ends with that entry's qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
