/*
 * Gives typed access to the two children of the fragment_buy_wash_car_ticket layout: a
 * FragmentContainerView and a RecyclerView. The inflate overloads inflate the layout and pass the
 * root to bind. bind looks up both children by id and throws a NullPointerException naming the
 * first one that is missing.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentBuyWashCarTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fcvBuyWashCarTicket;

  @NonNull
  public final RecyclerView rvStep;

  /**
   * Private, so instances exist only through bind, after both views have been found non-null.
   */
  private FragmentBuyWashCarTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fcvBuyWashCarTicket, @NonNull RecyclerView rvStep) {
    this.rootView = rootView;
    this.fcvBuyWashCarTicket = fcvBuyWashCarTicket;
    this.rvStep = rvStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyWashCarTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyWashCarTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root; attachToRoot is false, and attaching is
    // done by the addView below.
    View root = inflater.inflate(R.layout.fragment_buy_wash_car_ticket, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyWashCarTicketBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // A failed lookup breaks out with id set to the missing view's id; if both views are missing,
    // only fcv_buy_wash_car_ticket is reported, because it is checked first.
    missingId: {
      id = R.id.fcv_buy_wash_car_ticket;
      FragmentContainerView fcvBuyWashCarTicket = rootView.findViewById(id);
      if (fcvBuyWashCarTicket == null) {
        break missingId;
      }

      id = R.id.rv_step;
      RecyclerView rvStep = rootView.findViewById(id);
      if (rvStep == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentBuyWashCarTicketBinding((ConstraintLayout) rootView,
          fcvBuyWashCarTicket, rvStep);
    }
    // Converts the failing id into its resource name so the exception names the view in readable
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
