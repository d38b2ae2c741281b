/*
 * Wraps the activity_tai_sugar_campaign layout so its content container is a typed field beside
 * the CoordinatorLayout root. inflate builds the tree and passes it to bind. bind resolves the
 * container by id and throws NullPointerException with that id's resource name if it is not found,
 * so no binding is ever returned with a null field.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.ixronix.luna.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityTaiSugarCampaignBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout taiSugarCampaignContainer;

  private ActivityTaiSugarCampaignBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout taiSugarCampaignContainer) {
    this.rootView = rootView;
    this.taiSugarCampaignContainer = taiSugarCampaignContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaiSugarCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false leaves the returned root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaiSugarCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand after inflation, which throws if attachToParent is true
    // and parent is null.
    View root = inflater.inflate(R.layout.activity_tai_sugar_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaiSugarCampaignBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      // The search covers rootView and every view nested inside it.
      ConstraintLayout taiSugarCampaignContainer = rootView.findViewById(R.id.taiSugarCampaign_container);
      if (taiSugarCampaignContainer == null) {
        id = R.id.taiSugarCampaign_container;
        break missingId;
      }

      // The cast relies on the layout root being a CoordinatorLayout.
      return new ActivityTaiSugarCampaignBinding((CoordinatorLayout) rootView,
          taiSugarCampaignContainer);
    }
    // The resource name lets the missing view be traced back to the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
