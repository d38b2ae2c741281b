/*
 * Exposes the views of the item_attraction_collection layout: a collect CheckBox, a cover
 * ImageView and address and name TextViews, all under a ConstraintLayout root. The two inflate
 * overloads build the root and pass it to bind. bind resolves the four ids in a fixed order and
 * returns a binding with final fields once all are present. Otherwise it converts the first
 * missing id to its resource name and throws.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class ItemAttractionCollectionBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field exposes the view itself, so callers set its checked state and listeners on the view;
   * this binding stores neither.
   */
  @NonNull
  public final CheckBox cbAttractionCollectionCollect;

  @NonNull
  public final ImageView ivAttractionCollectionCover;

  @NonNull
  public final TextView tvAttractionCollectionAddress;

  @NonNull
  public final TextView tvAttractionCollectionPlantName;

  private ItemAttractionCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbAttractionCollectionCollect,
      @NonNull ImageView ivAttractionCollectionCover,
      @NonNull TextView tvAttractionCollectionAddress,
      @NonNull TextView tvAttractionCollectionPlantName) {
    this.rootView = rootView;
    this.cbAttractionCollectionCollect = cbAttractionCollectionCollect;
    this.ivAttractionCollectionCover = ivAttractionCollectionCover;
    this.tvAttractionCollectionAddress = tvAttractionCollectionAddress;
    this.tvAttractionCollectionPlantName = tvAttractionCollectionPlantName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttractionCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation unless attachToParent is true, in which
   * case it must be non-null for addView.
   */
  @NonNull
  public static ItemAttractionCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_attraction_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttractionCollectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The checkbox is checked first. If several of these ids are missing and the checkbox id is
      // among them, the checkbox id is the one reported.
      id = R.id.cb_attractionCollection_collect;
      CheckBox cbAttractionCollectionCollect = rootView.findViewById(id);
      if (cbAttractionCollectionCollect == null) {
        break missingId;
      }

      id = R.id.iv_attractionCollection_cover;
      ImageView ivAttractionCollectionCover = rootView.findViewById(id);
      if (ivAttractionCollectionCover == null) {
        break missingId;
      }

      id = R.id.tv_attractionCollection_address;
      TextView tvAttractionCollectionAddress = rootView.findViewById(id);
      if (tvAttractionCollectionAddress == null) {
        break missingId;
      }

      // This is the last lookup: reaching the constructor below means all four findViewById calls
      // returned non-null.
      id = R.id.tv_attractionCollection_plantName;
      TextView tvAttractionCollectionPlantName = rootView.findViewById(id);
      if (tvAttractionCollectionPlantName == null) {
        break missingId;
      }

      // Every view passed here came from this same root, so one binding never mixes views from
      // different inflations.
      return new ItemAttractionCollectionBinding((ConstraintLayout) rootView,
          cbAttractionCollectionCollect, ivAttractionCollectionCover,
          tvAttractionCollectionAddress, tvAttractionCollectionPlantName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
