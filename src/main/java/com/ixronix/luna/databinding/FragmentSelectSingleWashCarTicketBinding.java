/*
 * Gives typed access to the confirm button, its card and the ticket list in the
 * fragment_select_single_wash_car_ticket layout. Both inflate overloads build the view tree and
 * pass its root to bind. bind finds each child by id and calls the private constructor only when
 * every lookup succeeds, so no field of a built instance is null.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ixronix.luna.R;

public final class FragmentSelectSingleWashCarTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final CardView cvConfirm;

  @NonNull
  public final RecyclerView rvTicket;

  private FragmentSelectSingleWashCarTicketBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull CardView cvConfirm,
      @NonNull RecyclerView rvTicket) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cvConfirm = cvConfirm;
    this.rvTicket = rvTicket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectSingleWashCarTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes have no container to resolve against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectSingleWashCarTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root still gets layout parameters of the
    // parent's type while addView below does the attaching; when attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_select_single_wash_car_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectSingleWashCarTicketBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cv_confirm;
      CardView cvConfirm = rootView.findViewById(id);
      if (cvConfirm == null) {
        break missingId;
      }

      id = R.id.rv_ticket;
      RecyclerView rvTicket = rootView.findViewById(id);
      if (rvTicket == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other view type throws
      // ClassCastException.
      return new FragmentSelectSingleWashCarTicketBinding((LinearLayout) rootView, btnConfirm,
          cvConfirm, rvTicket);
    }
    // Example: if cv_confirm is absent, id still holds R.id.cv_confirm and the message ends with
    // id/cv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
