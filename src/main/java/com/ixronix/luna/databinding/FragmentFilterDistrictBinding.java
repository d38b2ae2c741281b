/*
 * Wraps the fragment_filter_district layout in one object whose final fields point at its search
 * field, list, title text and an empty-data sub-layout. Both inflate overloads build the view tree
 * and pass its root to bind, so every binding comes from bind. The binding is built only when all
 * four views are found.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.CustomEditText;

public final class FragmentFilterDistrictBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomEditText etWeatherFilterDistrictSearch;

  @NonNull
  public final RecyclerView rvWeatherFilterDistrict;

  @NonNull
  public final TextView tvWeatherFilterDistrictSelectDistrictTitle;

  @NonNull
  public final LayoutEmptyDataBinding vWeatherFilterDistrictEmptyData;

  /**
   * Private, so the only way to get an instance is bind, which calls this only after every lookup
   * returned a non-null view.
   */
  private FragmentFilterDistrictBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomEditText etWeatherFilterDistrictSearch,
      @NonNull RecyclerView rvWeatherFilterDistrict,
      @NonNull TextView tvWeatherFilterDistrictSelectDistrictTitle,
      @NonNull LayoutEmptyDataBinding vWeatherFilterDistrictEmptyData) {
    this.rootView = rootView;
    this.etWeatherFilterDistrictSearch = etWeatherFilterDistrictSearch;
    this.rvWeatherFilterDistrict = rvWeatherFilterDistrict;
    this.tvWeatherFilterDistrictSelectDistrictTitle = tvWeatherFilterDistrictSelectDistrictTitle;
    this.vWeatherFilterDistrictEmptyData = vWeatherFilterDistrictEmptyData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterDistrictBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to create layout params from, so the root
    // comes back detached and without parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterDistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attaching, so the parent only supplies layout params. The
    // view is then added by hand below, and bind receives the same root either way.
    View root = inflater.inflate(R.layout.fragment_filter_district, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterDistrictBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_weather_filterDistrict_search;
      CustomEditText etWeatherFilterDistrictSearch = rootView.findViewById(id);
      if (etWeatherFilterDistrictSearch == null) {
        break missingId;
      }

      id = R.id.rv_weather_filterDistrict;
      RecyclerView rvWeatherFilterDistrict = rootView.findViewById(id);
      if (rvWeatherFilterDistrict == null) {
        break missingId;
      }

      id = R.id.tv_weather_filterDistrict_selectDistrict_title;
      TextView tvWeatherFilterDistrictSelectDistrictTitle = rootView.findViewById(id);
      if (tvWeatherFilterDistrictSelectDistrictTitle == null) {
        break missingId;
      }

      id = R.id.v_weather_filterDistrict_emptyData;
      View vWeatherFilterDistrictEmptyData = rootView.findViewById(id);
      if (vWeatherFilterDistrictEmptyData == null) {
        break missingId;
      }
      // The found view is wrapped in its own binding, so this field exposes that sub-layout's
      // typed views rather than a bare View.
      LayoutEmptyDataBinding binding_vWeatherFilterDistrictEmptyData = LayoutEmptyDataBinding.bind(vWeatherFilterDistrictEmptyData);

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups succeeded.
      return new FragmentFilterDistrictBinding((ConstraintLayout) rootView,
          etWeatherFilterDistrictSearch, rvWeatherFilterDistrict,
          tvWeatherFilterDistrictSelectDistrictTitle, binding_vWeatherFilterDistrictEmptyData);
    }
    // Reached only by a break. At that point id holds the id of the first lookup that returned
    // null, because the later assignments never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
