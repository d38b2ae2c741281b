/*
 * Binds the advertising dialog layout: a ConstraintLayout root, an advertising image and two
 * close-related images. The root is exposed twice, through getRoot and through clAdvertising, and
 * both are the same object. inflate builds the layout detached, optionally attaches it, then calls
 * bind to resolve each image by id.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class DialogAdvertisingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind assigns the root view itself here, so changes made through this
   * field and through getRoot affect one view.
   */
  @NonNull
  public final ConstraintLayout clAdvertising;

  @NonNull
  public final ImageView ivAdvertising;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCloseBackground;

  private DialogAdvertisingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAdvertising, @NonNull ImageView ivAdvertising,
      @NonNull ImageView ivClose, @NonNull ImageView ivCloseBackground) {
    this.rootView = rootView;
    this.clAdvertising = clAdvertising;
    this.ivAdvertising = ivAdvertising;
    this.ivClose = ivClose;
    this.ivCloseBackground = ivCloseBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdvertisingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdvertisingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_advertising, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdvertisingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // before a missing image could be reported.
      ConstraintLayout clAdvertising = (ConstraintLayout) rootView;

      id = R.id.iv_advertising;
      ImageView ivAdvertising = rootView.findViewById(id);
      if (ivAdvertising == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_close_background;
      ImageView ivCloseBackground = rootView.findViewById(id);
      if (ivCloseBackground == null) {
        break missingId;
      }

      return new DialogAdvertisingBinding((ConstraintLayout) rootView, clAdvertising, ivAdvertising,
          ivClose, ivCloseBackground);
    }
    // id holds whichever of the three image ids failed. For example, if only the close background
    // image is absent, it holds iv_close_background.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
