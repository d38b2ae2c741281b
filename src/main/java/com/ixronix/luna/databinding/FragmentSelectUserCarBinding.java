/*
 * Gives typed access to the loading page, the car list and the empty-state view of the
 * fragment_select_user_car layout. The loading page and empty-state entries are included layouts,
 * so bind wraps each found view in its own binding type rather than storing the raw view. Inflate
 * builds the tree and hands the root to bind, which checks each id in field order and builds the
 * instance only when all three are found.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentSelectUserCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutLoadingPageBinding loadingPage;

  @NonNull
  public final RecyclerView rvSelectUserCar;

  @NonNull
  public final LayoutEmptyUserCarBinding vSelectUserCarEmptyUserCar;

  private FragmentSelectUserCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutLoadingPageBinding loadingPage, @NonNull RecyclerView rvSelectUserCar,
      @NonNull LayoutEmptyUserCarBinding vSelectUserCarEmptyUserCar) {
    this.rootView = rootView;
    this.loadingPage = loadingPage;
    this.rvSelectUserCar = rvSelectUserCar;
    this.vSelectUserCarEmptyUserCar = vSelectUserCarEmptyUserCar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectUserCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectUserCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout parameters of the parent's type;
    // addView below attaches it, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_user_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectUserCarBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.loadingPage;
      View loadingPage = rootView.findViewById(id);
      if (loadingPage == null) {
        break missingId;
      }
      // The nested binding is made straight after its view is found, before the next lookup, so it
      // is built even if a later id turns out to be missing and the method then throws.
      LayoutLoadingPageBinding binding_loadingPage = LayoutLoadingPageBinding.bind(loadingPage);

      id = R.id.rv_selectUserCar;
      RecyclerView rvSelectUserCar = rootView.findViewById(id);
      if (rvSelectUserCar == null) {
        break missingId;
      }

      id = R.id.v_selectUserCar_emptyUserCar;
      View vSelectUserCarEmptyUserCar = rootView.findViewById(id);
      if (vSelectUserCarEmptyUserCar == null) {
        break missingId;
      }
      LayoutEmptyUserCarBinding binding_vSelectUserCarEmptyUserCar = LayoutEmptyUserCarBinding.bind(vSelectUserCarEmptyUserCar);

      // Throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new FragmentSelectUserCarBinding((ConstraintLayout) rootView, binding_loadingPage,
          rvSelectUserCar, binding_vSelectUserCarEmptyUserCar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
