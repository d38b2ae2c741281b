/*
 * Binds the wash car completion layout, with three buttons, a success image, a title and an
 * included transparent progress-bar layout, to typed fields. Both inflate overloads pass the new
 * root to bind. bind looks up the required views one by one, wraps the included layout in its own
 * binding, and returns an instance only when every view was found; otherwise it throws with the
 * first missing id.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentWashCarCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three buttons are plain Button fields; attaching click handling is left to the caller.
   */
  @NonNull
  public final Button btnWashCarCompleteCheckInvoice;

  @NonNull
  public final Button btnWashCarCompleteCheckPaymentRecord;

  @NonNull
  public final Button btnWashCarCompleteFeedback;

  @NonNull
  public final ImageView ivWashCarCompleteSuccess;

  /**
   * Wrapped in its own binding, so its child views are reached through that binding's fields
   * rather than through this class.
   */
  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  @NonNull
  public final TextView tvWashCarCompleteTitle;

  private FragmentWashCarCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnWashCarCompleteCheckInvoice,
      @NonNull Button btnWashCarCompleteCheckPaymentRecord,
      @NonNull Button btnWashCarCompleteFeedback, @NonNull ImageView ivWashCarCompleteSuccess,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage,
      @NonNull TextView tvWashCarCompleteTitle) {
    this.rootView = rootView;
    this.btnWashCarCompleteCheckInvoice = btnWashCarCompleteCheckInvoice;
    this.btnWashCarCompleteCheckPaymentRecord = btnWashCarCompleteCheckPaymentRecord;
    this.btnWashCarCompleteFeedback = btnWashCarCompleteFeedback;
    this.ivWashCarCompleteSuccess = ivWashCarCompleteSuccess;
    this.transparentLoadingPage = transparentLoadingPage;
    this.tvWashCarCompleteTitle = tvWashCarCompleteTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWashCarCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWashCarCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is always called with attachToParent false, so the returned root is the layout's own
    // root; the parent, if any, is added to afterwards.
    View root = inflater.inflate(R.layout.fragment_wash_car_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWashCarCompleteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in this fixed order, and the first null ends the block. If the invoice
      // button and the title are both missing, only the invoice button's id appears in the
      // message.
      id = R.id.btn_washCarComplete_checkInvoice;
      Button btnWashCarCompleteCheckInvoice = rootView.findViewById(id);
      if (btnWashCarCompleteCheckInvoice == null) {
        break missingId;
      }

      id = R.id.btn_washCarComplete_checkPaymentRecord;
      Button btnWashCarCompleteCheckPaymentRecord = rootView.findViewById(id);
      if (btnWashCarCompleteCheckPaymentRecord == null) {
        break missingId;
      }

      id = R.id.btn_washCarComplete_feedback;
      Button btnWashCarCompleteFeedback = rootView.findViewById(id);
      if (btnWashCarCompleteFeedback == null) {
        break missingId;
      }

      id = R.id.iv_washCarComplete_success;
      ImageView ivWashCarCompleteSuccess = rootView.findViewById(id);
      if (ivWashCarCompleteSuccess == null) {
        break missingId;
      }

      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      // The nested binding is made only after a non-null included root is found.
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      id = R.id.tv_washCarComplete_title;
      TextView tvWashCarCompleteTitle = rootView.findViewById(id);
      if (tvWashCarCompleteTitle == null) {
        break missingId;
      }

      // Every local here is known to be non-null, which is what lets the constructor's NonNull
      // contract hold. The root must also be a ConstraintLayout for the cast to succeed.
      return new FragmentWashCarCompleteBinding((ConstraintLayout) rootView,
          btnWashCarCompleteCheckInvoice, btnWashCarCompleteCheckPaymentRecord,
          btnWashCarCompleteFeedback, ivWashCarCompleteSuccess, binding_transparentLoadingPage,
          tvWashCarCompleteTitle);
    }
    // Uses the root's resources to turn the failing id into its resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
