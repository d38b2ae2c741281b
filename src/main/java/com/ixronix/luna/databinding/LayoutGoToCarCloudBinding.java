/*
 * Binds a card layout that holds a Material button and a title text. inflate creates the layout,
 * adds it to a parent if asked, and passes the root to bind. bind looks both views up by ID and
 * returns them, with the CardView root, in a holder whose fields are fixed once it is built. It
 * throws if either view is missing.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ixronix.luna.R;

public final class LayoutGoToCarCloudBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnGoToCarCloudImmediately;

  @NonNull
  public final TextView title;

  private LayoutGoToCarCloudBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btnGoToCarCloudImmediately, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnGoToCarCloudImmediately = btnGoToCarCloudImmediately;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoToCarCloudBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachment off, so the caller places the returned card itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoToCarCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attachment is decided only by attachToParent, which must not be
    // true when parent is null.
    View root = inflater.inflate(R.layout.layout_go_to_car_cloud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoToCarCloudBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is looked up first, so if both views are missing the button's ID is the one
      // reported.
      id = R.id.btn_go_to_car_cloud_immediately;
      MaterialButton btnGoToCarCloudImmediately = rootView.findViewById(id);
      if (btnGoToCarCloudImmediately == null) {
        break missingId;
      }

      // R.id.title is a plain, unprefixed ID, so the lookup takes the first view under this root
      // that has it.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new LayoutGoToCarCloudBinding((CardView) rootView, btnGoToCarCloudImmediately, title);
    }
    // id still holds the ID that failed, and its resource name becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
