/*
 * Binds the fragment_wash_car_intro_plant_list_pager layout. It holds city and district
 * AutoCompleteTextViews, a RecyclerView, a SwipeRefreshLayout and a CustomNestedScrollView. It
 * also holds four included layouts (empty data, setting buttons, loading page, transparent
 * progress bar), each exposed as its own binding. bind walks nine ids in field order and wraps
 * each include right after finding it; it builds the instance only if all nine are present.
 * inflate always ends in bind, so no field is null on a returned binding.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.CustomNestedScrollView;

public final class FragmentWashCarIntroPlantListPagerBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final AutoCompleteTextView actvWashCarIntroPlantListCity;

  public final AutoCompleteTextView actvWashCarIntroPlantListDistrict;

  /**
   * Like the other three includes, this is a binding object, and its views are reached through it
   * rather than through fields of this class.
   */
  public final LayoutEmptyDataBinding layoutWashCarIntroPlantListEmptyData;

  public final LayoutWashCarSettingButtonsBinding layoutWashCarSettingButtons;

  /**
   * Two separate loading indicators are bound: this one under R.id.loadingPage and
   * transparentLoadingPage under R.id.transparent_loadingPage. Each has its own binding type, so
   * callers can handle each independently.
   */
  public final LayoutLoadingPageBinding loadingPage;

  public final CustomNestedScrollView nsvWashCarIntroPlantList;

  public final RecyclerView rvWashCarIntroPlantList;

  /**
   * Bound only as a view; no refresh listener is set in this class.
   */
  public final SwipeRefreshLayout slWashCarIntroPlantList;

  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  private FragmentWashCarIntroPlantListPagerBinding(
      ConstraintLayout rootView,
      AutoCompleteTextView actvWashCarIntroPlantListCity,
      AutoCompleteTextView actvWashCarIntroPlantListDistrict,
      LayoutEmptyDataBinding layoutWashCarIntroPlantListEmptyData,
      LayoutWashCarSettingButtonsBinding layoutWashCarSettingButtons,
      LayoutLoadingPageBinding loadingPage,
      CustomNestedScrollView nsvWashCarIntroPlantList,
      RecyclerView rvWashCarIntroPlantList,
      SwipeRefreshLayout slWashCarIntroPlantList,
      LayoutTransparentProgressBarBinding transparentLoadingPage) {
    this.rootView = rootView;
    this.actvWashCarIntroPlantListCity = actvWashCarIntroPlantListCity;
    this.actvWashCarIntroPlantListDistrict = actvWashCarIntroPlantListDistrict;
    this.layoutWashCarIntroPlantListEmptyData = layoutWashCarIntroPlantListEmptyData;
    this.layoutWashCarSettingButtons = layoutWashCarSettingButtons;
    this.loadingPage = loadingPage;
    this.nsvWashCarIntroPlantList = nsvWashCarIntroPlantList;
    this.rvWashCarIntroPlantList = rvWashCarIntroPlantList;
    this.slWashCarIntroPlantList = slWashCarIntroPlantList;
    this.transparentLoadingPage = transparentLoadingPage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentWashCarIntroPlantListPagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentWashCarIntroPlantListPagerBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout root is inflated detached. The boolean below decides attachment, and the value
    // returned is the root, never the parent.
    View root = inflater.inflate(R.layout.fragment_wash_car_intro_plant_list_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWashCarIntroPlantListPagerBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Order matters for reporting. With the city field and the transparent loading page both
    // missing, the city id is named, because its break happens first.
    missingId: {
      id = R.id.actv_washCarIntro_plantList_city;
      AutoCompleteTextView actvWashCarIntroPlantListCity = rootView.findViewById(id);
      if (actvWashCarIntroPlantListCity == null) {
        break missingId;
      }

      id = R.id.actv_washCarIntro_plantList_district;
      AutoCompleteTextView actvWashCarIntroPlantListDistrict = rootView.findViewById(id);
      if (actvWashCarIntroPlantListDistrict == null) {
        break missingId;
      }

      id = R.id.layout_washCarIntro_plantList_emptyData;
      View layoutWashCarIntroPlantListEmptyData = rootView.findViewById(id);
      if (layoutWashCarIntroPlantListEmptyData == null) {
        break missingId;
      }
      // Each include is wrapped as soon as it is found. An exception from a nested bind passes
      // straight out of this method, skipping the missing-id message and the remaining lookups.
      LayoutEmptyDataBinding binding_layoutWashCarIntroPlantListEmptyData = LayoutEmptyDataBinding.bind(layoutWashCarIntroPlantListEmptyData);

      id = R.id.layout_wash_car_setting_buttons;
      View layoutWashCarSettingButtons = rootView.findViewById(id);
      if (layoutWashCarSettingButtons == null) {
        break missingId;
      }
      LayoutWashCarSettingButtonsBinding binding_layoutWashCarSettingButtons = LayoutWashCarSettingButtonsBinding.bind(layoutWashCarSettingButtons);

      id = R.id.loadingPage;
      View loadingPage = rootView.findViewById(id);
      if (loadingPage == null) {
        break missingId;
      }
      LayoutLoadingPageBinding binding_loadingPage = LayoutLoadingPageBinding.bind(loadingPage);

      id = R.id.nsv_washCarIntro_plantList;
      CustomNestedScrollView nsvWashCarIntroPlantList = rootView.findViewById(id);
      if (nsvWashCarIntroPlantList == null) {
        break missingId;
      }

      id = R.id.rv_washCarIntro_plantList;
      RecyclerView rvWashCarIntroPlantList = rootView.findViewById(id);
      if (rvWashCarIntroPlantList == null) {
        break missingId;
      }

      id = R.id.sl_washCarIntro_plantList;
      // Assigning to SwipeRefreshLayout casts the generic findViewById result, so a different view
      // class under this id throws ClassCastException here rather than the missing-view error.
      SwipeRefreshLayout slWashCarIntroPlantList = rootView.findViewById(id);
      if (slWashCarIntroPlantList == null) {
        break missingId;
      }

      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      // Takes ten arguments in constructor order: the root plus the nine looked-up views and
      // bindings. The root is cast only now, after every lookup has passed.
      return new FragmentWashCarIntroPlantListPagerBinding((ConstraintLayout) rootView,
          actvWashCarIntroPlantListCity, actvWashCarIntroPlantListDistrict,
          binding_layoutWashCarIntroPlantListEmptyData, binding_layoutWashCarSettingButtons,
          binding_loadingPage, nsvWashCarIntroPlantList, rvWashCarIntroPlantList,
          slWashCarIntroPlantList, binding_transparentLoadingPage);
    }
    // Example: if only the transparent loading page is missing, eight lookups succeed, id is
    // R.id.transparent_loadingPage, and the message ends with transparent_loadingPage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
