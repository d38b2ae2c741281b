/*
 * Holds typed references to the views of the fragment_receipt layout. inflate builds the tree and
 * hands its root to bind, which looks up a placeholder, a loading view, a RecyclerView and a
 * SwipeRefreshLayout by id. The two included layouts are stored as their own binding objects, and
 * an instance exists only after all four lookups succeed.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentReceiptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding object for the included placeholder layout rather than the View itself;
   * loadingPage is held the same way.
   */
  @NonNull
  public final LayoutEmptyDataBinding clReceiptPlaceholder;

  @NonNull
  public final LayoutLoadingPageBinding loadingPage;

  @NonNull
  public final RecyclerView rvReceipt;

  @NonNull
  public final SwipeRefreshLayout slReceipt;

  private FragmentReceiptBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEmptyDataBinding clReceiptPlaceholder,
      @NonNull LayoutLoadingPageBinding loadingPage, @NonNull RecyclerView rvReceipt,
      @NonNull SwipeRefreshLayout slReceipt) {
    this.rootView = rootView;
    this.clReceiptPlaceholder = clReceiptPlaceholder;
    this.loadingPage = loadingPage;
    this.rvReceipt = rvReceipt;
    this.slReceipt = slReceipt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand, so bind receives the new root. attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiptBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order placeholder, loadingPage, rv_receipt, sl_receipt. If rv_receipt is
    // missing, id still holds R.id.rv_receipt when the block is left, so the message names that
    // view.
    missingId: {
      id = R.id.cl_receipt_placeholder;
      View clReceiptPlaceholder = rootView.findViewById(id);
      if (clReceiptPlaceholder == null) {
        break missingId;
      }
      LayoutEmptyDataBinding binding_clReceiptPlaceholder = LayoutEmptyDataBinding.bind(clReceiptPlaceholder);

      id = R.id.loadingPage;
      View loadingPage = rootView.findViewById(id);
      if (loadingPage == null) {
        break missingId;
      }
      LayoutLoadingPageBinding binding_loadingPage = LayoutLoadingPageBinding.bind(loadingPage);

      id = R.id.rv_receipt;
      RecyclerView rvReceipt = (RecyclerView) rootView.findViewById(id);
      if (rvReceipt == null) {
        break missingId;
      }

      id = R.id.sl_receipt;
      SwipeRefreshLayout slReceipt = (SwipeRefreshLayout) rootView.findViewById(id);
      if (slReceipt == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups pass.
      return new FragmentReceiptBinding((ConstraintLayout) rootView, binding_clReceiptPlaceholder,
          binding_loadingPage, rvReceipt, slReceipt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
