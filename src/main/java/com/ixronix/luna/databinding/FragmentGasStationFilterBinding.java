/*
 * Holds typed references to every view of the gas station filter layout, so callers reach the
 * views as fields instead of looking up ids. Either inflate overload creates the layout and hands
 * its root to bind. bind searches for each required id beneath that root in a fixed order, and
 * only then builds an instance through the private constructor. Since nothing else constructs an
 * instance, each public field of a returned instance is non-null and never reassigned. The first
 * id without a matching view ends bind with a NullPointerException naming that id's resource.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

/**
 * Implements ViewBinding so generic code can fetch the root through getRoot; instances come only
 * from bind, called directly or through either inflate overload.
 */
public final class FragmentGasStationFilterBinding implements ViewBinding {
  /**
   * The root view given to bind, cast to ConstraintLayout; getRoot returns it.
   */
  private final ConstraintLayout rootView;

  /**
   * Set once by the constructor and never null, because bind checks every lookup before calling
   * the constructor; the same holds for each public field below.
   */
  public final Button btnGasStationFilterConfirm;

  /**
   * First of ten brand check boxes, including one for other brands; this class only exposes them
   * and neither reads nor sets their checked state.
   */
  public final CheckBox cbGasStationFilterBrandCocosure;

  public final CheckBox cbGasStationFilterBrandCostco;

  public final CheckBox cbGasStationFilterBrandCpc;

  public final CheckBox cbGasStationFilterBrandFormosa;

  public final CheckBox cbGasStationFilterBrandFtc;

  public final CheckBox cbGasStationFilterBrandNpc;

  public final CheckBox cbGasStationFilterBrandOther;

  public final CheckBox cbGasStationFilterBrandSlc;

  public final CheckBox cbGasStationFilterBrandSmile;

  public final CheckBox cbGasStationFilterBrandTaiSugar;

  /**
   * The only fuel-up type box in this binding; unlike the operation type group, it has no partner
   * box.
   */
  public final CheckBox cbGasStationFilterFuelUpTypeSelf;

  /**
   * The direct and franchise operation type boxes are bound by separate ids, and no rule linking
   * their checked states is kept here.
   */
  public final CheckBox cbGasStationFilterOperationTypeDirect;

  public final CheckBox cbGasStationFilterOperationTypeFranchise;

  /**
   * Scroll container for the filter content; it is bound like the controls, so a layout without it
   * also fails bind.
   */
  public final ScrollView svGasStationFilter;

  public final TextView tvGasStationFilterBrandTitle;

  /**
   * Fuel type entries are bound as TextViews, not check boxes, so this class gives them no checked
   * state.
   */
  public final TextView tvGasStationFilterDiesel;

  public final TextView tvGasStationFilterEthanolGas;

  public final TextView tvGasStationFilterFuelTypeTitle;

  public final TextView tvGasStationFilterFuelUpTypeTitle;

  public final TextView tvGasStationFilterGas92;

  public final TextView tvGasStationFilterGas95;

  public final TextView tvGasStationFilterGas98;

  public final TextView tvGasStationFilterOperationTypeTitle;

  /**
   * Private so bind is the only way to build an instance. It stores the references without checks
   * and relies on bind to have rejected nulls. Its parameter order must match the call in bind.
   */
  private FragmentGasStationFilterBinding(ConstraintLayout rootView,
      Button btnGasStationFilterConfirm, CheckBox cbGasStationFilterBrandCocosure,
      CheckBox cbGasStationFilterBrandCostco, CheckBox cbGasStationFilterBrandCpc,
      CheckBox cbGasStationFilterBrandFormosa, CheckBox cbGasStationFilterBrandFtc,
      CheckBox cbGasStationFilterBrandNpc, CheckBox cbGasStationFilterBrandOther,
      CheckBox cbGasStationFilterBrandSlc, CheckBox cbGasStationFilterBrandSmile,
      CheckBox cbGasStationFilterBrandTaiSugar, CheckBox cbGasStationFilterFuelUpTypeSelf,
      CheckBox cbGasStationFilterOperationTypeDirect,
      CheckBox cbGasStationFilterOperationTypeFranchise, ScrollView svGasStationFilter,
      TextView tvGasStationFilterBrandTitle, TextView tvGasStationFilterDiesel,
      TextView tvGasStationFilterEthanolGas, TextView tvGasStationFilterFuelTypeTitle,
      TextView tvGasStationFilterFuelUpTypeTitle, TextView tvGasStationFilterGas92,
      TextView tvGasStationFilterGas95, TextView tvGasStationFilterGas98,
      TextView tvGasStationFilterOperationTypeTitle) {
    this.rootView = rootView;
    this.btnGasStationFilterConfirm = btnGasStationFilterConfirm;
    this.cbGasStationFilterBrandCocosure = cbGasStationFilterBrandCocosure;
    this.cbGasStationFilterBrandCostco = cbGasStationFilterBrandCostco;
    this.cbGasStationFilterBrandCpc = cbGasStationFilterBrandCpc;
    this.cbGasStationFilterBrandFormosa = cbGasStationFilterBrandFormosa;
    this.cbGasStationFilterBrandFtc = cbGasStationFilterBrandFtc;
    this.cbGasStationFilterBrandNpc = cbGasStationFilterBrandNpc;
    this.cbGasStationFilterBrandOther = cbGasStationFilterBrandOther;
    this.cbGasStationFilterBrandSlc = cbGasStationFilterBrandSlc;
    this.cbGasStationFilterBrandSmile = cbGasStationFilterBrandSmile;
    this.cbGasStationFilterBrandTaiSugar = cbGasStationFilterBrandTaiSugar;
    this.cbGasStationFilterFuelUpTypeSelf = cbGasStationFilterFuelUpTypeSelf;
    this.cbGasStationFilterOperationTypeDirect = cbGasStationFilterOperationTypeDirect;
    this.cbGasStationFilterOperationTypeFranchise = cbGasStationFilterOperationTypeFranchise;
    this.svGasStationFilter = svGasStationFilter;
    this.tvGasStationFilterBrandTitle = tvGasStationFilterBrandTitle;
    this.tvGasStationFilterDiesel = tvGasStationFilterDiesel;
    this.tvGasStationFilterEthanolGas = tvGasStationFilterEthanolGas;
    this.tvGasStationFilterFuelTypeTitle = tvGasStationFilterFuelTypeTitle;
    this.tvGasStationFilterFuelUpTypeTitle = tvGasStationFilterFuelUpTypeTitle;
    this.tvGasStationFilterGas92 = tvGasStationFilterGas92;
    this.tvGasStationFilterGas95 = tvGasStationFilterGas95;
    this.tvGasStationFilterGas98 = tvGasStationFilterGas98;
    this.tvGasStationFilterOperationTypeTitle = tvGasStationFilterOperationTypeTitle;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns the stored ConstraintLayout, so callers
   * need no cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the inflater has no container to build layout params from and
   * the root's layout_ attributes are not applied; use the three-argument form when the container
   * is known.
   */
  public static FragmentGasStationFilterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentGasStationFilterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true the inflater would return the
    // parent rather than the layout root that bind needs; passing parent still lets the inflater
    // build matching layout params.
    View root = inflater.inflate(R.layout.fragment_gas_station_filter, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a failed lookup throws while the root is already added to
    // parent.
    return bind(root);
  }

  /**
   * Resolves each required view under rootView, where findViewById matches rootView itself or any
   * descendant. Worked case: every brand box is found but cb_gasStationFilter_fuelUpType_self is
   * not. id still holds that id when the break runs, and the operation type boxes and all later
   * views are never looked up. The message then ends with
   * package:id/cb_gasStationFilter_fuelUpType_self.
   */
  public static FragmentGasStationFilterBinding bind(View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Labeled block whose breaks jump past the return straight to the error path, with id naming
    // the failed lookup; without a break, the block always exits through its return.
    missingId: {
      id = R.id.btn_gasStationFilter_confirm;
      Button btnGasStationFilterConfirm = rootView.findViewById(id);
      if (btnGasStationFilterConfirm == null) {
        break missingId;
      }

      // Lookups follow the ids in alphabetical order; since the first gap stops the search, that
      // order decides which id is reported when several views are missing.
      id = R.id.cb_gasStationFilter_brand_cocosure;
      CheckBox cbGasStationFilterBrandCocosure = rootView.findViewById(id);
      if (cbGasStationFilterBrandCocosure == null) {
        break missingId;
      }

      id = R.id.cb_gasStationFilter_brand_costco;
      CheckBox cbGasStationFilterBrandCostco = rootView.findViewById(id);
      if (cbGasStationFilterBrandCostco == null) {
        break missingId;
      }

      id = R.id.cb_gasStationFilter_brand_cpc;
      CheckBox cbGasStationFilterBrandCpc = rootView.findViewById(id);
      if (cbGasStationFilterBrandCpc == null) {
        break missingId;
      }

      id = R.id.cb_gasStationFilter_brand_formosa;
      CheckBox cbGasStationFilterBrandFormosa = rootView.findViewById(id);
      if (cbGasStationFilterBrandFormosa == null) {
        break missingId;
      }

      id = R.id.cb_gasStationFilter_brand_ftc;
      CheckBox cbGasStationFilterBrandFtc = rootView.findViewById(id);
      if (cbGasStationFilterBrandFtc == null) {
        break missingId;
      }

      id = R.id.cb_gasStationFilter_brand_npc;
      CheckBox cbGasStationFilterBrandNpc = rootView.findViewById(id);
      if (cbGasStationFilterBrandNpc == null) {
        break missingId;
      }

      id = R.id.cb_gasStationFilter_brand_other;
      CheckBox cbGasStationFilterBrandOther = rootView.findViewById(id);
      if (cbGasStationFilterBrandOther == null) {
        break missingId;
      }

      id = R.id.cb_gasStationFilter_brand_slc;
      CheckBox cbGasStationFilterBrandSlc = rootView.findViewById(id);
      if (cbGasStationFilterBrandSlc == null) {
        break missingId;
      }

      id = R.id.cb_gasStationFilter_brand_smile;
      CheckBox cbGasStationFilterBrandSmile = rootView.findViewById(id);
      if (cbGasStationFilterBrandSmile == null) {
        break missingId;
      }

      id = R.id.cb_gasStationFilter_brand_taiSugar;
      CheckBox cbGasStationFilterBrandTaiSugar = rootView.findViewById(id);
      if (cbGasStationFilterBrandTaiSugar == null) {
        break missingId;
      }

      id = R.id.cb_gasStationFilter_fuelUpType_self;
      CheckBox cbGasStationFilterFuelUpTypeSelf = rootView.findViewById(id);
      if (cbGasStationFilterFuelUpTypeSelf == null) {
        break missingId;
      }

      id = R.id.cb_gasStationFilter_operationType_direct;
      CheckBox cbGasStationFilterOperationTypeDirect = rootView.findViewById(id);
      if (cbGasStationFilterOperationTypeDirect == null) {
        break missingId;
      }

      id = R.id.cb_gasStationFilter_operationType_franchise;
      CheckBox cbGasStationFilterOperationTypeFranchise = rootView.findViewById(id);
      if (cbGasStationFilterOperationTypeFranchise == null) {
        break missingId;
      }

      id = R.id.sv_gasStationFilter;
      ScrollView svGasStationFilter = rootView.findViewById(id);
      if (svGasStationFilter == null) {
        break missingId;
      }

      id = R.id.tv_gasStationFilter_brand_title;
      TextView tvGasStationFilterBrandTitle = rootView.findViewById(id);
      if (tvGasStationFilterBrandTitle == null) {
        break missingId;
      }

      id = R.id.tv_gasStationFilter_diesel;
      TextView tvGasStationFilterDiesel = rootView.findViewById(id);
      if (tvGasStationFilterDiesel == null) {
        break missingId;
      }

      id = R.id.tv_gasStationFilter_ethanolGas;
      TextView tvGasStationFilterEthanolGas = rootView.findViewById(id);
      if (tvGasStationFilterEthanolGas == null) {
        break missingId;
      }

      id = R.id.tv_gasStationFilter_fuelType_title;
      TextView tvGasStationFilterFuelTypeTitle = rootView.findViewById(id);
      if (tvGasStationFilterFuelTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_gasStationFilter_fuelUpType_title;
      TextView tvGasStationFilterFuelUpTypeTitle = rootView.findViewById(id);
      if (tvGasStationFilterFuelUpTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_gasStationFilter_gas92;
      TextView tvGasStationFilterGas92 = rootView.findViewById(id);
      if (tvGasStationFilterGas92 == null) {
        break missingId;
      }

      id = R.id.tv_gasStationFilter_gas95;
      TextView tvGasStationFilterGas95 = rootView.findViewById(id);
      if (tvGasStationFilterGas95 == null) {
        break missingId;
      }

      id = R.id.tv_gasStationFilter_gas98;
      TextView tvGasStationFilterGas98 = rootView.findViewById(id);
      if (tvGasStationFilterGas98 == null) {
        break missingId;
      }

      id = R.id.tv_gasStationFilter_operationType_title;
      TextView tvGasStationFilterOperationTypeTitle = rootView.findViewById(id);
      if (tvGasStationFilterOperationTypeTitle == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root that is not a
      // ConstraintLayout throws ClassCastException here instead of a missing-view error.
      return new FragmentGasStationFilterBinding((ConstraintLayout) rootView,
          btnGasStationFilterConfirm, cbGasStationFilterBrandCocosure, cbGasStationFilterBrandCostco,
          cbGasStationFilterBrandCpc, cbGasStationFilterBrandFormosa, cbGasStationFilterBrandFtc,
          cbGasStationFilterBrandNpc, cbGasStationFilterBrandOther, cbGasStationFilterBrandSlc,
          cbGasStationFilterBrandSmile, cbGasStationFilterBrandTaiSugar,
          cbGasStationFilterFuelUpTypeSelf, cbGasStationFilterOperationTypeDirect,
          cbGasStationFilterOperationTypeFranchise, svGasStationFilter,
          tvGasStationFilterBrandTitle, tvGasStationFilterDiesel, tvGasStationFilterEthanolGas,
          tvGasStationFilterFuelTypeTitle, tvGasStationFilterFuelUpTypeTitle,
          tvGasStationFilterGas92, tvGasStationFilterGas95, tvGasStationFilterGas98,
          tvGasStationFilterOperationTypeTitle);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/entry
    // name and throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException rather than a dedicated exception type, so
    // callers that handle lookup failures must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
