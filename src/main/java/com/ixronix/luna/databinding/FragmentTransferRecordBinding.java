/*
 * Binds the fragment_transfer_record layout, whose ConstraintLayout root holds a goto button
 * inside a card, a transfer-type picker, a record list, a tab layout and an included transparent
 * progress-bar layout. The inflate overloads create the view tree and hand it to bind. bind
 * resolves all six children by ID in declaration order and stops at the first one that is absent.
 * Only the progress bar is wrapped in a nested binding; the other fields hold the found views
 * directly.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.CustomBoldTabLayout;
import com.ixronix.luna.util.custom_view.DataPickerTextView;

public final class FragmentTransferRecordBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnGoto;

  @NonNull
  public final CardView clGoto;

  @NonNull
  public final DataPickerTextView dptTransferType;

  /**
   * Holds the nested binding for the included progress layout rather than the raw view, so its
   * inner views are reached through that binding.
   */
  @NonNull
  public final LayoutTransparentProgressBarBinding layoutTransparentProgressBar;

  @NonNull
  public final RecyclerView rvTransferRecord;

  @NonNull
  public final CustomBoldTabLayout tlTransfer;

  private FragmentTransferRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGoto, @NonNull CardView clGoto,
      @NonNull DataPickerTextView dptTransferType,
      @NonNull LayoutTransparentProgressBarBinding layoutTransparentProgressBar,
      @NonNull RecyclerView rvTransferRecord, @NonNull CustomBoldTabLayout tlTransfer) {
    this.rootView = rootView;
    this.btnGoto = btnGoto;
    this.clGoto = clGoto;
    this.dptTransferType = dptTransferType;
    this.layoutTransparentProgressBar = layoutTransparentProgressBar;
    this.rvTransferRecord = rvTransferRecord;
    this.tlTransfer = tlTransfer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand only when asked, so bind always receives
    // the layout's own root; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_transfer_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferRecordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its ID for the error message.
    int id;
    missingId: {
      id = R.id.btn_goto;
      // findViewById searches rootView and its descendants, and the result is cast by the
      // assignment, so a view with this ID but of another class throws ClassCastException instead
      // of taking the missing-view path.
      MaterialButton btnGoto = rootView.findViewById(id);
      if (btnGoto == null) {
        break missingId;
      }

      id = R.id.cl_goto;
      CardView clGoto = rootView.findViewById(id);
      if (clGoto == null) {
        break missingId;
      }

      id = R.id.dpt_transfer_type;
      DataPickerTextView dptTransferType = rootView.findViewById(id);
      if (dptTransferType == null) {
        break missingId;
      }

      id = R.id.layout_transparent_progress_bar;
      View layoutTransparentProgressBar = rootView.findViewById(id);
      if (layoutTransparentProgressBar == null) {
        break missingId;
      }
      LayoutTransparentProgressBarBinding binding_layoutTransparentProgressBar = LayoutTransparentProgressBarBinding
          .bind(layoutTransparentProgressBar);

      id = R.id.rv_transfer_record;
      RecyclerView rvTransferRecord = rootView.findViewById(id);
      if (rvTransferRecord == null) {
        break missingId;
      }

      id = R.id.tl_transfer;
      CustomBoldTabLayout tlTransfer = rootView.findViewById(id);
      if (tlTransfer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view whose root is another type throws
      // ClassCastException even when every child is present.
      return new FragmentTransferRecordBinding((ConstraintLayout) rootView, btnGoto, clGoto,
          dptTransferType, binding_layoutTransparentProgressBar, rvTransferRecord, tlTransfer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if btn_goto and cl_goto exist but dpt_transfer_type does not, id still holds
    // R.id.dpt_transfer_type here and the message names that resource; the views after it are
    // never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
