/*
 * Maps the item_weather_7day layout to typed fields: a state icon and text views for weekday,
 * maximum temperature, minimum temperature and raining probability. inflate creates the layout,
 * unattached by default, and passes it to bind. bind requires all five views to exist under the
 * ConstraintLayout root before it returns a holder.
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

public final class ItemWeather7dayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWeather7dayStateIcon;

  @NonNull
  public final TextView tvWeather7dayMaxTemp;

  @NonNull
  public final TextView tvWeather7dayMinTemp;

  @NonNull
  public final TextView tvWeather7dayRainingProbability;

  @NonNull
  public final TextView tvWeather7dayWeekday;

  private ItemWeather7dayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWeather7dayStateIcon, @NonNull TextView tvWeather7dayMaxTemp,
      @NonNull TextView tvWeather7dayMinTemp,
      @NonNull TextView tvWeather7dayRainingProbability, @NonNull TextView tvWeather7dayWeekday) {
    this.rootView = rootView;
    this.ivWeather7dayStateIcon = ivWeather7dayStateIcon;
    this.tvWeather7dayMaxTemp = tvWeather7dayMaxTemp;
    this.tvWeather7dayMinTemp = tvWeather7dayMinTemp;
    this.tvWeather7dayRainingProbability = tvWeather7dayRainingProbability;
    this.tvWeather7dayWeekday = tvWeather7dayWeekday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeather7dayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add getRoot to a container for it to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeather7dayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps root as the inflated layout's top view, which bind needs.
    // Attaching, if asked for, is done separately through addView on a non-null parent.
    View root = inflater.inflate(R.layout.item_weather_7day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeather7dayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_weather_7day_state_icon;
      ImageView ivWeather7dayStateIcon = rootView.findViewById(id);
      if (ivWeather7dayStateIcon == null) {
        break missingId;
      }

      // Ids here mix underscores and camel case, as in tv_weather_7day_maxTemp. These R.id names
      // must match the layout's ids exactly.
      id = R.id.tv_weather_7day_maxTemp;
      TextView tvWeather7dayMaxTemp = rootView.findViewById(id);
      if (tvWeather7dayMaxTemp == null) {
        break missingId;
      }

      id = R.id.tv_weather_7day_minTemp;
      TextView tvWeather7dayMinTemp = rootView.findViewById(id);
      if (tvWeather7dayMinTemp == null) {
        break missingId;
      }

      id = R.id.tv_weather_7day_rainingProbability;
      TextView tvWeather7dayRainingProbability = rootView.findViewById(id);
      if (tvWeather7dayRainingProbability == null) {
        break missingId;
      }

      id = R.id.tv_weather_7day_weekday;
      TextView tvWeather7dayWeekday = rootView.findViewById(id);
      if (tvWeather7dayWeekday == null) {
        break missingId;
      }

      // All five lookups succeeded. They are passed in constructor parameter order, which keeps
      // each field tied to its own view.
      return new ItemWeather7dayBinding((ConstraintLayout) rootView, ivWeather7dayStateIcon,
          tvWeather7dayMaxTemp, tvWeather7dayMinTemp, tvWeather7dayRainingProbability,
          tvWeather7dayWeekday);
    }
    // If the layout lacked both temperature views, id would be R.id.tv_weather_7day_maxTemp here,
    // since the minimum is checked only after the maximum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
