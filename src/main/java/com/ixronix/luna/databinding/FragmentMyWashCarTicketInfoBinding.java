/*
 * Binds the fragment_my_wash_car_ticket_info layout: a RecyclerView plus three included layouts,
 * each exposed as a nested binding. Callers get an instance from either inflate overload, which
 * inflates the layout and delegates to bind, or by calling bind on a root they already hold. bind
 * resolves the children in a fixed order and wraps each included view in its binding as soon as it
 * is found. It throws a NullPointerException naming the first id it cannot find instead of
 * returning a partly filled binding.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentMyWashCarTicketInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemWashCarTicketGuaranteeBinding itemWashCarTicketGuarantee;

  /**
   * Uses the same binding class as itemWashCarTicketGuarantee, so both included blocks expose the
   * same fields and differ only in the id they are found under.
   */
  @NonNull
  public final ItemWashCarTicketGuaranteeBinding itemWashCarTicketInfo;

  /**
   * Found under layout_transparent_progress_bar, whereas the gift voucher and wash car ticket
   * bindings find their LayoutTransparentProgressBarBinding under transparent_loadingPage.
   */
  @NonNull
  public final LayoutTransparentProgressBarBinding layoutTransparentProgressBar;

  @NonNull
  public final RecyclerView rvMyWashCarTicketInfo;

  private FragmentMyWashCarTicketInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemWashCarTicketGuaranteeBinding itemWashCarTicketGuarantee,
      @NonNull ItemWashCarTicketGuaranteeBinding itemWashCarTicketInfo,
      @NonNull LayoutTransparentProgressBarBinding layoutTransparentProgressBar,
      @NonNull RecyclerView rvMyWashCarTicketInfo) {
    this.rootView = rootView;
    this.itemWashCarTicketGuarantee = itemWashCarTicketGuarantee;
    this.itemWashCarTicketInfo = itemWashCarTicketInfo;
    this.layoutTransparentProgressBar = layoutTransparentProgressBar;
    this.rvMyWashCarTicketInfo = rvMyWashCarTicketInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyWashCarTicketInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyWashCarTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_wash_car_ticket_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyWashCarTicketInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_wash_car_ticket_guarantee;
      View itemWashCarTicketGuarantee = rootView.findViewById(id);
      if (itemWashCarTicketGuarantee == null) {
        break missingId;
      }
      ItemWashCarTicketGuaranteeBinding binding_itemWashCarTicketGuarantee = ItemWashCarTicketGuaranteeBinding.bind(itemWashCarTicketGuarantee);

      id = R.id.item_wash_car_ticket_info;
      View itemWashCarTicketInfo = rootView.findViewById(id);
      if (itemWashCarTicketInfo == null) {
        break missingId;
      }
      // Each included view gets its own binding instance, so the two blocks' inner views stay
      // separate even though one class binds both.
      ItemWashCarTicketGuaranteeBinding binding_itemWashCarTicketInfo = ItemWashCarTicketGuaranteeBinding.bind(itemWashCarTicketInfo);

      id = R.id.layout_transparent_progress_bar;
      View layoutTransparentProgressBar = rootView.findViewById(id);
      if (layoutTransparentProgressBar == null) {
        break missingId;
      }
      LayoutTransparentProgressBarBinding binding_layoutTransparentProgressBar = LayoutTransparentProgressBarBinding.bind(layoutTransparentProgressBar);

      id = R.id.rv_my_wash_car_ticket_info;
      RecyclerView rvMyWashCarTicketInfo = rootView.findViewById(id);
      if (rvMyWashCarTicketInfo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new FragmentMyWashCarTicketInfoBinding((ConstraintLayout) rootView,
          binding_itemWashCarTicketGuarantee, binding_itemWashCarTicketInfo,
          binding_layoutTransparentProgressBar, rvMyWashCarTicketInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
