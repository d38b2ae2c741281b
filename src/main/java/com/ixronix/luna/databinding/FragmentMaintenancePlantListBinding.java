/*
 * Holds typed references to the required views of the maintenance plant list layout: three
 * AutoCompleteTextView inputs, a RecyclerView, a SwipeRefreshLayout, two TextViews and three
 * nested bindings for included layouts. Either inflate overload builds the
 * fragment_maintenance_plant_list tree and passes it to bind. bind resolves each ID in a fixed
 * order and either returns a fully populated instance or throws naming the first missing ID.
 * Nothing is recomputed after construction.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentMaintenancePlantListBinding implements ViewBinding {

  /**
   * getRoot returns this field, which is the view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView actvMaintenancePlantListBrand;

  @NonNull
  public final AutoCompleteTextView actvMaintenancePlantListCity;

  @NonNull
  public final AutoCompleteTextView actvMaintenancePlantListDistrict;

  /**
   * Nested binding for the included empty-data layout; its children are reached through it rather
   * than searched from this root.
   */
  @NonNull
  public final LayoutEmptyDataBinding layoutMaintenancePlantListEmptyData;

  /**
   * Found with the same R.id.loadingPage constant the plant detail binding uses, with each binding
   * searching only its own tree.
   */
  @NonNull
  public final LayoutLoadingPageBinding loadingPage;

  @NonNull
  public final RecyclerView rvMaintenancePlantList;

  @NonNull
  public final SwipeRefreshLayout slMaintenancePlantList;

  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  @NonNull
  public final TextView tvMaintenancePlantListBrandTitle;

  @NonNull
  public final TextView tvMaintenancePlantListLocationTitle;

  /**
   * Private; only bind constructs it, after all ten lookups succeed.
   */
  private FragmentMaintenancePlantListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView actvMaintenancePlantListBrand,
      @NonNull AutoCompleteTextView actvMaintenancePlantListCity,
      @NonNull AutoCompleteTextView actvMaintenancePlantListDistrict,
      @NonNull LayoutEmptyDataBinding layoutMaintenancePlantListEmptyData,
      @NonNull LayoutLoadingPageBinding loadingPage, @NonNull RecyclerView rvMaintenancePlantList,
      @NonNull SwipeRefreshLayout slMaintenancePlantList,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage,
      @NonNull TextView tvMaintenancePlantListBrandTitle,
      @NonNull TextView tvMaintenancePlantListLocationTitle) {
    this.rootView = rootView;
    this.actvMaintenancePlantListBrand = actvMaintenancePlantListBrand;
    this.actvMaintenancePlantListCity = actvMaintenancePlantListCity;
    this.actvMaintenancePlantListDistrict = actvMaintenancePlantListDistrict;
    this.layoutMaintenancePlantListEmptyData = layoutMaintenancePlantListEmptyData;
    this.loadingPage = loadingPage;
    this.rvMaintenancePlantList = rvMaintenancePlantList;
    this.slMaintenancePlantList = slMaintenancePlantList;
    this.transparentLoadingPage = transparentLoadingPage;
    this.tvMaintenancePlantListBrandTitle = tvMaintenancePlantListBrandTitle;
    this.tvMaintenancePlantListLocationTitle = tvMaintenancePlantListLocationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaintenancePlantListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaintenancePlantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root is returned; a non-null parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_maintenance_plant_list, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaintenancePlantListBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this block to the throw after it, leaving id set to the ID
    // just searched.
    missingId: {
      id = R.id.actv_maintenancePlantList_brand;
      AutoCompleteTextView actvMaintenancePlantListBrand = rootView.findViewById(id);
      if (actvMaintenancePlantListBrand == null) {
        break missingId;
      }

      id = R.id.actv_maintenancePlantList_city;
      AutoCompleteTextView actvMaintenancePlantListCity = rootView.findViewById(id);
      if (actvMaintenancePlantListCity == null) {
        break missingId;
      }

      id = R.id.actv_maintenancePlantList_district;
      AutoCompleteTextView actvMaintenancePlantListDistrict = rootView.findViewById(id);
      if (actvMaintenancePlantListDistrict == null) {
        break missingId;
      }

      id = R.id.layout_maintenancePlantList_emptyData;
      View layoutMaintenancePlantListEmptyData = rootView.findViewById(id);
      if (layoutMaintenancePlantListEmptyData == null) {
        break missingId;
      }
      // Built only after the null check, so the nested bind never receives null.
      LayoutEmptyDataBinding binding_layoutMaintenancePlantListEmptyData = LayoutEmptyDataBinding.bind(layoutMaintenancePlantListEmptyData);

      id = R.id.loadingPage;
      View loadingPage = rootView.findViewById(id);
      if (loadingPage == null) {
        break missingId;
      }
      LayoutLoadingPageBinding binding_loadingPage = LayoutLoadingPageBinding.bind(loadingPage);

      id = R.id.rv_maintenancePlantList;
      RecyclerView rvMaintenancePlantList = rootView.findViewById(id);
      if (rvMaintenancePlantList == null) {
        break missingId;
      }

      id = R.id.sl_maintenancePlantList;
      // Order matters for the message: if both this view and a title label are absent, only
      // sl_maintenancePlantList is reported, since it is searched first.
      SwipeRefreshLayout slMaintenancePlantList = rootView.findViewById(id);
      if (slMaintenancePlantList == null) {
        break missingId;
      }

      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      id = R.id.tv_maintenancePlantList_brand_title;
      TextView tvMaintenancePlantListBrandTitle = rootView.findViewById(id);
      if (tvMaintenancePlantListBrandTitle == null) {
        break missingId;
      }

      id = R.id.tv_maintenancePlantList_location_title;
      TextView tvMaintenancePlantListLocationTitle = rootView.findViewById(id);
      if (tvMaintenancePlantListLocationTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentMaintenancePlantListBinding((ConstraintLayout) rootView,
          actvMaintenancePlantListBrand, actvMaintenancePlantListCity,
          actvMaintenancePlantListDistrict, binding_layoutMaintenancePlantListEmptyData,
          binding_loadingPage, rvMaintenancePlantList, slMaintenancePlantList,
          binding_transparentLoadingPage, tvMaintenancePlantListBrandTitle,
          tvMaintenancePlantListLocationTitle);
    }
    // getResourceName converts the int ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries only the first missing ID; any later missing ones are reported only
    // once that view exists in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
