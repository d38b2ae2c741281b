/*
 * Binds the fragment_transfer_result layout: a ConstraintLayout root with a button view leading to
 * the transfer record, an image, and title and content text views. inflate builds the tree and
 * passes its root to bind. bind finds the four children by ID in the order listed and throws
 * NullPointerException naming the first one that is absent. No nested bindings are involved, so
 * each field is the view itself.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.ElevatedButtonView;

public final class FragmentTransferResultBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ElevatedButtonView ebvGoToTransferRecord;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private FragmentTransferResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ElevatedButtonView ebvGoToTransferRecord, @NonNull ImageView ivSend,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ebvGoToTransferRecord = ebvGoToTransferRecord;
    this.ivSend = ivSend;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand when asked, so bind always receives the
    // layout's own root; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_transfer_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferResultBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its ID for the error message.
    int id;
    missingId: {
      id = R.id.ebv_go_to_transfer_record;
      ElevatedButtonView ebvGoToTransferRecord = rootView.findViewById(id);
      if (ebvGoToTransferRecord == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = rootView.findViewById(id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException if the layout's root is
      // another type.
      return new FragmentTransferResultBinding((ConstraintLayout) rootView,
          ebvGoToTransferRecord, ivSend, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the full resource name, in package:type/entry form, of the ID still held
    // in id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
