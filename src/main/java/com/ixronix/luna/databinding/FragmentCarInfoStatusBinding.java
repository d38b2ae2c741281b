/*
 * Binds the views of the fragment_car_info_status layout to typed, non-null fields so callers do
 * not look up ids themselves. Both inflate overloads end in bind, and callers can also pass an
 * already inflated root to bind directly. bind resolves every required id under the root, and only
 * then calls the private constructor. Four radio-style entries and the transparent loading overlay
 * are held as nested binding objects, and the rest as plain views. If the layout lacks any of the
 * ids, bind throws instead of returning a partial binding, so every field of an instance is set.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

/**
 * Every field is final and is assigned once by the private constructor, so an instance never
 * changes which views it points to.
 */
public final class FragmentCarInfoStatusBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object that was passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four status entries are bindings of an included item layout, so a caller reaches their
   * inner views through these objects rather than directly.
   */
  @NonNull
  public final ItemRadioSelectionBinding btnCarInfoStatusAdded;

  @NonNull
  public final ItemRadioSelectionBinding btnCarInfoStatusDelete;

  @NonNull
  public final ItemRadioSelectionBinding btnCarInfoStatusNotAdded;

  @NonNull
  public final ItemRadioSelectionBinding btnCarInfoStatusReviewing;

  @NonNull
  public final ConstraintLayout clCarInfoStatusButtonStates;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, which lets those
   * views be shown or hidden with one call.
   */
  @NonNull
  public final Group grpCarInfoStatusReleaseLaterHint;

  @NonNull
  public final Group grpCarInfoStatusReleaseNowHint;

  @NonNull
  public final ImageView ivCarInfoStatusReleaseLaterHint;

  @NonNull
  public final ImageView ivCarInfoStatusReleaseNowHint;

  /**
   * Holds the binding of the included overlay layout found under transparent_loadingPage, not the
   * bare view.
   */
  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  @NonNull
  public final TextView tvCarInfoStatusReleaseLaterHint;

  @NonNull
  public final TextView tvCarInfoStatusReleaseNowHint;

  @NonNull
  public final View vCarInfoStatusButtonStatesBottomDivider;

  @NonNull
  public final View vCarInfoStatusButtonStatesTopDivider;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * argument has been found.
   */
  private FragmentCarInfoStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemRadioSelectionBinding btnCarInfoStatusAdded,
      @NonNull ItemRadioSelectionBinding btnCarInfoStatusDelete,
      @NonNull ItemRadioSelectionBinding btnCarInfoStatusNotAdded,
      @NonNull ItemRadioSelectionBinding btnCarInfoStatusReviewing,
      @NonNull ConstraintLayout clCarInfoStatusButtonStates, @NonNull Group grpCarInfoStatusReleaseLaterHint,
      @NonNull Group grpCarInfoStatusReleaseNowHint, @NonNull ImageView ivCarInfoStatusReleaseLaterHint,
      @NonNull ImageView ivCarInfoStatusReleaseNowHint,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage,
      @NonNull TextView tvCarInfoStatusReleaseLaterHint, @NonNull TextView tvCarInfoStatusReleaseNowHint,
      @NonNull View vCarInfoStatusButtonStatesBottomDivider, @NonNull View vCarInfoStatusButtonStatesTopDivider) {
    this.rootView = rootView;
    this.btnCarInfoStatusAdded = btnCarInfoStatusAdded;
    this.btnCarInfoStatusDelete = btnCarInfoStatusDelete;
    this.btnCarInfoStatusNotAdded = btnCarInfoStatusNotAdded;
    this.btnCarInfoStatusReviewing = btnCarInfoStatusReviewing;
    this.clCarInfoStatusButtonStates = clCarInfoStatusButtonStates;
    this.grpCarInfoStatusReleaseLaterHint = grpCarInfoStatusReleaseLaterHint;
    this.grpCarInfoStatusReleaseNowHint = grpCarInfoStatusReleaseNowHint;
    this.ivCarInfoStatusReleaseLaterHint = ivCarInfoStatusReleaseLaterHint;
    this.ivCarInfoStatusReleaseNowHint = ivCarInfoStatusReleaseNowHint;
    this.transparentLoadingPage = transparentLoadingPage;
    this.tvCarInfoStatusReleaseLaterHint = tvCarInfoStatusReleaseLaterHint;
    this.tvCarInfoStatusReleaseNowHint = tvCarInfoStatusReleaseNowHint;
    this.vCarInfoStatusButtonStatesBottomDivider = vCarInfoStatusButtonStatesBottomDivider;
    this.vCarInfoStatusButtonStatesTopDivider = vCarInfoStatusButtonStatesTopDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarInfoStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarInfoStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the layout root instead of parent, which
    // bind needs. A non-null parent still supplies layout params, and the explicit addView below
    // does the attaching when asked.
    View root = inflater.inflate(R.layout.fragment_car_info_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarInfoStatusBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Example: if btn_car_info_status_delete is absent, this lookup passes, id is then
      // overwritten with the delete id, the break fires and the exception names that id.
      id = R.id.btn_car_info_status_added;
      View btnCarInfoStatusAdded = rootView.findViewById(id);
      if (btnCarInfoStatusAdded == null) {
        break missingId;
      }
      // The found view is wrapped by the item binding, and that wrapper, not the view, is what the
      // field keeps.
      ItemRadioSelectionBinding binding_btnCarInfoStatusAdded = ItemRadioSelectionBinding.bind(btnCarInfoStatusAdded);

      id = R.id.btn_car_info_status_delete;
      View btnCarInfoStatusDelete = rootView.findViewById(id);
      if (btnCarInfoStatusDelete == null) {
        break missingId;
      }
      ItemRadioSelectionBinding binding_btnCarInfoStatusDelete = ItemRadioSelectionBinding.bind(btnCarInfoStatusDelete);

      id = R.id.btn_car_info_status_not_added;
      View btnCarInfoStatusNotAdded = rootView.findViewById(id);
      if (btnCarInfoStatusNotAdded == null) {
        break missingId;
      }
      ItemRadioSelectionBinding binding_btnCarInfoStatusNotAdded = ItemRadioSelectionBinding.bind(btnCarInfoStatusNotAdded);

      id = R.id.btn_car_info_status_reviewing;
      View btnCarInfoStatusReviewing = rootView.findViewById(id);
      if (btnCarInfoStatusReviewing == null) {
        break missingId;
      }
      ItemRadioSelectionBinding binding_btnCarInfoStatusReviewing = ItemRadioSelectionBinding.bind(btnCarInfoStatusReviewing);

      id = R.id.cl_carInfoStatus_buttonStates;
      ConstraintLayout clCarInfoStatusButtonStates = rootView.findViewById(id);
      if (clCarInfoStatusButtonStates == null) {
        break missingId;
      }

      id = R.id.grp_carInfoStatus_releaseLater_hint;
      Group grpCarInfoStatusReleaseLaterHint = rootView.findViewById(id);
      if (grpCarInfoStatusReleaseLaterHint == null) {
        break missingId;
      }

      id = R.id.grp_carInfoStatus_releaseNow_hint;
      Group grpCarInfoStatusReleaseNowHint = rootView.findViewById(id);
      if (grpCarInfoStatusReleaseNowHint == null) {
        break missingId;
      }

      id = R.id.iv_carInfoStatus_releaseLater_hint;
      ImageView ivCarInfoStatusReleaseLaterHint = rootView.findViewById(id);
      if (ivCarInfoStatusReleaseLaterHint == null) {
        break missingId;
      }

      id = R.id.iv_carInfoStatus_releaseNow_hint;
      ImageView ivCarInfoStatusReleaseNowHint = rootView.findViewById(id);
      if (ivCarInfoStatusReleaseNowHint == null) {
        break missingId;
      }

      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      // Wrapping the overlay does not change id, so a later failed lookup still reports its own
      // id.
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      id = R.id.tv_carInfoStatus_releaseLater_hint;
      TextView tvCarInfoStatusReleaseLaterHint = rootView.findViewById(id);
      if (tvCarInfoStatusReleaseLaterHint == null) {
        break missingId;
      }

      id = R.id.tv_carInfoStatus_releaseNow_hint;
      TextView tvCarInfoStatusReleaseNowHint = rootView.findViewById(id);
      if (tvCarInfoStatusReleaseNowHint == null) {
        break missingId;
      }

      id = R.id.v_carInfoStatus_buttonStates_bottomDivider;
      View vCarInfoStatusButtonStatesBottomDivider = rootView.findViewById(id);
      if (vCarInfoStatusButtonStatesBottomDivider == null) {
        break missingId;
      }

      id = R.id.v_carInfoStatus_buttonStates_topDivider;
      View vCarInfoStatusButtonStatesTopDivider = rootView.findViewById(id);
      if (vCarInfoStatusButtonStatesTopDivider == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. Any other root type fails
      // here with ClassCastException, even though all the lookups succeeded.
      return new FragmentCarInfoStatusBinding((ConstraintLayout) rootView, binding_btnCarInfoStatusAdded,
          binding_btnCarInfoStatusDelete, binding_btnCarInfoStatusNotAdded, binding_btnCarInfoStatusReviewing,
          clCarInfoStatusButtonStates, grpCarInfoStatusReleaseLaterHint, grpCarInfoStatusReleaseNowHint,
          ivCarInfoStatusReleaseLaterHint, ivCarInfoStatusReleaseNowHint, binding_transparentLoadingPage,
          tvCarInfoStatusReleaseLaterHint, tvCarInfoStatusReleaseNowHint, vCarInfoStatusButtonStatesBottomDivider,
          vCarInfoStatusButtonStatesTopDivider);
    }
    // Reached only through a break, so id holds the id whose lookup returned null. getResourceName
    // turns it into a readable package:type/name string, and throws Resources.NotFoundException if
    // the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
