/*
 * Binds the car filter selection dialog, whose root is a NestedScrollView containing a back
 * button, a title, a RecyclerView and an embedded loading page. The loading page is not stored as
 * a plain view: bind finds its root by id and wraps it in a LayoutLoadingPageBinding, so its own
 * children are reached through that nested binding. Each of the four children must be present, or
 * binding stops and names the missing id.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class DialogFragmentCarFilterSelectionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageButton ibCarFilterSelectionBack;

  /**
   * Nested binding for the loading page; its root is the view with id loadingPage, and its
   * children are reached through LayoutLoadingPageBinding's fields.
   */
  @NonNull
  public final LayoutLoadingPageBinding loadingPage;

  /**
   * Neither an adapter nor a layout manager is set here; callers attach those after binding.
   */
  @NonNull
  public final RecyclerView rvCarFilterSelection;

  @NonNull
  public final TextView tvCarFilterSelectionTitle;

  private DialogFragmentCarFilterSelectionBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageButton ibCarFilterSelectionBack, @NonNull LayoutLoadingPageBinding loadingPage,
      @NonNull RecyclerView rvCarFilterSelection, @NonNull TextView tvCarFilterSelectionTitle) {
    this.rootView = rootView;
    this.ibCarFilterSelectionBack = ibCarFilterSelectionBack;
    this.loadingPage = loadingPage;
    this.rvCarFilterSelection = rvCarFilterSelection;
    this.tvCarFilterSelectionTitle = tvCarFilterSelectionTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCarFilterSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCarFilterSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_car_filter_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCarFilterSelectionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ib_carFilter_selection_back;
      ImageButton ibCarFilterSelectionBack = rootView.findViewById(id);
      if (ibCarFilterSelectionBack == null) {
        break missingId;
      }

      id = R.id.loadingPage;
      View loadingPage = rootView.findViewById(id);
      if (loadingPage == null) {
        break missingId;
      }
      // The nested bind runs right after the loading page view is found and before the later
      // lookups. Any exception it throws therefore surfaces first, even if the RecyclerView or
      // title were also absent.
      LayoutLoadingPageBinding binding_loadingPage = LayoutLoadingPageBinding.bind(loadingPage);

      id = R.id.rv_carFilter_selection;
      RecyclerView rvCarFilterSelection = rootView.findViewById(id);
      if (rvCarFilterSelection == null) {
        break missingId;
      }

      id = R.id.tv_carFilter_selection_title;
      TextView tvCarFilterSelectionTitle = rootView.findViewById(id);
      if (tvCarFilterSelectionTitle == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView last, after every child has been found.
      return new DialogFragmentCarFilterSelectionBinding((NestedScrollView) rootView,
          ibCarFilterSelectionBack, binding_loadingPage, rvCarFilterSelection,
          tvCarFilterSelectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
