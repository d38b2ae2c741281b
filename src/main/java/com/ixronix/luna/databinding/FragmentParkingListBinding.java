/*
 * Binds the parking list layout, which holds a FrameLayout and a TextView. inflate produces the
 * tree and passes it to bind. bind finds layout_parking, then tv_see_all_parking, and throws
 * naming the first that is absent.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentParkingListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed as a plain FrameLayout container; this class puts nothing into it.
   */
  @NonNull
  public final FrameLayout layoutParking;

  @NonNull
  public final TextView tvSeeAllParking;

  private FragmentParkingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout layoutParking, @NonNull TextView tvSeeAllParking) {
    this.rootView = rootView;
    this.layoutParking = layoutParking;
    this.tvSeeAllParking = tvSeeAllParking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. A non-null parent contributes layout params only, and addView follows if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_parking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkingListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.layout_parking;
      FrameLayout layoutParking = rootView.findViewById(id);
      if (layoutParking == null) {
        break missingId;
      }

      id = R.id.tv_see_all_parking;
      TextView tvSeeAllParking = rootView.findViewById(id);
      if (tvSeeAllParking == null) {
        break missingId;
      }

      // Reached only when both views exist; the cast fails unless the layout's top element is a
      // ConstraintLayout.
      return new FragmentParkingListBinding((ConstraintLayout) rootView, layoutParking,
          tvSeeAllParking);
    }
    // For example, if tv_see_all_parking alone is missing, the first lookup passes, id is left on
    // that text view's resource, and its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
