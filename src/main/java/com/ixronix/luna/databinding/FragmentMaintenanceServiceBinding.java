/*
 * Wraps the inflated maintenance-service layout, whose root must be a ConstraintLayout, and keeps
 * a direct reference to its one RecyclerView. Both inflate overloads lead into bind. bind does the
 * single findViewById lookup and then either builds the holder or throws, naming the missing view
 * by its resource name.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentMaintenanceServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMaintenanceService;

  private FragmentMaintenanceServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMaintenanceService) {
    this.rootView = rootView;
    this.rvMaintenanceService = rvMaintenanceService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaintenanceServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaintenanceServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so the parent only supplies layout
    // parameters. Attaching is done separately below, which means a true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_maintenance_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaintenanceServiceBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rv_maintenanceService;
      RecyclerView rvMaintenanceService = rootView.findViewById(id);
      if (rvMaintenanceService == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException rather than the missing-view error.
      return new FragmentMaintenanceServiceBinding((ConstraintLayout) rootView, rvMaintenanceService
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
