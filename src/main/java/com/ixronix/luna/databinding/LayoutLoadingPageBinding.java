/*
 * Binds the loading page layout. inflate builds the layout, adds it to a parent if asked, and
 * hands the root to bind. bind finds the loading text and a CustomProgressBar by ID and wraps
 * them, with the ConstraintLayout root, in a holder whose fields are fixed once it is built. If
 * either view cannot be found, bind throws instead of returning.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.CustomProgressBar;

public final class LayoutLoadingPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loadingPageLoadingText;

  @NonNull
  public final CustomProgressBar loadingPageProgressBar;

  /**
   * Private, so bindings come only from bind, after both views have been found.
   */
  private LayoutLoadingPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView loadingPageLoadingText,
      @NonNull CustomProgressBar loadingPageProgressBar) {
    this.rootView = rootView;
    this.loadingPageLoadingText = loadingPageLoadingText;
    this.loadingPageProgressBar = loadingPageProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with a null parent and no attachment, so the caller must add the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached lets a parent supply layout params without attaching. attachToParent then
    // adds the view, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_loading_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingPageBinding bind(@NonNull View rootView) {
    int id;
    // The text is looked up before the progress bar. The first missing view breaks out of the
    // block, with id set to its ID.
    missingId: {
      id = R.id.loadingPage_loading_text;
      TextView loadingPageLoadingText = rootView.findViewById(id);
      if (loadingPageLoadingText == null) {
        break missingId;
      }

      id = R.id.loadingPage_progressBar;
      // findViewById is generic, so assigning to CustomProgressBar casts the found view; a view of
      // another type under this ID throws ClassCastException.
      CustomProgressBar loadingPageProgressBar = rootView.findViewById(id);
      if (loadingPageProgressBar == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout for this cast to succeed.
      return new LayoutLoadingPageBinding((ConstraintLayout) rootView, loadingPageLoadingText,
          loadingPageProgressBar);
    }
    // Example: with the text present but no progress bar, id holds the progress bar's ID and its
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
