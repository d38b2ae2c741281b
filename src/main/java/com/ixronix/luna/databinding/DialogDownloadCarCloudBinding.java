/*
 * Binds the download-car-cloud dialog, exposing a MaterialButton, a CardView and a close image
 * over a ConstraintLayout root. Callers inflate it, optionally attaching it to a parent, or bind
 * an existing view. Either way, all three children must be found by id before the binding is
 * built.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ixronix.luna.R;

public final class DialogDownloadCarCloudBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MaterialButton, so Material button methods are reachable without a cast.
   */
  @NonNull
  public final MaterialButton btnDownload;

  @NonNull
  public final CardView cvDownload;

  @NonNull
  public final ImageView ivClose;

  private DialogDownloadCarCloudBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDownload, @NonNull CardView cvDownload,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.cvDownload = cvDownload;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadCarCloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadCarCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_download_car_cloud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated layout root, not parent, so the lookups stay within this dialog's
    // views even after it has been added to a parent that has other children.
    return bind(root);
  }

  @NonNull
  public static DialogDownloadCarCloudBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_download;
      MaterialButton btnDownload = rootView.findViewById(id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.cv_download;
      CardView cvDownload = rootView.findViewById(id);
      if (cvDownload == null) {
        break missingId;
      }

      // The search covers every descendant of the root, including views inside the card, so this
      // close image need not be a direct child of the root.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      return new DialogDownloadCarCloudBinding((ConstraintLayout) rootView, btnDownload, cvDownload,
          ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
