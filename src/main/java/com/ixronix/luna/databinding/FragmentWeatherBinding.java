/*
 * Holds typed references to the views of the fragment_weather layout, so callers can reach them
 * without doing their own lookups. A caller can use an inflate overload, which hands the new root
 * to bind, or pass an already inflated root to bind directly. bind looks up each required view in
 * a fixed order and wraps the two included layouts in their own binding objects. It then either
 * returns a fully populated instance or throws, naming the first ID it could not find.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.CustomNestedScrollView;

public final class FragmentWeatherBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final ImageView ivWeatherStateIcon;

  /**
   * Holds the binding for the included loading page rather than its raw view, so the loading
   * page's children are reached through this object's own fields.
   */
  public final LayoutLoadingPageBinding loadingPage;

  public final CustomNestedScrollView nsvWeather;

  public final RecyclerView rvWeather7Day;

  public final RecyclerView rvWeatherToday;

  /**
   * Also a nested binding, built in bind from the view with ID transparent_loadingPage.
   */
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  public final TextView tvWeatherDate;

  public final TextView tvWeatherLocation;

  public final TextView tvWeatherMaxTemp;

  public final TextView tvWeatherMaxTempTitle;

  public final TextView tvWeatherMinTemp;

  public final TextView tvWeatherMinTempTitle;

  public final TextView tvWeatherRainingProbability;

  public final TextView tvWeatherState;

  public final TextView tvWeatherTemp;

  public final View vWeatherTodayBottomDivider;

  public final View vWeatherTodayTopDivider;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private FragmentWeatherBinding(ConstraintLayout rootView, ImageView ivWeatherStateIcon,
      LayoutLoadingPageBinding loadingPage, CustomNestedScrollView nsvWeather,
      RecyclerView rvWeather7Day, RecyclerView rvWeatherToday,
      LayoutTransparentProgressBarBinding transparentLoadingPage, TextView tvWeatherDate,
      TextView tvWeatherLocation, TextView tvWeatherMaxTemp, TextView tvWeatherMaxTempTitle,
      TextView tvWeatherMinTemp, TextView tvWeatherMinTempTitle,
      TextView tvWeatherRainingProbability, TextView tvWeatherState, TextView tvWeatherTemp,
      View vWeatherTodayBottomDivider, View vWeatherTodayTopDivider) {
    this.rootView = rootView;
    this.ivWeatherStateIcon = ivWeatherStateIcon;
    this.loadingPage = loadingPage;
    this.nsvWeather = nsvWeather;
    this.rvWeather7Day = rvWeather7Day;
    this.rvWeatherToday = rvWeatherToday;
    this.transparentLoadingPage = transparentLoadingPage;
    this.tvWeatherDate = tvWeatherDate;
    this.tvWeatherLocation = tvWeatherLocation;
    this.tvWeatherMaxTemp = tvWeatherMaxTemp;
    this.tvWeatherMaxTempTitle = tvWeatherMaxTempTitle;
    this.tvWeatherMinTemp = tvWeatherMinTemp;
    this.tvWeatherMinTempTitle = tvWeatherMinTempTitle;
    this.tvWeatherRainingProbability = tvWeatherRainingProbability;
    this.tvWeatherState = tvWeatherState;
    this.tvWeatherTemp = tvWeatherTemp;
    this.vWeatherTodayBottomDivider = vWeatherTodayBottomDivider;
    this.vWeatherTodayTopDivider = vWeatherTodayTopDivider;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  public static FragmentWeatherBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentWeatherBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent still supplies layout params,
    // but the returned view is the layout's own root rather than the parent, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.fragment_weather, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must be non-null, otherwise this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only if every required view is found under rootView. rootView must itself be
   * a ConstraintLayout for the final cast to succeed.
   */
  public static FragmentWeatherBinding bind(View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Labelled block: any break skips the return and falls through to the error path below, with
    // id still holding the ID that failed.
    missingId: {
      id = R.id.iv_weather_state_icon;
      ImageView ivWeatherStateIcon = rootView.findViewById(id);
      if (ivWeatherStateIcon == null) {
        break missingId;
      }

      id = R.id.loadingPage;
      View loadingPage = rootView.findViewById(id);
      if (loadingPage == null) {
        break missingId;
      }
      // The included layout's own bind runs immediately, so a view missing inside it throws from
      // there before the remaining lookups here are tried.
      LayoutLoadingPageBinding binding_loadingPage = LayoutLoadingPageBinding.bind(loadingPage);

      id = R.id.nsv_weather;
      CustomNestedScrollView nsvWeather = rootView.findViewById(id);
      if (nsvWeather == null) {
        break missingId;
      }

      id = R.id.rv_weather_7Day;
      RecyclerView rvWeather7Day = rootView.findViewById(id);
      if (rvWeather7Day == null) {
        break missingId;
      }

      id = R.id.rv_weather_today;
      RecyclerView rvWeatherToday = rootView.findViewById(id);
      if (rvWeatherToday == null) {
        break missingId;
      }

      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      // Worked case: if the date view is missing, the six earlier lookups have succeeded, the
      // break leaves id equal to R.id.tv_weather_date, and the later views are never looked up, so
      // the message names this ID.
      id = R.id.tv_weather_date;
      TextView tvWeatherDate = rootView.findViewById(id);
      if (tvWeatherDate == null) {
        break missingId;
      }

      id = R.id.tv_weather_location;
      TextView tvWeatherLocation = rootView.findViewById(id);
      if (tvWeatherLocation == null) {
        break missingId;
      }

      id = R.id.tv_weather_maxTemp;
      TextView tvWeatherMaxTemp = rootView.findViewById(id);
      if (tvWeatherMaxTemp == null) {
        break missingId;
      }

      id = R.id.tv_weather_maxTemp_title;
      TextView tvWeatherMaxTempTitle = rootView.findViewById(id);
      if (tvWeatherMaxTempTitle == null) {
        break missingId;
      }

      id = R.id.tv_weather_minTemp;
      TextView tvWeatherMinTemp = rootView.findViewById(id);
      if (tvWeatherMinTemp == null) {
        break missingId;
      }

      id = R.id.tv_weather_minTemp_title;
      TextView tvWeatherMinTempTitle = rootView.findViewById(id);
      if (tvWeatherMinTempTitle == null) {
        break missingId;
      }

      id = R.id.tv_weather_rainingProbability;
      TextView tvWeatherRainingProbability = rootView.findViewById(id);
      if (tvWeatherRainingProbability == null) {
        break missingId;
      }

      id = R.id.tv_weather_state;
      TextView tvWeatherState = rootView.findViewById(id);
      if (tvWeatherState == null) {
        break missingId;
      }

      id = R.id.tv_weather_temp;
      TextView tvWeatherTemp = rootView.findViewById(id);
      if (tvWeatherTemp == null) {
        break missingId;
      }

      id = R.id.v_weather_today_bottomDivider;
      View vWeatherTodayBottomDivider = rootView.findViewById(id);
      if (vWeatherTodayBottomDivider == null) {
        break missingId;
      }

      id = R.id.v_weather_today_topDivider;
      View vWeatherTodayTopDivider = rootView.findViewById(id);
      if (vWeatherTodayTopDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is another view type, even when
      // every lookup succeeded.
      return new FragmentWeatherBinding((ConstraintLayout) rootView, ivWeatherStateIcon,
          binding_loadingPage, nsvWeather, rvWeather7Day, rvWeatherToday, binding_transparentLoadingPage,
          tvWeatherDate, tvWeatherLocation, tvWeatherMaxTemp, tvWeatherMaxTempTitle, tvWeatherMinTemp,
          tvWeatherMinTempTitle, tvWeatherRainingProbability, tvWeatherState, tvWeatherTemp,
          vWeatherTodayBottomDivider, vWeatherTodayTopDivider);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
