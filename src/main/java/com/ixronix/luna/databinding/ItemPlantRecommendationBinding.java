/*
 * Holds direct references to the seven child views of the item_plant_recommendation layout and to
 * its ConstraintLayout root. The inflate overloads build the view tree from that layout and hand
 * its root to bind. bind finds each child by id in a fixed order and passes them all to the
 * private constructor. If any lookup returns null, bind throws instead of returning, so every
 * field of a constructed instance is non-null.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class ItemPlantRecommendationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierPlantRecommendationState;

  @NonNull
  public final CheckBox cbPlantRecommendationCollect;

  @NonNull
  public final ImageView ivPlantRecommendationPhoto;

  @NonNull
  public final Space spacePlantRecommendationTopGuidelineOfCollectBtn;

  @NonNull
  public final TextView tvPlantRecommendationLocationTag;

  @NonNull
  public final TextView tvPlantRecommendationName;

  @NonNull
  public final TextView tvPlantRecommendationState;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ItemPlantRecommendationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierPlantRecommendationState,
      @NonNull CheckBox cbPlantRecommendationCollect,
      @NonNull ImageView ivPlantRecommendationPhoto,
      @NonNull Space spacePlantRecommendationTopGuidelineOfCollectBtn,
      @NonNull TextView tvPlantRecommendationLocationTag,
      @NonNull TextView tvPlantRecommendationName, @NonNull TextView tvPlantRecommendationState) {
    this.rootView = rootView;
    this.barrierPlantRecommendationState = barrierPlantRecommendationState;
    this.cbPlantRecommendationCollect = cbPlantRecommendationCollect;
    this.ivPlantRecommendationPhoto = ivPlantRecommendationPhoto;
    this.spacePlantRecommendationTopGuidelineOfCollectBtn = spacePlantRecommendationTopGuidelineOfCollectBtn;
    this.tvPlantRecommendationLocationTag = tvPlantRecommendationLocationTag;
    this.tvPlantRecommendationName = tvPlantRecommendationName;
    this.tvPlantRecommendationState = tvPlantRecommendationState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlantRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout attributes on the root in the XML are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlantRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because with true LayoutInflater returns the parent and
    // bind would then search and cast the wrong view; the parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.item_plant_recommendation, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlantRecommendationBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // Each failed check breaks out of this block to the throw below; the return runs only when all
    // seven views are found.
    missingId: {
      // id is set before each lookup, so after a break it names the first view missing in this
      // order; if the view under the id is of a different class, the assignment throws
      // ClassCastException instead.
      id = R.id.barrier_plantRecommendation_state;
      Barrier barrierPlantRecommendationState = rootView.findViewById(id);
      if (barrierPlantRecommendationState == null) {
        break missingId;
      }

      id = R.id.cb_plantRecommendation_collect;
      CheckBox cbPlantRecommendationCollect = rootView.findViewById(id);
      if (cbPlantRecommendationCollect == null) {
        break missingId;
      }

      id = R.id.iv_plantRecommendation_photo;
      ImageView ivPlantRecommendationPhoto = rootView.findViewById(id);
      if (ivPlantRecommendationPhoto == null) {
        break missingId;
      }

      id = R.id.space_plantRecommendation_topGuidelineOfCollectBtn;
      Space spacePlantRecommendationTopGuidelineOfCollectBtn = rootView.findViewById(id);
      if (spacePlantRecommendationTopGuidelineOfCollectBtn == null) {
        break missingId;
      }

      id = R.id.tv_plantRecommendation_locationTag;
      TextView tvPlantRecommendationLocationTag = rootView.findViewById(id);
      if (tvPlantRecommendationLocationTag == null) {
        break missingId;
      }

      id = R.id.tv_plantRecommendation_name;
      TextView tvPlantRecommendationName = rootView.findViewById(id);
      if (tvPlantRecommendationName == null) {
        break missingId;
      }

      id = R.id.tv_plantRecommendation_state;
      TextView tvPlantRecommendationState = rootView.findViewById(id);
      if (tvPlantRecommendationState == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new ItemPlantRecommendationBinding((ConstraintLayout) rootView,
          barrierPlantRecommendationState, cbPlantRecommendationCollect, ivPlantRecommendationPhoto,
          spacePlantRecommendationTopGuidelineOfCollectBtn, tvPlantRecommendationLocationTag,
          tvPlantRecommendationName, tvPlantRecommendationState);
    }
    // getResourceName returns "package:type/entry", so if only the checkbox is absent the message
    // ends in "id/cb_plantRecommendation_collect".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
