/*
 * Binds the fragment_travel_group_config layout, whose ConstraintLayout root includes four action
 * buttons (exit group, rename group, share, tour) and a transparent loading page. All five
 * children are included layouts, so bind finds each one by ID and wraps it in a nested binding. It
 * uses BtnCarInfoActionBinding for the four buttons and LayoutTransparentProgressBarBinding for
 * the loading page. The inflate overloads create the tree and route it through bind, and the
 * private constructor stores the five nested bindings so callers can reach their inner views.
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

public final class FragmentTravelGroupConfigBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four button fields share the BtnCarInfoActionBinding type, so they are told apart only by
   * the included view each was bound from.
   */
  @NonNull
  public final BtnCarInfoActionBinding btnTravelGroupConfigExitGroup;

  @NonNull
  public final BtnCarInfoActionBinding btnTravelGroupConfigRenameGroup;

  @NonNull
  public final BtnCarInfoActionBinding btnTravelGroupConfigShare;

  @NonNull
  public final BtnCarInfoActionBinding btnTravelGroupConfigTour;

  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  private FragmentTravelGroupConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull BtnCarInfoActionBinding btnTravelGroupConfigExitGroup,
      @NonNull BtnCarInfoActionBinding btnTravelGroupConfigRenameGroup,
      @NonNull BtnCarInfoActionBinding btnTravelGroupConfigShare,
      @NonNull BtnCarInfoActionBinding btnTravelGroupConfigTour,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage) {
    this.rootView = rootView;
    this.btnTravelGroupConfigExitGroup = btnTravelGroupConfigExitGroup;
    this.btnTravelGroupConfigRenameGroup = btnTravelGroupConfigRenameGroup;
    this.btnTravelGroupConfigShare = btnTravelGroupConfigShare;
    this.btnTravelGroupConfigTour = btnTravelGroupConfigTour;
    this.transparentLoadingPage = transparentLoadingPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTravelGroupConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTravelGroupConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added manually only on request, so bind gets the
    // layout's own root rather than the parent; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_travel_group_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTravelGroupConfigBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its ID for the error message.
    int id;
    missingId: {
      id = R.id.btn_travelGroupConfig_exitGroup;
      View btnTravelGroupConfigExitGroup = rootView.findViewById(id);
      if (btnTravelGroupConfigExitGroup == null) {
        break missingId;
      }
      // A nested bind runs right after each lookup, so any failure inside it surfaces before later
      // IDs are checked; a view missing later on discards the nested bindings already made.
      BtnCarInfoActionBinding binding_btnTravelGroupConfigExitGroup = BtnCarInfoActionBinding.bind(btnTravelGroupConfigExitGroup);

      id = R.id.btn_travelGroupConfig_renameGroup;
      View btnTravelGroupConfigRenameGroup = rootView.findViewById(id);
      if (btnTravelGroupConfigRenameGroup == null) {
        break missingId;
      }
      BtnCarInfoActionBinding binding_btnTravelGroupConfigRenameGroup = BtnCarInfoActionBinding.bind(btnTravelGroupConfigRenameGroup);

      id = R.id.btn_travelGroupConfig_share;
      View btnTravelGroupConfigShare = rootView.findViewById(id);
      if (btnTravelGroupConfigShare == null) {
        break missingId;
      }
      BtnCarInfoActionBinding binding_btnTravelGroupConfigShare = BtnCarInfoActionBinding.bind(btnTravelGroupConfigShare);

      id = R.id.btn_travelGroupConfig_tour;
      View btnTravelGroupConfigTour = rootView.findViewById(id);
      if (btnTravelGroupConfigTour == null) {
        break missingId;
      }
      BtnCarInfoActionBinding binding_btnTravelGroupConfigTour = BtnCarInfoActionBinding.bind(btnTravelGroupConfigTour);

      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      // Arguments are passed in lookup order, matching the constructor's parameters; the root cast
      // to ConstraintLayout throws ClassCastException for any other root type.
      return new FragmentTravelGroupConfigBinding((ConstraintLayout) rootView,
          binding_btnTravelGroupConfigExitGroup, binding_btnTravelGroupConfigRenameGroup,
          binding_btnTravelGroupConfigShare, binding_btnTravelGroupConfigTour,
          binding_transparentLoadingPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with transparent_loadingPage absent and all buttons present, the four button
    // bindings are built, id ends as R.id.transparent_loadingPage, and that resource name goes
    // into the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
