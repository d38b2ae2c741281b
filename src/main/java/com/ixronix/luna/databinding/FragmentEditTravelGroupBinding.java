/*
 * Binds the edit-travel-group layout, which holds a CustomEditText for the group name and an
 * included progress-bar layout with id transparent_loadingPage. bind fetches both, wraps the
 * included one in LayoutTransparentProgressBarBinding, and throws naming the first missing id.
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
import com.ixronix.luna.util.custom_view.CustomEditText;

public final class FragmentEditTravelGroupBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  /**
   * Typed as CustomEditText, so the view with this id must be that class or a subclass; anything
   * else fails with ClassCastException during bind.
   */
  public final CustomEditText etEditTravelGroupGroupName;

  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  private FragmentEditTravelGroupBinding(ConstraintLayout rootView,
      CustomEditText etEditTravelGroupGroupName,
      LayoutTransparentProgressBarBinding transparentLoadingPage) {
    this.rootView = rootView;
    this.etEditTravelGroupGroupName = etEditTravelGroupGroupName;
    this.transparentLoadingPage = transparentLoadingPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditTravelGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditTravelGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true, parent must be non-null for addView
    // below.
    View root = inflater.inflate(R.layout.fragment_edit_travel_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditTravelGroupBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and ends in the exception below.
    int id;
    missingId: {
      id = R.id.et_editTravelGroup_groupName;
      CustomEditText etEditTravelGroupGroupName = rootView.findViewById(id);
      if (etEditTravelGroupGroupName == null) {
        break missingId;
      }

      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      // The nested bind call receives only a non-null view; exceptions from it are not caught
      // here.
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      // The cast requires the bound root to be a ConstraintLayout, or ClassCastException is
      // thrown.
      return new FragmentEditTravelGroupBinding((ConstraintLayout) rootView,
          etEditTravelGroupGroupName, binding_transparentLoadingPage);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
