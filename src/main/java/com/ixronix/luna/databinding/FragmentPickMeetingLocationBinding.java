/*
 * Connects the fragment_pick_meeting_location layout to typed fields: three AutoCompleteTextView
 * inputs, two title TextViews, a RecyclerView and three included layouts for empty data, the
 * loading page and a transparent progress bar. inflate builds the tree and calls bind, which
 * checks each id in turn and calls the private constructor only when all nine are present.
 * Included layouts are stored through their own binding types, and all fields are final, so the
 * object reflects the views found at bind time.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentPickMeetingLocationBinding implements ViewBinding {
  /**
   * Kept with its ConstraintLayout type, taken from the cast in bind, so getRoot needs no cast of
   * its own.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView actvPickMeetingLocationBrand;

  @NonNull
  public final AutoCompleteTextView actvPickMeetingLocationCity;

  @NonNull
  public final AutoCompleteTextView actvPickMeetingLocationDistrict;

  @NonNull
  public final LayoutEmptyDataBinding layoutPickMeetingLocationEmptyData;

  @NonNull
  public final LayoutLoadingPageBinding loadingPage;

  @NonNull
  public final RecyclerView rvPickMeetingLocation;

  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  @NonNull
  public final TextView tvPickMeetingLocationBrandTitle;

  @NonNull
  public final TextView tvPickMeetingLocationLocationTitle;

  /**
   * Private, so instances come only through bind; each argument has already passed a null check
   * there.
   */
  private FragmentPickMeetingLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView actvPickMeetingLocationBrand,
      @NonNull AutoCompleteTextView actvPickMeetingLocationCity,
      @NonNull AutoCompleteTextView actvPickMeetingLocationDistrict,
      @NonNull LayoutEmptyDataBinding layoutPickMeetingLocationEmptyData,
      @NonNull LayoutLoadingPageBinding loadingPage,
      @NonNull RecyclerView rvPickMeetingLocation,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage,
      @NonNull TextView tvPickMeetingLocationBrandTitle,
      @NonNull TextView tvPickMeetingLocationLocationTitle) {
    this.rootView = rootView;
    this.actvPickMeetingLocationBrand = actvPickMeetingLocationBrand;
    this.actvPickMeetingLocationCity = actvPickMeetingLocationCity;
    this.actvPickMeetingLocationDistrict = actvPickMeetingLocationDistrict;
    this.layoutPickMeetingLocationEmptyData = layoutPickMeetingLocationEmptyData;
    this.loadingPage = loadingPage;
    this.rvPickMeetingLocation = rvPickMeetingLocation;
    this.transparentLoadingPage = transparentLoadingPage;
    this.tvPickMeetingLocationBrandTitle = tvPickMeetingLocationBrandTitle;
    this.tvPickMeetingLocationLocationTitle = tvPickMeetingLocationLocationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickMeetingLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without container layout parameters and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickMeetingLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; parent only supplies layout parameters, and
    // any attaching is done by the addView call below.
    View root = inflater.inflate(R.layout.fragment_pick_meeting_location, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickMeetingLocationBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    // The three input fields are checked first, then the included layouts, the list and the
    // titles. If the brand field is found but the city field is not, id holds
    // actv_pickMeetingLocation_city when the block is left, even if later views are missing too.
    missingId: {
      id = R.id.actv_pickMeetingLocation_brand;
      AutoCompleteTextView actvPickMeetingLocationBrand = rootView.findViewById(id);
      if (actvPickMeetingLocationBrand == null) {
        break missingId;
      }

      id = R.id.actv_pickMeetingLocation_city;
      AutoCompleteTextView actvPickMeetingLocationCity = rootView.findViewById(id);
      if (actvPickMeetingLocationCity == null) {
        break missingId;
      }

      id = R.id.actv_pickMeetingLocation_district;
      AutoCompleteTextView actvPickMeetingLocationDistrict = rootView.findViewById(id);
      if (actvPickMeetingLocationDistrict == null) {
        break missingId;
      }

      id = R.id.layout_pickMeetingLocation_emptyData;
      // Looked up as a plain View since the id marks an included layout;
      // LayoutEmptyDataBinding.bind then gives typed access to its children.
      View layoutPickMeetingLocationEmptyData = rootView.findViewById(id);
      if (layoutPickMeetingLocationEmptyData == null) {
        break missingId;
      }
      LayoutEmptyDataBinding binding_layoutPickMeetingLocationEmptyData = LayoutEmptyDataBinding.bind(layoutPickMeetingLocationEmptyData);

      id = R.id.loadingPage;
      View loadingPage = rootView.findViewById(id);
      if (loadingPage == null) {
        break missingId;
      }
      LayoutLoadingPageBinding binding_loadingPage = LayoutLoadingPageBinding.bind(loadingPage);

      id = R.id.rv_pickMeetingLocation;
      RecyclerView rvPickMeetingLocation = rootView.findViewById(id);
      if (rvPickMeetingLocation == null) {
        break missingId;
      }

      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      id = R.id.tv_pickMeetingLocation_brand_title;
      TextView tvPickMeetingLocationBrandTitle = rootView.findViewById(id);
      if (tvPickMeetingLocationBrandTitle == null) {
        break missingId;
      }

      id = R.id.tv_pickMeetingLocation_location_title;
      TextView tvPickMeetingLocationLocationTitle = rootView.findViewById(id);
      if (tvPickMeetingLocationLocationTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is anything other than a
      // ConstraintLayout.
      return new FragmentPickMeetingLocationBinding((ConstraintLayout) rootView,
          actvPickMeetingLocationBrand, actvPickMeetingLocationCity, actvPickMeetingLocationDistrict,
          binding_layoutPickMeetingLocationEmptyData, binding_loadingPage, rvPickMeetingLocation,
          binding_transparentLoadingPage, tvPickMeetingLocationBrandTitle,
          tvPickMeetingLocationLocationTitle);
    }
    // Converts the numeric id of the first missing view into its package:type/entry name for a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
