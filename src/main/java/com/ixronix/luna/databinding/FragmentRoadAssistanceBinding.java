/*
 * Holds typed references to the road assistance screen's views, four ImageViews and five
 * TextViews. Both inflate overloads pass the inflated root to bind, which searches it for each of
 * the nine required ids in a fixed order, stops with an exception naming the first id that cannot
 * be found, and otherwise builds the binding through the private constructor. Nothing here changes
 * after construction.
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
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentRoadAssistanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRoadAssistanceAccident;

  @NonNull
  public final ImageView ivRoadAssistanceDashBoard;

  @NonNull
  public final ImageView ivRoadAssistanceStolen;

  @NonNull
  public final ImageView ivRoadAssistanceTow;

  @NonNull
  public final TextView tvRoadAssistanceAccident;

  @NonNull
  public final TextView tvRoadAssistanceDashBoard;

  @NonNull
  public final TextView tvRoadAssistanceDesc;

  @NonNull
  public final TextView tvRoadAssistanceStolen;

  @NonNull
  public final TextView tvRoadAssistanceTow;

  /**
   * Reached only from bind after all nine lookups succeed. The four ImageView parameters and the
   * five TextView parameters each share a type, so the order here and in the call from bind must
   * agree or views would land in the wrong fields without any compile error.
   */
  private FragmentRoadAssistanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRoadAssistanceAccident,
      @NonNull ImageView ivRoadAssistanceDashBoard, @NonNull ImageView ivRoadAssistanceStolen,
      @NonNull ImageView ivRoadAssistanceTow, @NonNull TextView tvRoadAssistanceAccident,
      @NonNull TextView tvRoadAssistanceDashBoard, @NonNull TextView tvRoadAssistanceDesc,
      @NonNull TextView tvRoadAssistanceStolen, @NonNull TextView tvRoadAssistanceTow) {
    this.rootView = rootView;
    this.ivRoadAssistanceAccident = ivRoadAssistanceAccident;
    this.ivRoadAssistanceDashBoard = ivRoadAssistanceDashBoard;
    this.ivRoadAssistanceStolen = ivRoadAssistanceStolen;
    this.ivRoadAssistanceTow = ivRoadAssistanceTow;
    this.tvRoadAssistanceAccident = tvRoadAssistanceAccident;
    this.tvRoadAssistanceDashBoard = tvRoadAssistanceDashBoard;
    this.tvRoadAssistanceDesc = tvRoadAssistanceDesc;
    this.tvRoadAssistanceStolen = tvRoadAssistanceStolen;
    this.tvRoadAssistanceTow = tvRoadAssistanceTow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoadAssistanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a hierarchy attached to no container; the caller places getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoadAssistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent, if any, only shapes the layout params, and
    // the flag below decides whether addView is called, which requires a non-null parent when
    // true.
    View root = inflater.inflate(R.layout.fragment_road_assistance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the whole hierarchy under rootView. For example, if only
   * tv_roadAssistance_desc were missing, the six lookups before it would succeed and the method
   * would throw naming that id, never searching for the last two.
   */
  @NonNull
  public static FragmentRoadAssistanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Falling out of this block happens only by break, so the code after it always has id set to
    // the lookup that returned null.
    missingId: {
      id = R.id.iv_roadAssistance_accident;
      ImageView ivRoadAssistanceAccident = rootView.findViewById(id);
      if (ivRoadAssistanceAccident == null) {
        break missingId;
      }

      id = R.id.iv_roadAssistance_dashBoard;
      ImageView ivRoadAssistanceDashBoard = rootView.findViewById(id);
      if (ivRoadAssistanceDashBoard == null) {
        break missingId;
      }

      id = R.id.iv_roadAssistance_stolen;
      ImageView ivRoadAssistanceStolen = rootView.findViewById(id);
      if (ivRoadAssistanceStolen == null) {
        break missingId;
      }

      id = R.id.iv_roadAssistance_tow;
      ImageView ivRoadAssistanceTow = rootView.findViewById(id);
      if (ivRoadAssistanceTow == null) {
        break missingId;
      }

      id = R.id.tv_roadAssistance_accident;
      TextView tvRoadAssistanceAccident = rootView.findViewById(id);
      if (tvRoadAssistanceAccident == null) {
        break missingId;
      }

      id = R.id.tv_roadAssistance_dashBoard;
      TextView tvRoadAssistanceDashBoard = rootView.findViewById(id);
      if (tvRoadAssistanceDashBoard == null) {
        break missingId;
      }

      id = R.id.tv_roadAssistance_desc;
      TextView tvRoadAssistanceDesc = rootView.findViewById(id);
      if (tvRoadAssistanceDesc == null) {
        break missingId;
      }

      id = R.id.tv_roadAssistance_stolen;
      TextView tvRoadAssistanceStolen = rootView.findViewById(id);
      if (tvRoadAssistanceStolen == null) {
        break missingId;
      }

      id = R.id.tv_roadAssistance_tow;
      TextView tvRoadAssistanceTow = rootView.findViewById(id);
      if (tvRoadAssistanceTow == null) {
        break missingId;
      }

      // The root is cast, not checked, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentRoadAssistanceBinding((ConstraintLayout) rootView,
          ivRoadAssistanceAccident, ivRoadAssistanceDashBoard, ivRoadAssistanceStolen,
          ivRoadAssistanceTow, tvRoadAssistanceAccident, tvRoadAssistanceDashBoard,
          tvRoadAssistanceDesc, tvRoadAssistanceStolen, tvRoadAssistanceTow);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
