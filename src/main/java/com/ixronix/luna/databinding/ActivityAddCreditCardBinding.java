/*
 * Binds the activity_add_credit_card layout, whose root is a ConstraintLayout, to a typed holder.
 * inflate loads the layout, and bind looks up a container and an app bar view. bind then delegates
 * the app bar view to LayoutCollapsingAppbarBinding.bind. The holder exposes the container, the
 * nested app bar binding and, through getRoot, the root.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixronix.luna.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityAddCreditCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addCreditCardContainer;

  @NonNull
  public final LayoutCollapsingAppbarBinding layoutCollapsingAppbar;

  private ActivityAddCreditCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addCreditCardContainer,
      @NonNull LayoutCollapsingAppbarBinding layoutCollapsingAppbar) {
    this.rootView = rootView;
    this.addCreditCardContainer = addCreditCardContainer;
    this.layoutCollapsingAppbar = layoutCollapsingAppbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attachment happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCreditCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and stop at the first absence: if both the container and the app bar
    // are missing, only addCreditCard_container is reported.
    missingId: {
      ConstraintLayout addCreditCardContainer = rootView.findViewById(R.id.addCreditCard_container);
      if (addCreditCardContainer == null) {
        id = R.id.addCreditCard_container;
        break missingId;
      }
      View layoutCollapsingAppbar = rootView.findViewById(R.id.layout_collapsing_appbar);
      if (layoutCollapsingAppbar == null) {
        id = R.id.layout_collapsing_appbar;
        break missingId;
      }
      // The app bar is bound only after its view is found; any exception from this nested bind
      // passes straight to the caller.
      LayoutCollapsingAppbarBinding binding_layoutCollapsingAppbar = LayoutCollapsingAppbarBinding.bind(layoutCollapsingAppbar);

      // The cast requires the layout root to be a ConstraintLayout, or ClassCastException is
      // thrown.
      return new ActivityAddCreditCardBinding((ConstraintLayout) rootView,
          addCreditCardContainer, binding_layoutCollapsingAppbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
