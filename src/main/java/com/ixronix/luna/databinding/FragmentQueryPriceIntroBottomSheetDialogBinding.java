/*
 * Gives callers typed, final fields for the views of the introductory bottom sheet for the price
 * query: two feature images, each with a title and a description, plus a heading. inflate creates
 * the layout and passes its root to bind. bind looks up all seven children by id and fails fast
 * with a NullPointerException naming the first one that is absent. This layout includes no nested
 * layout, so every field is a plain view.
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

public final class FragmentQueryPriceIntroBottomSheetDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view handed to bind, which must be a ConstraintLayout for the
   * final cast to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCarTradeIntroQueryPriceFeature1;

  @NonNull
  public final ImageView ivCarTradeIntroQueryPriceFeature2;

  @NonNull
  public final TextView tvCarTradeIntroQueryPriceFeature1Desc;

  @NonNull
  public final TextView tvCarTradeIntroQueryPriceFeature1Title;

  @NonNull
  public final TextView tvCarTradeIntroQueryPriceFeature2Desc;

  @NonNull
  public final TextView tvCarTradeIntroQueryPriceFeature2Title;

  @NonNull
  public final TextView tvQueryPriceTitle;

  /**
   * Private, so instances exist only after bind has confirmed all seven children are non-null.
   */
  private FragmentQueryPriceIntroBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCarTradeIntroQueryPriceFeature1,
      @NonNull ImageView ivCarTradeIntroQueryPriceFeature2,
      @NonNull TextView tvCarTradeIntroQueryPriceFeature1Desc,
      @NonNull TextView tvCarTradeIntroQueryPriceFeature1Title,
      @NonNull TextView tvCarTradeIntroQueryPriceFeature2Desc,
      @NonNull TextView tvCarTradeIntroQueryPriceFeature2Title,
      @NonNull TextView tvQueryPriceTitle) {
    this.rootView = rootView;
    this.ivCarTradeIntroQueryPriceFeature1 = ivCarTradeIntroQueryPriceFeature1;
    this.ivCarTradeIntroQueryPriceFeature2 = ivCarTradeIntroQueryPriceFeature2;
    this.tvCarTradeIntroQueryPriceFeature1Desc = tvCarTradeIntroQueryPriceFeature1Desc;
    this.tvCarTradeIntroQueryPriceFeature1Title = tvCarTradeIntroQueryPriceFeature1Title;
    this.tvCarTradeIntroQueryPriceFeature2Desc = tvCarTradeIntroQueryPriceFeature2Desc;
    this.tvCarTradeIntroQueryPriceFeature2Title = tvCarTradeIntroQueryPriceFeature2Title;
    this.tvQueryPriceTitle = tvQueryPriceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQueryPriceIntroBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root is detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQueryPriceIntroBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters and attaching is always deferred, so the
    // inflater returns the layout root that bind needs rather than the parent. The root is added
    // to the parent below only when requested.
    View root = inflater.inflate(R.layout.fragment_query_price_intro_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQueryPriceIntroBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // For example, if the second feature image is missing, id still holds
    // R.id.iv_carTradeIntro_queryPrice_feature2 when the break runs, so that is the id reported
    // and none of the text views is searched.
    missingId: {
      id = R.id.iv_carTradeIntro_queryPrice_feature1;
      ImageView ivCarTradeIntroQueryPriceFeature1 = rootView.findViewById(id);
      if (ivCarTradeIntroQueryPriceFeature1 == null) {
        break missingId;
      }

      id = R.id.iv_carTradeIntro_queryPrice_feature2;
      ImageView ivCarTradeIntroQueryPriceFeature2 = rootView.findViewById(id);
      if (ivCarTradeIntroQueryPriceFeature2 == null) {
        break missingId;
      }

      // Each feature's description is looked up before its title, so when both are absent the
      // description is the one reported.
      id = R.id.tv_carTradeIntro_queryPrice_feature1_desc;
      TextView tvCarTradeIntroQueryPriceFeature1Desc = rootView.findViewById(id);
      if (tvCarTradeIntroQueryPriceFeature1Desc == null) {
        break missingId;
      }

      id = R.id.tv_carTradeIntro_queryPrice_feature1_title;
      TextView tvCarTradeIntroQueryPriceFeature1Title = rootView.findViewById(id);
      if (tvCarTradeIntroQueryPriceFeature1Title == null) {
        break missingId;
      }

      id = R.id.tv_carTradeIntro_queryPrice_feature2_desc;
      TextView tvCarTradeIntroQueryPriceFeature2Desc = rootView.findViewById(id);
      if (tvCarTradeIntroQueryPriceFeature2Desc == null) {
        break missingId;
      }

      id = R.id.tv_carTradeIntro_queryPrice_feature2_title;
      TextView tvCarTradeIntroQueryPriceFeature2Title = rootView.findViewById(id);
      if (tvCarTradeIntroQueryPriceFeature2Title == null) {
        break missingId;
      }

      id = R.id.tv_query_price_title;
      TextView tvQueryPriceTitle = rootView.findViewById(id);
      if (tvQueryPriceTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; a root that is not a ConstraintLayout fails
      // here with a ClassCastException.
      return new FragmentQueryPriceIntroBottomSheetDialogBinding((ConstraintLayout) rootView,
          ivCarTradeIntroQueryPriceFeature1, ivCarTradeIntroQueryPriceFeature2,
          tvCarTradeIntroQueryPriceFeature1Desc, tvCarTradeIntroQueryPriceFeature1Title,
          tvCarTradeIntroQueryPriceFeature2Desc, tvCarTradeIntroQueryPriceFeature2Title,
          tvQueryPriceTitle);
    }
    // Converts the id left by the failing check into its package:id/name form so the exception
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
