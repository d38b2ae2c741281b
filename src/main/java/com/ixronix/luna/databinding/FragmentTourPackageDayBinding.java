/*
 * Binds the per-day tour package layout: an add button, a RecyclerView and an included transparent
 * loading layout. inflate builds R.layout.fragment_tour_package_day and passes the root to bind.
 * bind finds each child by id and wraps the include in LayoutTransparentProgressBarBinding before
 * the private constructor stores all three.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentTourPackageDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnTourPackageDayAdd;

  @NonNull
  public final RecyclerView rvTourPackageDay;

  /**
   * Holds a binding object for the included layout, so its inner views are reached through this
   * field and not through findViewById on the root.
   */
  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  private FragmentTourPackageDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnTourPackageDayAdd, @NonNull RecyclerView rvTourPackageDay,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage) {
    this.rootView = rootView;
    this.btnTourPackageDayAdd = btnTourPackageDayAdd;
    this.rvTourPackageDay = rvTourPackageDay;
    this.transparentLoadingPage = transparentLoadingPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTourPackageDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTourPackageDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by addView afterwards, so the returned root is always the
    // layout's own view; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tour_package_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTourPackageDayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The checks run in the order button, list, include, and the first null decides the reported
    // id. For example, if only the include is missing, id ends at R.id.transparent_loadingPage.
    missingId: {
      id = R.id.btn_tourPackageDay_add;
      Button btnTourPackageDayAdd = rootView.findViewById(id);
      if (btnTourPackageDayAdd == null) {
        break missingId;
      }

      id = R.id.rv_tourPackageDay;
      RecyclerView rvTourPackageDay = rootView.findViewById(id);
      if (rvTourPackageDay == null) {
        break missingId;
      }

      id = R.id.transparent_loadingPage;
      // Fetched as plain View, because only its binding wrapper is kept.
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      // Wraps the include only after its null check passed, so the wrapper always receives a
      // non-null view.
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      // The root cast requires a ConstraintLayout root in the layout file.
      return new FragmentTourPackageDayBinding((ConstraintLayout) rootView, btnTourPackageDayAdd,
          rvTourPackageDay, binding_transparentLoadingPage);
    }
    // getResourceName gives the package:id/entry form that ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
