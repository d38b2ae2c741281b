/*
 * Binds the activity_pdf_viewer layout: inflate creates the views and bind finds the one required
 * ConstraintLayout under the CoordinatorLayout root. The returned holder exposes the container as
 * a final field and the root through getRoot. Any tree without the container id fails in bind with
 * a named exception.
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

public final class ActivityPdfViewerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout pdfViewerContainer;

  private ActivityPdfViewerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout pdfViewerContainer) {
    this.rootView = rootView;
    this.pdfViewerContainer = pdfViewerContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater here; the addView branch does it, and it requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_pdf_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfViewerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.pdfViewer_container;
      ConstraintLayout pdfViewerContainer = rootView.findViewById(id);
      if (pdfViewerContainer == null) {
        break missingId;
      }

      // A root of any type other than CoordinatorLayout throws ClassCastException on this cast.
      return new ActivityPdfViewerBinding((CoordinatorLayout) rootView, pdfViewerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
