/*
 * Wraps the item_footer_load_more layout, exposing its one progress bar of type
 * CustomContentLoadingProgressBar beside the ConstraintLayout root. inflate creates the tree and
 * calls bind with its root. bind finds the bar by ID or throws a NullPointerException naming the
 * absent view.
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
import com.ixronix.luna.util.custom_view.CustomContentLoadingProgressBar;

public final class ItemFooterLoadMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomContentLoadingProgressBar itemLoadMoreProgressBar;

  private ItemFooterLoadMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomContentLoadingProgressBar itemLoadMoreProgressBar) {
    this.rootView = rootView;
    this.itemLoadMoreProgressBar = itemLoadMoreProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFooterLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root, and the addView branch is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFooterLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; inflate returns the root for bind, and
    // attaching happens by hand below.
    View root = inflater.inflate(R.layout.item_footer_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFooterLoadMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup the labeled block has one exit point, and a null result always reports
    // item_loadMore_progressBar.
    missingId: {
      id = R.id.item_loadMore_progressBar;
      CustomContentLoadingProgressBar itemLoadMoreProgressBar = rootView.findViewById(id);
      if (itemLoadMoreProgressBar == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's top element
      // is another type.
      return new ItemFooterLoadMoreBinding((ConstraintLayout) rootView, itemLoadMoreProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
