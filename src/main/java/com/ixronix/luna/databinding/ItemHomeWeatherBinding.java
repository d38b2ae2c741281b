/*
 * Binds the item_home_weather layout: an icon image and two text views under a ConstraintLayout
 * root. Both inflate overloads end in bind, which finds the three children once and keeps them in
 * final fields. A layout lacking any of these IDs fails when it is bound, not later when a field
 * is first used.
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

public final class ItemHomeWeatherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHomeWeatherIcon;

  @NonNull
  public final TextView tvHomeWeatherTemp;

  @NonNull
  public final TextView tvHomeWeatherTime;

  private ItemHomeWeatherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHomeWeatherIcon, @NonNull TextView tvHomeWeatherTemp,
      @NonNull TextView tvHomeWeatherTime) {
    this.rootView = rootView;
    this.ivHomeWeatherIcon = ivHomeWeatherIcon;
    this.tvHomeWeatherTemp = tvHomeWeatherTemp;
    this.tvHomeWeatherTime = tvHomeWeatherTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent and no attach gives a detached root, which the caller must add to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that bind always receives the inflated root itself. parent
    // must be non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.item_home_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeWeatherBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon, temperature, time. The first null breaks out with id still set to that
    // view's ID, and the later lookups are skipped.
    missingId: {
      id = R.id.iv_home_weather_icon;
      ImageView ivHomeWeatherIcon = (ImageView) rootView.findViewById(id);
      if (ivHomeWeatherIcon == null) {
        break missingId;
      }

      id = R.id.tv_home_weather_temp;
      TextView tvHomeWeatherTemp = (TextView) rootView.findViewById(id);
      if (tvHomeWeatherTemp == null) {
        break missingId;
      }

      id = R.id.tv_home_weather_time;
      TextView tvHomeWeatherTime = (TextView) rootView.findViewById(id);
      if (tvHomeWeatherTime == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. Any other root class
      // throws ClassCastException here, even though all three children were found.
      return new ItemHomeWeatherBinding((ConstraintLayout) rootView, ivHomeWeatherIcon,
          tvHomeWeatherTemp, tvHomeWeatherTime);
    }
    // Example: with tv_home_weather_time missing, id holds that ID and the message ends with
    // id/tv_home_weather_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
