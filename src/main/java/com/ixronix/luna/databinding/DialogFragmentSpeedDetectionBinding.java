/*
 * Binds the speed-detection dialog layout to typed fields so callers can use its views without
 * their own lookups. The chain runs inflate, then bind, then the private constructor. inflate
 * builds the view tree from the layout resource and passes its root to bind. bind looks up eleven
 * child views by id under that root and hands them, with the root, to the constructor. If any id
 * is absent, bind throws a NullPointerException naming that id, so it never returns a partly
 * filled binding.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.ixronix.luna.R;

import androidx.viewbinding.ViewBinding;

public final class DialogFragmentSpeedDetectionBinding implements ViewBinding {
  /**
   * The root that bind received. Every public field is a descendant found under it, and getRoot
   * returns it unchanged.
   */
  private final ConstraintLayout rootView;

  public final Button btnSpeedDetectionIgnore;

  public final Button btnSpeedDetectionSetting;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to the views it references rather
   * than to a visible view of its own.
   */
  public final Group grpSpeedDetectionSpeedDescription;

  public final ImageView ivSpeedDetectionLimitTypeIcon;

  public final ImageView ivSpeedDetectionSpeedLimitIcon;

  public final ImageView ivSpeedDetectionSpeedTypeIcon;

  public final TextView tvSpeedDetectionDesc;

  public final TextView tvSpeedDetectionLimitType;

  public final TextView tvSpeedDetectionSpeedLimit;

  public final View vSpeedDetectionButtonDivider;

  public final View vSpeedDetectionButtonTopDivider;

  /**
   * Private, and called only from bind in this class, so every instance holds non-null references
   * for all eleven fields.
   */
  private DialogFragmentSpeedDetectionBinding(ConstraintLayout rootView,
      Button btnSpeedDetectionIgnore, Button btnSpeedDetectionSetting,
      Group grpSpeedDetectionSpeedDescription,
      ImageView ivSpeedDetectionLimitTypeIcon,
      ImageView ivSpeedDetectionSpeedLimitIcon,
      ImageView ivSpeedDetectionSpeedTypeIcon, TextView tvSpeedDetectionDesc,
      TextView tvSpeedDetectionLimitType,
      TextView tvSpeedDetectionSpeedLimit,
      View vSpeedDetectionButtonDivider,
      View vSpeedDetectionButtonTopDivider) {
    this.rootView = rootView;
    this.btnSpeedDetectionIgnore = btnSpeedDetectionIgnore;
    this.btnSpeedDetectionSetting = btnSpeedDetectionSetting;
    this.grpSpeedDetectionSpeedDescription = grpSpeedDetectionSpeedDescription;
    this.ivSpeedDetectionLimitTypeIcon = ivSpeedDetectionLimitTypeIcon;
    this.ivSpeedDetectionSpeedLimitIcon = ivSpeedDetectionSpeedLimitIcon;
    this.ivSpeedDetectionSpeedTypeIcon = ivSpeedDetectionSpeedTypeIcon;
    this.tvSpeedDetectionDesc = tvSpeedDetectionDesc;
    this.tvSpeedDetectionLimitType = tvSpeedDetectionLimitType;
    this.tvSpeedDetectionSpeedLimit = tvSpeedDetectionSpeedLimit;
    this.vSpeedDetectionButtonDivider = vSpeedDetectionButtonDivider;
    this.vSpeedDetectionButtonTopDivider = vSpeedDetectionButtonTopDivider;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout attributes are not resolved against any container,
   * and nothing is attached.
   */
  public static DialogFragmentSpeedDetectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogFragmentSpeedDetectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but is told not to attach. The parent is then used only to
    // build suitable LayoutParams, and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_fragment_speed_detection, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. In that case parent must be non-null, or this line
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants. The checks run in a fixed order, so
   * only the first absent id is reported. For example, if both the ignore button and the
   * description text are missing, the message names btn_speedDetection_ignore, because that check
   * comes first.
   */
  public static DialogFragmentSpeedDetectionBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_speedDetection_ignore;
      Button btnSpeedDetectionIgnore = rootView.findViewById(id);
      if (btnSpeedDetectionIgnore == null) {
        break missingId;
      }

      id = R.id.btn_speedDetection_setting;
      Button btnSpeedDetectionSetting = rootView.findViewById(id);
      if (btnSpeedDetectionSetting == null) {
        break missingId;
      }

      id = R.id.grp_speedDetection_speed_description;
      Group grpSpeedDetectionSpeedDescription = rootView.findViewById(id);
      if (grpSpeedDetectionSpeedDescription == null) {
        break missingId;
      }

      id = R.id.iv_speedDetection_limitType_icon;
      ImageView ivSpeedDetectionLimitTypeIcon = rootView.findViewById(id);
      if (ivSpeedDetectionLimitTypeIcon == null) {
        break missingId;
      }

      id = R.id.iv_speedDetection_speedLimit_icon;
      ImageView ivSpeedDetectionSpeedLimitIcon = rootView.findViewById(id);
      if (ivSpeedDetectionSpeedLimitIcon == null) {
        break missingId;
      }

      id = R.id.iv_speedDetection_speedType_icon;
      ImageView ivSpeedDetectionSpeedTypeIcon = rootView.findViewById(id);
      if (ivSpeedDetectionSpeedTypeIcon == null) {
        break missingId;
      }

      id = R.id.tv_speedDetection_desc;
      TextView tvSpeedDetectionDesc = rootView.findViewById(id);
      if (tvSpeedDetectionDesc == null) {
        break missingId;
      }

      id = R.id.tv_speedDetection_limitType;
      TextView tvSpeedDetectionLimitType = rootView.findViewById(id);
      if (tvSpeedDetectionLimitType == null) {
        break missingId;
      }

      id = R.id.tv_speedDetection_speedLimit;
      TextView tvSpeedDetectionSpeedLimit = rootView.findViewById(id);
      if (tvSpeedDetectionSpeedLimit == null) {
        break missingId;
      }

      id = R.id.v_speedDetection_buttonDivider;
      View vSpeedDetectionButtonDivider = rootView.findViewById(id);
      if (vSpeedDetectionButtonDivider == null) {
        break missingId;
      }

      id = R.id.v_speedDetection_buttonTopDivider;
      View vSpeedDetectionButtonTopDivider = rootView.findViewById(id);
      if (vSpeedDetectionButtonTopDivider == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root that is not a ConstraintLayout
      // therefore fails here with a ClassCastException, not with the missing-view error.
      return new DialogFragmentSpeedDetectionBinding((ConstraintLayout) rootView,
          btnSpeedDetectionIgnore, btnSpeedDetectionSetting, grpSpeedDetectionSpeedDescription,
          ivSpeedDetectionLimitTypeIcon, ivSpeedDetectionSpeedLimitIcon,
          ivSpeedDetectionSpeedTypeIcon, tvSpeedDetectionDesc, tvSpeedDetectionLimitType,
          tvSpeedDetectionSpeedLimit, vSpeedDetectionButtonDivider,
          vSpeedDetectionButtonTopDivider);
    }
    // getResourceName turns the numeric id into its package, type and entry name for the message.
    // It throws Resources.NotFoundException if the id is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
