/*
 * Gives typed access to the layout listing uncompleted parking orders: a loading sub-layout, a
 * transparent progress sub-layout, a no-order container and the order list. Callers inflate
 * through either inflate method or call bind on an existing root. bind finds the four views in a
 * fixed order, wraps both included views in their own bindings, and passes everything to the
 * private constructor. The first missing view ends the process with a NullPointerException naming
 * its resource.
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

public final class FragmentParkingOrderUncompletedBinding implements ViewBinding {

  @NonNull
  public final LayoutLoadingPageBinding layoutLoadingPage;

  /**
   * A second included sub-layout kept as its own binding, separate from layoutLoadingPage, so both
   * can be reached independently.
   */
  @NonNull
  public final LayoutTransparentProgressBarBinding layoutTransparentProgressBar;

  @NonNull
  public final LinearLayout llNoOrder;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvOrderUnCompleted;

  private FragmentParkingOrderUncompletedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutLoadingPageBinding layoutLoadingPage,
      @NonNull LayoutTransparentProgressBarBinding layoutTransparentProgressBar,
      @NonNull LinearLayout llNoOrder, @NonNull RecyclerView rvOrderUnCompleted) {
    this.rootView = rootView;
    this.layoutLoadingPage = layoutLoadingPage;
    this.layoutTransparentProgressBar = layoutTransparentProgressBar;
    this.llNoOrder = llNoOrder;
    this.rvOrderUnCompleted = rvOrderUnCompleted;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkingOrderUncompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkingOrderUncompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. The manual add below requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_parking_order_uncompleted, parent, false);
    if (attachToParent) {
      // The view joins the parent before bind runs, so a failed bind leaves it attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkingOrderUncompletedBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported below.
    int id;
    // Any break out of this block skips the return and reaches the throw, with id naming the
    // lookup that failed.
    missingId: {
      id = R.id.layout_loading_page;
      View layoutLoadingPage = rootView.findViewById(id);
      if (layoutLoadingPage == null) {
        break missingId;
      }
      LayoutLoadingPageBinding binding_layoutLoadingPage = LayoutLoadingPageBinding.bind(layoutLoadingPage);

      id = R.id.layout_transparent_progress_bar;
      View layoutTransparentProgressBar = rootView.findViewById(id);
      if (layoutTransparentProgressBar == null) {
        break missingId;
      }
      // Each included view is wrapped as soon as it is found. If layout_transparent_progress_bar
      // is missing, the loading binding has already been made but is discarded when the exception
      // is thrown.
      LayoutTransparentProgressBarBinding binding_layoutTransparentProgressBar = LayoutTransparentProgressBarBinding.bind(layoutTransparentProgressBar);

      id = R.id.ll_no_order;
      LinearLayout llNoOrder = rootView.findViewById(id);
      if (llNoOrder == null) {
        break missingId;
      }

      id = R.id.rv_order_un_completed;
      RecyclerView rvOrderUnCompleted = rootView.findViewById(id);
      if (rvOrderUnCompleted == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast requires a ConstraintLayout root.
      return new FragmentParkingOrderUncompletedBinding((ConstraintLayout) rootView,
          binding_layoutLoadingPage, binding_layoutTransparentProgressBar, llNoOrder,
          rvOrderUnCompleted);
    }
    // For example, if every view but rv_order_un_completed is found, id holds
    // R.id.rv_order_un_completed, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
