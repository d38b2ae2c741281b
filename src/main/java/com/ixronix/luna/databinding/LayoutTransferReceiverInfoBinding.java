/*
 * Binds a transfer receiver-info layout, exposing an EditText for the receiver phone, a TextView
 * with a matching phone name and a title TextView. bind finds the three IDs in that order under
 * the root ConstraintLayout and throws a NullPointerException naming the first one not found.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class LayoutTransferReceiverInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etReceiverPhone;

  @NonNull
  public final TextView tvReceiverPhone;

  @NonNull
  public final TextView tvTransferTitle;

  private LayoutTransferReceiverInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etReceiverPhone, @NonNull TextView tvReceiverPhone,
      @NonNull TextView tvTransferTitle) {
    this.rootView = rootView;
    this.etReceiverPhone = etReceiverPhone;
    this.tvReceiverPhone = tvReceiverPhone;
    this.tvTransferTitle = tvTransferTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransferReceiverInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransferReceiverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, addView throws a NullPointerException, so
    // callers that attach must pass a parent; the one-argument overload never attaches.
    View root = inflater.inflate(R.layout.layout_transfer_receiver_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransferReceiverInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_receiver_phone;
      // The EditText and the TextView use separate IDs, et_receiver_phone and tv_receiver_phone,
      // so both must exist; a layout holding only the input field fails at the next lookup.
      EditText etReceiverPhone = (EditText) rootView.findViewById(id);
      if (etReceiverPhone == null) {
        break missingId;
      }

      id = R.id.tv_receiver_phone;
      TextView tvReceiverPhone = (TextView) rootView.findViewById(id);
      if (tvReceiverPhone == null) {
        break missingId;
      }

      id = R.id.tv_transfer_title;
      TextView tvTransferTitle = (TextView) rootView.findViewById(id);
      if (tvTransferTitle == null) {
        break missingId;
      }

      return new LayoutTransferReceiverInfoBinding((ConstraintLayout) rootView, etReceiverPhone,
          tvReceiverPhone, tvTransferTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
