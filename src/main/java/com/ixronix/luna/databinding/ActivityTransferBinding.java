/*
 * Gives typed access to the activity_transfer layout, whose root is a ConstraintLayout. It holds
 * an included app bar, a container, and an included loading page. bind looks up the three child
 * IDs in order: app bar, container, then loading page. It wraps the two included views in their
 * own binding classes and stops at the first ID it cannot find. The inflate methods only create
 * the tree and delegate to bind.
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

public final class ActivityTransferBinding implements ViewBinding {
  /**
   * This root is a ConstraintLayout, unlike the CoordinatorLayout roots of the neighbouring
   * bindings, and getRoot returns that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built by LayoutAppBarBinding.bind from the included app bar view. It is created during this
   * class's bind, which can also throw for views missing inside the app bar.
   */
  @NonNull
  public final LayoutAppBarBinding layoutAppBar;

  @NonNull
  public final ConstraintLayout transferContainer;

  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  private ActivityTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAppBarBinding layoutAppBar, @NonNull ConstraintLayout transferContainer,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage) {
    this.rootView = rootView;
    this.layoutAppBar = layoutAppBar;
    this.transferContainer = transferContainer;
    this.transparentLoadingPage = transparentLoadingPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation so that bind gets the layout root. With attachToParent
    // true, the parent must not be null.
    View root = inflater.inflate(R.layout.activity_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferBinding bind(@NonNull View rootView) {
    // Leaves the labeled block when a required view is missing; id then holds its resource ID.
    int id;
    missingId: {
      // id tracks the view being searched for, so the message after a break names that view. For
      // example, if the app bar and the container are both missing, only layout_app_bar is
      // reported.
      id = R.id.layout_app_bar;
      View layoutAppBar = rootView.findViewById(R.id.layout_app_bar);
      if (layoutAppBar == null) {
        break missingId;
      }
      // The nested binding is created only once the view is known to exist.
      LayoutAppBarBinding binding_layoutAppBar = LayoutAppBarBinding.bind(layoutAppBar);

      id = R.id.transfer_container;
      ConstraintLayout transferContainer = rootView.findViewById(R.id.transfer_container);
      if (transferContainer == null) {
        break missingId;
      }

      // The same ID is used by another binding in this package for its loading page, so a shared
      // included layout can carry it.
      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(R.id.transparent_loadingPage);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      // The root is cast only here, after all three lookups succeed, so a wrong root type shows up
      // as ClassCastException only when every child is found.
      return new ActivityTransferBinding((ConstraintLayout) rootView, binding_layoutAppBar,
          transferContainer, binding_transparentLoadingPage);
    }
    // The name is looked up from id, which still holds the ID set before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
