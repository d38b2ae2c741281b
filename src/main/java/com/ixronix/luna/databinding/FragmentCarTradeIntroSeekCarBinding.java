/*
 * Holds typed references to the views of the car-trade intro seek-car layout, whose root is a
 * ConstraintLayout: two buttons, two feature images, a scroll view and four feature texts. Both
 * inflate methods end in bind. bind looks up every child by id and only then calls the private
 * constructor, so a binding never exists with a child missing. The references are final and stay
 * fixed for the binding's lifetime.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentCarTradeIntroSeekCarBinding implements ViewBinding {

  /**
   * Private and reachable only through getRoot; it is the same view object that was passed to
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCarTradeIntroPublicSeekCarList;

  @NonNull
  public final Button btnCarTradeIntroSeekCarList;

  @NonNull
  public final ImageView ivCarTradeIntroSeekCarFeature1;

  @NonNull
  public final ImageView ivCarTradeIntroSeekCarFeature2;

  @NonNull
  public final ScrollView svCarTradeIntroSeekCar;

  @NonNull
  public final TextView tvCarTradeIntroSeekCarFeature1Desc;

  @NonNull
  public final TextView tvCarTradeIntroSeekCarFeature1Title;

  @NonNull
  public final TextView tvCarTradeIntroSeekCarFeature2Desc;

  @NonNull
  public final TextView tvCarTradeIntroSeekCarFeature2Title;

  /**
   * Private so that bind is the only way to build an instance, which is what lets every field
   * carry the NonNull annotation.
   */
  private FragmentCarTradeIntroSeekCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCarTradeIntroPublicSeekCarList,
      @NonNull Button btnCarTradeIntroSeekCarList,
      @NonNull ImageView ivCarTradeIntroSeekCarFeature1,
      @NonNull ImageView ivCarTradeIntroSeekCarFeature2, @NonNull ScrollView svCarTradeIntroSeekCar,
      @NonNull TextView tvCarTradeIntroSeekCarFeature1Desc,
      @NonNull TextView tvCarTradeIntroSeekCarFeature1Title,
      @NonNull TextView tvCarTradeIntroSeekCarFeature2Desc,
      @NonNull TextView tvCarTradeIntroSeekCarFeature2Title) {
    this.rootView = rootView;
    this.btnCarTradeIntroPublicSeekCarList = btnCarTradeIntroPublicSeekCarList;
    this.btnCarTradeIntroSeekCarList = btnCarTradeIntroSeekCarList;
    this.ivCarTradeIntroSeekCarFeature1 = ivCarTradeIntroSeekCarFeature1;
    this.ivCarTradeIntroSeekCarFeature2 = ivCarTradeIntroSeekCarFeature2;
    this.svCarTradeIntroSeekCar = svCarTradeIntroSeekCar;
    this.tvCarTradeIntroSeekCarFeature1Desc = tvCarTradeIntroSeekCarFeature1Desc;
    this.tvCarTradeIntroSeekCarFeature1Title = tvCarTradeIntroSeekCarFeature1Title;
    this.tvCarTradeIntroSeekCarFeature2Desc = tvCarTradeIntroSeekCarFeature2Desc;
    this.tvCarTradeIntroSeekCarFeature2Title = tvCarTradeIntroSeekCarFeature2Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarTradeIntroSeekCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarTradeIntroSeekCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that root is the layout's own root view rather
    // than the parent; a non-null parent is still used by LayoutInflater to build fitting layout
    // params.
    View root = inflater.inflate(R.layout.fragment_car_trade_intro_seek_car, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws NullPointerException
    // after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarTradeIntroSeekCarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id first, so a break leaves id holding the first child not
    // found and falls through to the error below; a full pass returns from inside the block.
    missingId: {
      // findViewById searches rootView and its descendants, and the checks run in this fixed
      // order: if both iv_carTradeIntro_seekCar_feature1 and
      // tv_carTradeIntro_seekCar_feature2_title are absent, only the feature1 image is reported.
      id = R.id.btn_carTradeIntro_publicSeekCarList;
      Button btnCarTradeIntroPublicSeekCarList = rootView.findViewById(id);
      if (btnCarTradeIntroPublicSeekCarList == null) {
        break missingId;
      }

      id = R.id.btn_carTradeIntro_seekCarList;
      Button btnCarTradeIntroSeekCarList = rootView.findViewById(id);
      if (btnCarTradeIntroSeekCarList == null) {
        break missingId;
      }

      id = R.id.iv_carTradeIntro_seekCar_feature1;
      ImageView ivCarTradeIntroSeekCarFeature1 = rootView.findViewById(id);
      if (ivCarTradeIntroSeekCarFeature1 == null) {
        break missingId;
      }

      id = R.id.iv_carTradeIntro_seekCar_feature2;
      ImageView ivCarTradeIntroSeekCarFeature2 = rootView.findViewById(id);
      if (ivCarTradeIntroSeekCarFeature2 == null) {
        break missingId;
      }

      id = R.id.sv_carTradeIntro_seekCar;
      ScrollView svCarTradeIntroSeekCar = rootView.findViewById(id);
      if (svCarTradeIntroSeekCar == null) {
        break missingId;
      }

      id = R.id.tv_carTradeIntro_seekCar_feature1_desc;
      TextView tvCarTradeIntroSeekCarFeature1Desc = rootView.findViewById(id);
      if (tvCarTradeIntroSeekCarFeature1Desc == null) {
        break missingId;
      }

      id = R.id.tv_carTradeIntro_seekCar_feature1_title;
      TextView tvCarTradeIntroSeekCarFeature1Title = rootView.findViewById(id);
      if (tvCarTradeIntroSeekCarFeature1Title == null) {
        break missingId;
      }

      id = R.id.tv_carTradeIntro_seekCar_feature2_desc;
      TextView tvCarTradeIntroSeekCarFeature2Desc = rootView.findViewById(id);
      if (tvCarTradeIntroSeekCarFeature2Desc == null) {
        break missingId;
      }

      id = R.id.tv_carTradeIntro_seekCar_feature2_title;
      TextView tvCarTradeIntroSeekCarFeature2Title = rootView.findViewById(id);
      if (tvCarTradeIntroSeekCarFeature2Title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException even though all children were found.
      return new FragmentCarTradeIntroSeekCarBinding((ConstraintLayout) rootView,
          btnCarTradeIntroPublicSeekCarList, btnCarTradeIntroSeekCarList,
          ivCarTradeIntroSeekCarFeature1, ivCarTradeIntroSeekCarFeature2, svCarTradeIntroSeekCar,
          tvCarTradeIntroSeekCarFeature1Desc, tvCarTradeIntroSeekCarFeature1Title,
          tvCarTradeIntroSeekCarFeature2Desc, tvCarTradeIntroSeekCarFeature2Title);
    }
    // Turns the numeric id into its full resource name, so the message names the missing view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
