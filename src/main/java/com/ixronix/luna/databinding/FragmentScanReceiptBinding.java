/*
 * Binds the fragment_scan_receipt layout to an object that exposes its barcode scanner view, its
 * input button, its hint text and a nested binding for an included transparent progress bar.
 * inflate builds the tree and calls bind. bind resolves each id, wraps the included view in its
 * own binding, and only then constructs the instance, so every field is non-null.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.journeyapps.barcodescanner.BarcodeView;
import com.ixronix.luna.R;

public final class FragmentScanReceiptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarcodeView barcodeViewScanReceipt;

  @NonNull
  public final Button btnScanReceiptInputReceipt;

  /**
   * This field holds a nested binding object rather than a raw View; callers reach the included
   * layout's views through it.
   */
  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  @NonNull
  public final TextView tvScanReceiptHint;

  private FragmentScanReceiptBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarcodeView barcodeViewScanReceipt, @NonNull Button btnScanReceiptInputReceipt,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage,
      @NonNull TextView tvScanReceiptHint) {
    this.rootView = rootView;
    this.barcodeViewScanReceipt = barcodeViewScanReceipt;
    this.btnScanReceiptInputReceipt = btnScanReceiptInputReceipt;
    this.transparentLoadingPage = transparentLoadingPage;
    this.tvScanReceiptHint = tvScanReceiptHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that the explicit addView decides attaching; asking to attach
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_scan_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanReceiptBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.barcodeView_scanReceipt;
      BarcodeView barcodeViewScanReceipt = rootView.findViewById(id);
      if (barcodeViewScanReceipt == null) {
        break missingId;
      }

      id = R.id.btn_scanReceipt_inputReceipt;
      Button btnScanReceiptInputReceipt = rootView.findViewById(id);
      if (btnScanReceiptInputReceipt == null) {
        break missingId;
      }

      id = R.id.transparent_loadingPage;
      // The included layout is fetched as a plain View by the include's id and then passed to
      // LayoutTransparentProgressBarBinding.bind, so the field holds a binding for that subtree;
      // the hint lookup runs only after that call returns.
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      id = R.id.tv_scanReceipt_hint;
      TextView tvScanReceiptHint = rootView.findViewById(id);
      if (tvScanReceiptHint == null) {
        break missingId;
      }

      return new FragmentScanReceiptBinding((ConstraintLayout) rootView, barcodeViewScanReceipt,
          btnScanReceiptInputReceipt, binding_transparentLoadingPage, tvScanReceiptHint);
    }
    // id still holds the last id tried, which is the one findViewById could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
