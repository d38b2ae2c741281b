/*
 * Binds the find-car info card, exposing its car image and its title and subtitle texts as typed
 * fields over a ConstraintLayout root. Callers either inflate the layout, optionally adding it to
 * a parent, or pass an existing view to bind. Both paths do the same three id lookups in image,
 * subtitle, title order, and fail on the first id not found.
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

public final class CardviewFindCarInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFindCarInfoCar;

  @NonNull
  public final TextView tvFindCarInfoSubtitle;

  @NonNull
  public final TextView tvFindCarInfoTitle;

  private CardviewFindCarInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFindCarInfoCar, @NonNull TextView tvFindCarInfoSubtitle,
      @NonNull TextView tvFindCarInfoTitle) {
    this.rootView = rootView;
    this.ivFindCarInfoCar = ivFindCarInfoCar;
    this.tvFindCarInfoSubtitle = tvFindCarInfoSubtitle;
    this.tvFindCarInfoTitle = tvFindCarInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewFindCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewFindCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attaching off, the inflater returns the layout's own root rather than parent, and that
    // is the view bind then searches. When attachToParent is true, the root is added to parent
    // afterwards.
    View root = inflater.inflate(R.layout.cardview_find_car_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewFindCarInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_findCar_info_car;
      ImageView ivFindCarInfoCar = rootView.findViewById(id);
      if (ivFindCarInfoCar == null) {
        break missingId;
      }

      id = R.id.tv_findCar_info_subtitle;
      TextView tvFindCarInfoSubtitle = rootView.findViewById(id);
      if (tvFindCarInfoSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_findCar_info_title;
      TextView tvFindCarInfoTitle = rootView.findViewById(id);
      if (tvFindCarInfoTitle == null) {
        break missingId;
      }

      // rootView is cast only after all three lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new CardviewFindCarInfoBinding((ConstraintLayout) rootView, ivFindCarInfoCar,
          tvFindCarInfoSubtitle, tvFindCarInfoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
