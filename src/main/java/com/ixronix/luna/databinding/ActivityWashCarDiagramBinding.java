/*
 * Binds the activity_wash_car_diagram layout: an included transparent progress layout and a
 * container under a CoordinatorLayout root. inflate builds the tree and passes the root to bind.
 * bind checks the include first, binds it through its own binding class, then checks the
 * container, and builds the holder only if both are present. The holder exposes the sub-binding
 * rather than the raw included view.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class ActivityWashCarDiagramBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Obtained by passing the view found with R.id.transparent_loadingPage to
   * LayoutTransparentProgressBarBinding.bind.
   */
  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  @NonNull
  public final ConstraintLayout washCarDiagramContainer;

  private ActivityWashCarDiagramBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage,
      @NonNull ConstraintLayout washCarDiagramContainer) {
    this.rootView = rootView;
    this.transparentLoadingPage = transparentLoadingPage;
    this.washCarDiagramContainer = washCarDiagramContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWashCarDiagramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWashCarDiagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the layout's own root; any attaching is done by the
    // explicit addView.
    View root = inflater.inflate(R.layout.activity_wash_car_diagram, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWashCarDiagramBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.transparent_loadingPage;
      // Fetched as a plain View, because only the sub-layout's bind uses it; the holder keeps the
      // resulting binding, not this view.
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      id = R.id.washCarDiagram_container;
      ConstraintLayout washCarDiagramContainer = rootView.findViewById(id);
      if (washCarDiagramContainer == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The cast throws ClassCastException if the
      // layout's top element is not a CoordinatorLayout.
      return new ActivityWashCarDiagramBinding((CoordinatorLayout) rootView,
          binding_transparentLoadingPage, washCarDiagramContainer);
    }
    // Names the first missing id, e.g. "com.ixronix.luna:id/transparent_loadingPage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
