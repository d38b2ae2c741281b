/*
 * Gives typed access to the fragment_pdf_viewer layout, which holds a PDFView from the barteksc
 * pdfviewer library and a nested loading-page binding. inflate produces the view tree, and bind
 * checks for both children and builds the holder, throwing with the missing id if either is
 * absent.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.ixronix.luna.R;

public final class FragmentPdfViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutLoadingPageBinding loadingPage;

  @NonNull
  public final PDFView pdfViewPdfViewer;

  private FragmentPdfViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutLoadingPageBinding loadingPage, @NonNull PDFView pdfViewPdfViewer) {
    this.rootView = rootView;
    this.loadingPage = loadingPage;
    this.pdfViewPdfViewer = pdfViewPdfViewer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root, and attaching is done by hand only
    // when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pdf_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdfViewerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.loadingPage;
      View loadingPage = rootView.findViewById(id);
      if (loadingPage == null) {
        break missingId;
      }
      LayoutLoadingPageBinding binding_loadingPage = LayoutLoadingPageBinding.bind(loadingPage);

      id = R.id.pdfView_pdfViewer;
      PDFView pdfViewPdfViewer = rootView.findViewById(id);
      if (pdfViewPdfViewer == null) {
        break missingId;
      }

      // Only reached when both lookups found a view; the cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentPdfViewerBinding((ConstraintLayout) rootView, binding_loadingPage,
          pdfViewPdfViewer);
    }
    // If the loading page is missing, the PDF view is never looked up and id still names
    // loadingPage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
