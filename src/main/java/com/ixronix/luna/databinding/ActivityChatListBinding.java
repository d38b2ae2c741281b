/*
 * Binds the activity_chat_list layout into three pieces: a root CoordinatorLayout, a FrameLayout
 * container and a nested binding for the transparent loading page. bind checks both ids in order,
 * container first. It builds the nested binding from the second view before constructing this
 * object, so a caller gets all three pieces at once or an exception.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class ActivityChatListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * Holds a binding object created by LayoutTransparentProgressBarBinding.bind, rather than a
   * plain view reference.
   */
  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  private ActivityChatListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout container,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage) {
    this.rootView = rootView;
    this.container = container;
    this.transparentLoadingPage = transparentLoadingPage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the root by hand below keeps bind receiving the layout's root rather than parent.
    View root = inflater.inflate(R.layout.activity_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // id is overwritten only after the first lookup succeeds, so when both views are missing the
      // error still names container, the first one checked.
      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      // The found view is handed to the nested binding's bind, and nothing here catches an
      // exception from that call.
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      return new ActivityChatListBinding((CoordinatorLayout) rootView, container,
          binding_transparentLoadingPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
