/*
 * Binds the discount layout, whose only required child is a close ImageButton, to a typed holder.
 * inflate builds the tree from R.layout.fragment_tai_sugar_discount and passes it to bind, which
 * finds the button or throws.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentTaiSugarDiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibTaiSugarDiscountClose;

  private FragmentTaiSugarDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibTaiSugarDiscountClose) {
    this.rootView = rootView;
    this.ibTaiSugarDiscountClose = ibTaiSugarDiscountClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaiSugarDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaiSugarDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned root is the layout's own view; a true
    // attachToParent requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_tai_sugar_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaiSugarDiscountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Only one lookup runs, so a failure always reports R.id.ib_taiSugarDiscount_close.
    missingId: {
      id = R.id.ib_taiSugarDiscount_close;
      ImageButton ibTaiSugarDiscountClose = rootView.findViewById(id);
      if (ibTaiSugarDiscountClose == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentTaiSugarDiscountBinding((ConstraintLayout) rootView,
          ibTaiSugarDiscountClose);
    }
    // getResourceName renders the id as package:id/entry for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
