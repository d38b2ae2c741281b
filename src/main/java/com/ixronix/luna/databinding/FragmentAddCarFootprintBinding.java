/*
 * Gives callers typed references to the views of the fragment_add_car_footprint layout, so each
 * view is looked up only once. Both inflate methods build the view tree and hand its root to bind.
 * bind finds each required child by id, wraps the included progress layout in its own binding, and
 * stores the results in final fields. If any required view is absent, binding stops with a
 * NullPointerException that names that view's resource.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.ixronix.luna.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentAddCarFootprintBinding implements ViewBinding {

  /**
   * Private and reachable only through getRoot. bind casts the given root to ConstraintLayout, so
   * a layout with a different top element fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddCarFootprintConfirm;

  @NonNull
  public final LinearLayout llAddCarFootprintContent;

  @NonNull
  public final ScrollView svAddCarFootprint;

  /**
   * Holds a nested binding rather than a view. The included layout's root is found by this id and
   * then passed to that binding's bind.
   */
  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  private FragmentAddCarFootprintBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddCarFootprintConfirm,
      @NonNull LinearLayout llAddCarFootprintContent, @NonNull ScrollView svAddCarFootprint,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage) {
    this.rootView = rootView;
    this.btnAddCarFootprintConfirm = btnAddCarFootprintConfirm;
    this.llAddCarFootprintContent = llAddCarFootprintContent;
    this.svAddCarFootprint = svAddCarFootprint;
    this.transparentLoadingPage = transparentLoadingPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCarFootprintBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCarFootprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout's own root instead of
    // parent. parent only shapes the layout params. When attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.fragment_add_car_footprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCarFootprintBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error message below.
    int id;
    // Lookups run in this order, so when several views are absent the first one listed is the one
    // reported.
    missingId: {
      id = R.id.btn_addCarFootprint_confirm;
      MaterialButton btnAddCarFootprintConfirm = rootView.findViewById(id);
      if (btnAddCarFootprintConfirm == null) {
        break missingId;
      }

      id = R.id.ll_addCarFootprint_content;
      LinearLayout llAddCarFootprintContent = rootView.findViewById(id);
      if (llAddCarFootprintContent == null) {
        break missingId;
      }

      id = R.id.sv_addCarFootprint;
      ScrollView svAddCarFootprint = rootView.findViewById(id);
      if (svAddCarFootprint == null) {
        break missingId;
      }

      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      return new FragmentAddCarFootprintBinding((ConstraintLayout) rootView,
          btnAddCarFootprintConfirm, llAddCarFootprintContent, svAddCarFootprint,
          binding_transparentLoadingPage);
    }
    // Reached only through a break. For example, if the button and content layout exist but the
    // scroll view does not, id still holds R.id.sv_addCarFootprint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
