/*
 * Binds the item_weather_today layout: a ConstraintLayout root holding a state icon and text views
 * for raining probability, temperature and time. Both inflate overloads produce the tree and pass
 * it to bind. bind looks each child up by id and throws NullPointerException naming the first
 * absent one.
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

public final class ItemWeatherTodayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds only the reference to the icon view; this class sets no image on it.
   */
  @NonNull
  public final ImageView ivWeatherTodayStateIcon;

  @NonNull
  public final TextView tvWeatherTodayRainingProbability;

  @NonNull
  public final TextView tvWeatherTodayTemp;

  @NonNull
  public final TextView tvWeatherTodayTime;

  private ItemWeatherTodayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWeatherTodayStateIcon,
      @NonNull TextView tvWeatherTodayRainingProbability, @NonNull TextView tvWeatherTodayTemp,
      @NonNull TextView tvWeatherTodayTime) {
    this.rootView = rootView;
    this.ivWeatherTodayStateIcon = ivWeatherTodayStateIcon;
    this.tvWeatherTodayRainingProbability = tvWeatherTodayRainingProbability;
    this.tvWeatherTodayTemp = tvWeatherTodayTemp;
    this.tvWeatherTodayTime = tvWeatherTodayTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeatherTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and no attach, so the returned root is detached and lacks
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeatherTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_weather_today, parent, false);
    // This runs only when attachToParent is true, and then parent must be non-null. Inflation
    // itself never attaches, so root stays the layout's own top view for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeatherTodayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_weather_today_state_icon;
      ImageView ivWeatherTodayStateIcon = rootView.findViewById(id);
      if (ivWeatherTodayStateIcon == null) {
        break missingId;
      }

      // Checked right after the icon, so the search order is icon, raining probability,
      // temperature, time. The error reports the earliest missing id in that order.
      id = R.id.tv_weather_today_rainingProbability;
      TextView tvWeatherTodayRainingProbability = rootView.findViewById(id);
      if (tvWeatherTodayRainingProbability == null) {
        break missingId;
      }

      id = R.id.tv_weather_today_temp;
      TextView tvWeatherTodayTemp = rootView.findViewById(id);
      if (tvWeatherTodayTemp == null) {
        break missingId;
      }

      id = R.id.tv_weather_today_time;
      TextView tvWeatherTodayTime = rootView.findViewById(id);
      if (tvWeatherTodayTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemWeatherTodayBinding((ConstraintLayout) rootView, ivWeatherTodayStateIcon,
          tvWeatherTodayRainingProbability, tvWeatherTodayTemp, tvWeatherTodayTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
