/*
 * Binds the tour configuration screen, whose children are three included layouts and not plain
 * widgets. Each one is found as a View and then wrapped by its own binding class's bind method.
 * Two are BtnCarInfoActionBinding instances, for the reset and view actions, and one is a
 * LayoutTransparentProgressBarBinding. inflate builds R.layout.fragment_tour_config and passes the
 * root to bind.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentTourConfigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The reset and view buttons share one binding type, but each field wraps a different view found
   * under its own id.
   */
  @NonNull
  public final BtnCarInfoActionBinding btnTourConfigResetTour;

  @NonNull
  public final BtnCarInfoActionBinding btnTourConfigViewTour;

  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  private FragmentTourConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull BtnCarInfoActionBinding btnTourConfigResetTour,
      @NonNull BtnCarInfoActionBinding btnTourConfigViewTour,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage) {
    this.rootView = rootView;
    this.btnTourConfigResetTour = btnTourConfigResetTour;
    this.btnTourConfigViewTour = btnTourConfigViewTour;
    this.transparentLoadingPage = transparentLoadingPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTourConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTourConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is done by addView afterwards, so bind sees the layout root; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tour_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTourConfigBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each included view is null-checked before its binding's bind is called on it, so a missing
    // include breaks out with its id before any wrapping is attempted.
    missingId: {
      id = R.id.btn_tourConfig_resetTour;
      View btnTourConfigResetTour = rootView.findViewById(id);
      if (btnTourConfigResetTour == null) {
        break missingId;
      }
      // Binds the child binding from the included view itself, so its fields resolve inside that
      // view's subtree.
      BtnCarInfoActionBinding binding_btnTourConfigResetTour = BtnCarInfoActionBinding.bind(btnTourConfigResetTour);

      id = R.id.btn_tourConfig_viewTour;
      View btnTourConfigViewTour = rootView.findViewById(id);
      if (btnTourConfigViewTour == null) {
        break missingId;
      }
      // This second wrap uses the same binding class, but on the view found under
      // R.id.btn_tourConfig_viewTour.
      BtnCarInfoActionBinding binding_btnTourConfigViewTour = BtnCarInfoActionBinding.bind(btnTourConfigViewTour);

      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      // The last lookup; after this wrap, all three sub-bindings are ready for the constructor.
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      return new FragmentTourConfigBinding((ConstraintLayout) rootView,
          binding_btnTourConfigResetTour, binding_btnTourConfigViewTour,
          binding_transparentLoadingPage);
    }
    // Names the missing include as package:id/entry in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
