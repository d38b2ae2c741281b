/*
 * Binds the completed-orders layout. inflate builds the view tree, and bind gathers a
 * RecyclerView, a LinearLayout, two TextViews and two included layouts by id. Each include is
 * wrapped in its own binding class, LayoutLoadingPageBinding or
 * LayoutTransparentProgressBarBinding, so both loading views are reached through nested bindings
 * rather than raw views. bind then passes all six children with the root to the private
 * constructor, or throws a NullPointerException naming the first missing id.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentParkingOrderCompletedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * layoutLoadingPage and transparentLoadingPage are bound from different ids into different
   * binding classes, so the layout must contain each include separately.
   */
  @NonNull
  public final LayoutLoadingPageBinding layoutLoadingPage;

  @NonNull
  public final LinearLayout llNoOrder;

  @NonNull
  public final RecyclerView rvOrderCompleted;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  private FragmentParkingOrderCompletedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutLoadingPageBinding layoutLoadingPage, @NonNull LinearLayout llNoOrder,
      @NonNull RecyclerView rvOrderCompleted, @NonNull TextView textView2,
      @NonNull TextView textView6,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage) {
    this.rootView = rootView;
    this.layoutLoadingPage = layoutLoadingPage;
    this.llNoOrder = llNoOrder;
    this.rvOrderCompleted = rvOrderCompleted;
    this.textView2 = textView2;
    this.textView6 = textView6;
    this.transparentLoadingPage = transparentLoadingPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkingOrderCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachment off and adds the root to parent afterwards when asked, so bind always
   * receives the layout root. parent must be non-null in that case.
   */
  @NonNull
  public static FragmentParkingOrderCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_parking_order_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkingOrderCompletedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_loading_page;
      View layoutLoadingPage = rootView.findViewById(id);
      if (layoutLoadingPage == null) {
        break missingId;
      }
      // The nested bind is called right after the include is found, so it runs before ll_no_order
      // and the later views are checked.
      LayoutLoadingPageBinding binding_layoutLoadingPage = LayoutLoadingPageBinding.bind(layoutLoadingPage);

      id = R.id.ll_no_order;
      LinearLayout llNoOrder = rootView.findViewById(id);
      if (llNoOrder == null) {
        break missingId;
      }

      id = R.id.rv_order_completed;
      RecyclerView rvOrderCompleted = rootView.findViewById(id);
      if (rvOrderCompleted == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      // This last lookup finds the transparent loading include as a plain View, and it is wrapped
      // only if present, as the first include was.
      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      // Control reaches the constructor call with all six children only after this wrap returns.
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      return new FragmentParkingOrderCompletedBinding((ConstraintLayout) rootView,
          binding_layoutLoadingPage, llNoOrder, rvOrderCompleted, textView2, textView6,
          binding_transparentLoadingPage);
    }
    // For example, if every view except textView6 is found, id still equals R.id.textView6 and the
    // message ends with id/textView6.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
