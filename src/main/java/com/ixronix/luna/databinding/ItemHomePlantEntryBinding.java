/*
 * Connects the home plant entry card layout to code by resolving its navigate button, icon, icon
 * background, distance text and name text into final fields. inflate builds the card without
 * attaching it, adds it to parent only on request, and then calls bind; bind can also wrap a card
 * inflated elsewhere. Because bind checks each of the five IDs and throws on the first absent one,
 * code using the fields never needs its own null checks.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.ixronix.luna.R;

public final class ItemHomePlantEntryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnHomePlantEntryNavigate;

  @NonNull
  public final ImageView ivHomePlantEntryIcon;

  @NonNull
  public final ShapeableImageView ivHomePlantEntryIconBg;

  @NonNull
  public final MaterialTextView tvHomePlantEntryDistance;

  @NonNull
  public final MaterialTextView tvHomePlantEntryName;

  private ItemHomePlantEntryBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnHomePlantEntryNavigate, @NonNull ImageView ivHomePlantEntryIcon,
      @NonNull ShapeableImageView ivHomePlantEntryIconBg,
      @NonNull MaterialTextView tvHomePlantEntryDistance,
      @NonNull MaterialTextView tvHomePlantEntryName) {
    this.rootView = rootView;
    this.btnHomePlantEntryNavigate = btnHomePlantEntryNavigate;
    this.ivHomePlantEntryIcon = ivHomePlantEntryIcon;
    this.ivHomePlantEntryIconBg = ivHomePlantEntryIconBg;
    this.tvHomePlantEntryDistance = tvHomePlantEntryDistance;
    this.tvHomePlantEntryName = tvHomePlantEntryName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePlantEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePlantEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_plant_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the card itself, never the parent, because the root was inflated detached.
    // Searching from the card keeps lookups inside this item even when parent holds other items
    // with the same IDs.
    return bind(root);
  }

  @NonNull
  public static ItemHomePlantEntryBinding bind(@NonNull View rootView) {
    int id;
    // Suppose a layout has the button, icon and icon background but lacks the distance text. It
    // passes three checks, sets id to tv_home_plant_entry_distance, breaks out and throws with
    // that name, and the earlier lookups are discarded.
    missingId: {
      id = R.id.btn_home_plant_entry_navigate;
      MaterialButton btnHomePlantEntryNavigate = rootView.findViewById(id);
      if (btnHomePlantEntryNavigate == null) {
        break missingId;
      }

      id = R.id.iv_home_plant_entry_icon;
      ImageView ivHomePlantEntryIcon = rootView.findViewById(id);
      if (ivHomePlantEntryIcon == null) {
        break missingId;
      }

      id = R.id.iv_home_plant_entry_icon_bg;
      ShapeableImageView ivHomePlantEntryIconBg = rootView.findViewById(id);
      if (ivHomePlantEntryIconBg == null) {
        break missingId;
      }

      id = R.id.tv_home_plant_entry_distance;
      MaterialTextView tvHomePlantEntryDistance = rootView.findViewById(id);
      if (tvHomePlantEntryDistance == null) {
        break missingId;
      }

      id = R.id.tv_home_plant_entry_name;
      MaterialTextView tvHomePlantEntryName = rootView.findViewById(id);
      if (tvHomePlantEntryName == null) {
        break missingId;
      }

      // The cast requires rootView to be a MaterialCardView, so bind must be given the card root
      // itself. Any other view type that still contains all five IDs fails here with
      // ClassCastException.
      return new ItemHomePlantEntryBinding((MaterialCardView) rootView, btnHomePlantEntryNavigate,
          ivHomePlantEntryIcon, ivHomePlantEntryIconBg, tvHomePlantEntryDistance,
          tvHomePlantEntryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
