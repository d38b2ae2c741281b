/*
 * Gives code typed, direct access to the views of the fragment_sign_in_mission layout, so callers
 * need no findViewById calls of their own. An instance comes either from inflate, which builds the
 * layout and passes its root to bind, or from bind given a view tree that already exists. bind
 * looks up each listed id under the root and wraps the included progress bar view in its own
 * binding. Only after every lookup succeeds does bind call the private constructor, so an instance
 * always has all fields set. If a view is missing, binding stops with an exception that names that
 * view's resource id.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ixronix.luna.R;

public final class FragmentSignInMissionBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnViewEventRule;

  @NonNull
  public final Button btnViewMyBonus;

  @NonNull
  public final CardView cvBonus;

  @NonNull
  public final ImageView ivClose;

  /**
   * Binding of an included layout, not a raw view, built by
   * LayoutTransparentProgressBarBinding.bind on the view found under
   * layout_transparent_progress_bar.
   */
  @NonNull
  public final LayoutTransparentProgressBarBinding layoutTransparentProgressBar;

  @NonNull
  public final LinearLayout llSignInMissionInfo;

  @NonNull
  public final RecyclerView rvSignInMission;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvTotalBonus;

  @NonNull
  public final TextView tvTotalBonusTitle;

  /**
   * Private, so bind is the only way to create an instance, and every argument has passed its null
   * check before it gets here.
   */
  private FragmentSignInMissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnViewEventRule, @NonNull Button btnViewMyBonus,
      @NonNull CardView cvBonus, @NonNull ImageView ivClose,
      @NonNull LayoutTransparentProgressBarBinding layoutTransparentProgressBar,
      @NonNull LinearLayout llSignInMissionInfo, @NonNull RecyclerView rvSignInMission,
      @NonNull TextView tvBonus, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull TextView tvToolbarTitle, @NonNull TextView tvTotalBonus,
      @NonNull TextView tvTotalBonusTitle) {
    this.rootView = rootView;
    this.btnViewEventRule = btnViewEventRule;
    this.btnViewMyBonus = btnViewMyBonus;
    this.cvBonus = cvBonus;
    this.ivClose = ivClose;
    this.layoutTransparentProgressBar = layoutTransparentProgressBar;
    this.llSignInMissionInfo = llSignInMissionInfo;
    this.rvSignInMission = rvSignInMission;
    this.tvBonus = tvBonus;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvTotalBonus = tvTotalBonus;
    this.tvTotalBonusTitle = tvTotalBonusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static FragmentSignInMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it; when
   * attachToParent is false, parent may be null.
   */
  @NonNull
  public static FragmentSignInMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the inflater returns the layout root rather than
    // the parent, which bind needs; the parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_sign_in_mission, parent, false);
    // Adding the view by hand after inflating gives the same result as attaching during inflation,
    // while the returned view stays the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignInMissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order and the first failure wins: if tv_bonus and tv_title were both
    // absent, id would still hold R.id.tv_bonus at the break, so only tv_bonus is reported.
    missingId: {
      id = R.id.btn_view_event_rule;
      MaterialButton btnViewEventRule = rootView.findViewById(id);
      if (btnViewEventRule == null) {
        break missingId;
      }

      id = R.id.btn_view_my_bonus;
      Button btnViewMyBonus = rootView.findViewById(id);
      if (btnViewMyBonus == null) {
        break missingId;
      }

      id = R.id.cv_bonus;
      CardView cvBonus = rootView.findViewById(id);
      if (cvBonus == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_transparent_progress_bar;
      // Typed as a plain View because only its wrapping binding is kept, not the view itself.
      View layoutTransparentProgressBar = rootView.findViewById(id);
      if (layoutTransparentProgressBar == null) {
        break missingId;
      }
      LayoutTransparentProgressBarBinding binding_layoutTransparentProgressBar = LayoutTransparentProgressBarBinding.bind(layoutTransparentProgressBar);

      id = R.id.ll_sign_in_mission_info;
      LinearLayout llSignInMissionInfo = rootView.findViewById(id);
      if (llSignInMissionInfo == null) {
        break missingId;
      }

      id = R.id.rv_sign_in_mission;
      RecyclerView rvSignInMission = rootView.findViewById(id);
      if (rvSignInMission == null) {
        break missingId;
      }

      id = R.id.tv_bonus;
      TextView tvBonus = rootView.findViewById(id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_bonus;
      TextView tvTotalBonus = rootView.findViewById(id);
      if (tvTotalBonus == null) {
        break missingId;
      }

      id = R.id.tv_total_bonus_title;
      TextView tvTotalBonusTitle = rootView.findViewById(id);
      if (tvTotalBonusTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentSignInMissionBinding((ConstraintLayout) rootView, btnViewEventRule,
          btnViewMyBonus, cvBonus, ivClose, binding_layoutTransparentProgressBar,
          llSignInMissionInfo, rvSignInMission, tvBonus, tvContent, tvTitle, tvToolbarTitle,
          tvTotalBonus, tvTotalBonusTitle);
    }
    // Reached only through a break, so id holds the missing view's resource id, and
    // getResourceName expands it to the full package:id/name form, for example ending in
    // id/btn_view_my_bonus.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch is reported as a NullPointerException instead of returning a binding with
    // null fields, so no caller ever receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
