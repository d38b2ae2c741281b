/*
 * Binds the join-travel-group screen. inflate builds the layout and passes its root to bind, which
 * finds the join button, the group-number input and the included transparent progress bar, then
 * constructs the binding. A missing view makes bind throw NullPointerException naming the first
 * absent id, so every field of a constructed binding is non-null.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.CustomEditText;

public final class FragmentJoinTravelGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnJoinTravelGroupJoin;

  @NonNull
  public final CustomEditText etJoinTravelGroupGroupNumber;

  /**
   * Found under the same id, transparent_loadingPage, and wrapped in the same binding type as on
   * the invoice configuration screen.
   */
  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  private FragmentJoinTravelGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnJoinTravelGroupJoin,
      @NonNull CustomEditText etJoinTravelGroupGroupNumber,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage) {
    this.rootView = rootView;
    this.btnJoinTravelGroupJoin = btnJoinTravelGroupJoin;
    this.etJoinTravelGroupGroupNumber = etJoinTravelGroupGroupNumber;
    this.transparentLoadingPage = transparentLoadingPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJoinTravelGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoinTravelGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated layout itself comes back; parent only supplies
    // LayoutParams. If attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_join_travel_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJoinTravelGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // Lookups run button, input, progress bar; if both the button and the input are absent, the
    // message names only btn_joinTravelGroup_join.
    missingId: {
      id = R.id.btn_joinTravelGroup_join;
      Button btnJoinTravelGroupJoin = (Button) rootView.findViewById(id);
      if (btnJoinTravelGroupJoin == null) {
        break missingId;
      }

      id = R.id.et_joinTravelGroup_groupNumber;
      CustomEditText etJoinTravelGroupGroupNumber = (CustomEditText) rootView.findViewById(id);
      if (etJoinTravelGroupGroupNumber == null) {
        break missingId;
      }

      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      // The ConstraintLayout cast happens only here, after every lookup has passed, so a wrong
      // root type surfaces as ClassCastException.
      return new FragmentJoinTravelGroupBinding((ConstraintLayout) rootView, btnJoinTravelGroupJoin,
          etJoinTravelGroupGroupNumber, binding_transparentLoadingPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
