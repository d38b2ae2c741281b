/*
 * Binds the wash car layout, an icon and a text view under a ConstraintLayout root, to typed
 * fields. Both inflate overloads route through bind, which either returns an instance with both
 * views set or throws, naming the first required id it could not find.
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

public final class FragmentWashCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWashCarWashingCarIcon;

  @NonNull
  public final TextView tvWashCarCarWashing;

  private FragmentWashCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWashCarWashingCarIcon, @NonNull TextView tvWashCarCarWashing) {
    this.rootView = rootView;
    this.ivWashCarWashingCarIcon = ivWashCarWashingCarIcon;
    this.tvWashCarCarWashing = tvWashCarCarWashing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWashCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWashCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true, the addView below does
    // it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_wash_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWashCarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The icon is looked up before the text, so if both are missing, the icon's id is the one
      // reported.
      id = R.id.iv_washCar_washingCarIcon;
      ImageView ivWashCarWashingCarIcon = rootView.findViewById(id);
      if (ivWashCarWashingCarIcon == null) {
        break missingId;
      }

      id = R.id.tv_washCar_carWashing;
      TextView tvWashCarCarWashing = rootView.findViewById(id);
      if (tvWashCarCarWashing == null) {
        break missingId;
      }

      return new FragmentWashCarBinding((ConstraintLayout) rootView, ivWashCarWashingCarIcon,
          tvWashCarCarWashing);
    }
    // Reached only through a break, with id holding the view that was not found, for example
    // R.id.tv_washCar_carWashing when only the text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
