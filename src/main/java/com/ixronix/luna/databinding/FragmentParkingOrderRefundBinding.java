/*
 * Gives typed access to the parking-order refund layout: a loading sub-layout, a container shown
 * when there are no orders, and a list of refund orders. Inflating always ends in bind. bind looks
 * up the three views in order, wrapping the loading view in its own binding, and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentParkingOrderRefundBinding implements ViewBinding {

  @NonNull
  public final LayoutLoadingPageBinding layoutLoadingPage;

  /**
   * Container used by the layout for the no-order case; like the list, bind requires it to be
   * present.
   */
  @NonNull
  public final LinearLayout llNoOrder;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvOrderRefund;

  private FragmentParkingOrderRefundBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutLoadingPageBinding layoutLoadingPage, @NonNull LinearLayout llNoOrder,
      @NonNull RecyclerView rvOrderRefund) {
    this.rootView = rootView;
    this.layoutLoadingPage = layoutLoadingPage;
    this.llNoOrder = llNoOrder;
    this.rvOrderRefund = rvOrderRefund;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkingOrderRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkingOrderRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater. A null parent is fine
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_parking_order_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkingOrderRefundBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported below.
    int id;
    // A break here leaves id on the failed lookup. Code after the block runs only in that case,
    // because a successful pass returns from inside.
    missingId: {
      id = R.id.layout_loading_page;
      View layoutLoadingPage = rootView.findViewById(id);
      if (layoutLoadingPage == null) {
        break missingId;
      }
      // Built immediately after the loading view is found, so an error in a later lookup never
      // involves this wrapping step.
      LayoutLoadingPageBinding binding_layoutLoadingPage = LayoutLoadingPageBinding.bind(layoutLoadingPage);

      id = R.id.ll_no_order;
      LinearLayout llNoOrder = rootView.findViewById(id);
      if (llNoOrder == null) {
        break missingId;
      }

      id = R.id.rv_order_refund;
      RecyclerView rvOrderRefund = rootView.findViewById(id);
      if (rvOrderRefund == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; otherwise a ClassCastException is
      // thrown instead of the missing-view error.
      return new FragmentParkingOrderRefundBinding((ConstraintLayout) rootView,
          binding_layoutLoadingPage, llNoOrder, rvOrderRefund);
    }
    // For example, with ll_no_order missing, id is R.id.ll_no_order, and its full resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
