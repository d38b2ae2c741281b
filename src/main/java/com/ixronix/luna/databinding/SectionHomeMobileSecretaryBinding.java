/*
 * Wraps the section_home_mobile_secretary layout in an immutable holder of typed view references.
 * Both inflate overloads build the tree and route its root through bind. bind looks up twenty-two
 * ids in a fixed order and wraps seven included sub-layouts in nested bindings of three types. It
 * hands all results to the private constructor, so every public field is non-null once an instance
 * exists. A missing id aborts bind with a NullPointerException naming the first one not found.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ixronix.luna.R;

public final class SectionHomeMobileSecretaryBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts its argument to this type, so a tree
   * whose root is not a ConstraintLayout makes bind throw ClassCastException.
   */
  private final ConstraintLayout rootView;

  /**
   * ConstraintLayout Barrier helper; it sits in the tree like any other view and is required by
   * bind, so removing it from the layout makes binding fail even though it carries no content of
   * its own.
   */
  public final Barrier barrierHomeMobileSecretaryNearbyParkingLot;

  /**
   * The card itself, kept apart from the four nested gas-price item bindings that follow.
   */
  public final MaterialCardView cvHomeMobileSecretaryGasPrice;

  /**
   * First of four fields typed ItemHomeGasPriceBinding; each wraps a different included view, so a
   * change to that item layout affects all four at once.
   */
  public final ItemHomeGasPriceBinding cvHomeMobileSecretaryGasPrice92;

  public final ItemHomeGasPriceBinding cvHomeMobileSecretaryGasPrice95;

  public final ItemHomeGasPriceBinding cvHomeMobileSecretaryGasPrice98;

  public final ItemHomeGasPriceBinding cvHomeMobileSecretaryGasPricePremiumDiesel;

  /**
   * This and the next field are both ItemHomePlantEntryBinding instances over two separate
   * included views.
   */
  public final ItemHomePlantEntryBinding cvHomeMobileSecretaryNearbyParkingLot1;

  public final ItemHomePlantEntryBinding cvHomeMobileSecretaryNearbyParkingLot2;

  /**
   * Bound unconditionally alongside the two entries above; this class sets no visibility, so
   * choosing between the entries and this placeholder is left to the caller.
   */
  public final ItemHomeEmptyDataPlaceholderBinding cvHomeMobileSecretaryNearbyParkingLotPlaceholder;

  public final MaterialCardView cvHomeMobileSecretaryNextWeekEst;

  /**
   * ConstraintLayout Group applies its own visibility to the views it references, so setting
   * visibility on one of those views directly can be overridden by the group.
   */
  public final Group grpHomeMobileSecretaryNearbyParkingLot;

  public final MaterialTextView tvHomeMobileSecretaryGasPrice;

  public final MaterialTextView tvHomeMobileSecretaryGasPriceNextWeekEst;

  public final MaterialTextView tvHomeMobileSecretaryGasPriceNextWeekEstDiesel;

  public final MaterialTextView tvHomeMobileSecretaryGasPriceNextWeekEstDieselTitle;

  public final MaterialTextView tvHomeMobileSecretaryGasPriceNextWeekEstGas;

  public final MaterialTextView tvHomeMobileSecretaryGasPriceNextWeekEstGasTitle;

  public final MaterialTextView tvHomeMobileSecretaryGasPriceToday;

  public final MaterialTextView tvHomeMobileSecretaryNearbyParkingLot;

  public final MaterialTextView tvHomeMobileSecretaryNearbyParkingLotDesc;

  public final MaterialTextView tvHomeMobileSecretaryNearbyParkingLotMore;

  /**
   * Typed as plain View because bind looks it up without a narrower type, so no cast is involved.
   */
  public final View vHomeMobileSecretaryGasPriceDivider;

  /**
   * Private, so instances come only from bind after every lookup succeeded; arguments are
   * positional, with four ItemHomeGasPriceBinding in a row and ten MaterialTextView, so swapping
   * two of the same type still compiles but wires the wrong views.
   */
  private SectionHomeMobileSecretaryBinding(ConstraintLayout rootView,
      Barrier barrierHomeMobileSecretaryNearbyParkingLot, MaterialCardView cvHomeMobileSecretaryGasPrice,
      ItemHomeGasPriceBinding cvHomeMobileSecretaryGasPrice92, ItemHomeGasPriceBinding cvHomeMobileSecretaryGasPrice95,
      ItemHomeGasPriceBinding cvHomeMobileSecretaryGasPrice98,
      ItemHomeGasPriceBinding cvHomeMobileSecretaryGasPricePremiumDiesel,
      ItemHomePlantEntryBinding cvHomeMobileSecretaryNearbyParkingLot1,
      ItemHomePlantEntryBinding cvHomeMobileSecretaryNearbyParkingLot2,
      ItemHomeEmptyDataPlaceholderBinding cvHomeMobileSecretaryNearbyParkingLotPlaceholder,
      MaterialCardView cvHomeMobileSecretaryNextWeekEst, Group grpHomeMobileSecretaryNearbyParkingLot,
      MaterialTextView tvHomeMobileSecretaryGasPrice, MaterialTextView tvHomeMobileSecretaryGasPriceNextWeekEst,
      MaterialTextView tvHomeMobileSecretaryGasPriceNextWeekEstDiesel,
      MaterialTextView tvHomeMobileSecretaryGasPriceNextWeekEstDieselTitle,
      MaterialTextView tvHomeMobileSecretaryGasPriceNextWeekEstGas,
      MaterialTextView tvHomeMobileSecretaryGasPriceNextWeekEstGasTitle,
      MaterialTextView tvHomeMobileSecretaryGasPriceToday, MaterialTextView tvHomeMobileSecretaryNearbyParkingLot,
      MaterialTextView tvHomeMobileSecretaryNearbyParkingLotDesc,
      MaterialTextView tvHomeMobileSecretaryNearbyParkingLotMore, View vHomeMobileSecretaryGasPriceDivider) {
    this.rootView = rootView;
    this.barrierHomeMobileSecretaryNearbyParkingLot = barrierHomeMobileSecretaryNearbyParkingLot;
    this.cvHomeMobileSecretaryGasPrice = cvHomeMobileSecretaryGasPrice;
    this.cvHomeMobileSecretaryGasPrice92 = cvHomeMobileSecretaryGasPrice92;
    this.cvHomeMobileSecretaryGasPrice95 = cvHomeMobileSecretaryGasPrice95;
    this.cvHomeMobileSecretaryGasPrice98 = cvHomeMobileSecretaryGasPrice98;
    this.cvHomeMobileSecretaryGasPricePremiumDiesel = cvHomeMobileSecretaryGasPricePremiumDiesel;
    this.cvHomeMobileSecretaryNearbyParkingLot1 = cvHomeMobileSecretaryNearbyParkingLot1;
    this.cvHomeMobileSecretaryNearbyParkingLot2 = cvHomeMobileSecretaryNearbyParkingLot2;
    this.cvHomeMobileSecretaryNearbyParkingLotPlaceholder = cvHomeMobileSecretaryNearbyParkingLotPlaceholder;
    this.cvHomeMobileSecretaryNextWeekEst = cvHomeMobileSecretaryNextWeekEst;
    this.grpHomeMobileSecretaryNearbyParkingLot = grpHomeMobileSecretaryNearbyParkingLot;
    this.tvHomeMobileSecretaryGasPrice = tvHomeMobileSecretaryGasPrice;
    this.tvHomeMobileSecretaryGasPriceNextWeekEst = tvHomeMobileSecretaryGasPriceNextWeekEst;
    this.tvHomeMobileSecretaryGasPriceNextWeekEstDiesel = tvHomeMobileSecretaryGasPriceNextWeekEstDiesel;
    this.tvHomeMobileSecretaryGasPriceNextWeekEstDieselTitle = tvHomeMobileSecretaryGasPriceNextWeekEstDieselTitle;
    this.tvHomeMobileSecretaryGasPriceNextWeekEstGas = tvHomeMobileSecretaryGasPriceNextWeekEstGas;
    this.tvHomeMobileSecretaryGasPriceNextWeekEstGasTitle = tvHomeMobileSecretaryGasPriceNextWeekEstGasTitle;
    this.tvHomeMobileSecretaryGasPriceToday = tvHomeMobileSecretaryGasPriceToday;
    this.tvHomeMobileSecretaryNearbyParkingLot = tvHomeMobileSecretaryNearbyParkingLot;
    this.tvHomeMobileSecretaryNearbyParkingLotDesc = tvHomeMobileSecretaryNearbyParkingLotDesc;
    this.tvHomeMobileSecretaryNearbyParkingLotMore = tvHomeMobileSecretaryNearbyParkingLotMore;
    this.vHomeMobileSecretaryGasPriceDivider = vHomeMobileSecretaryGasPriceDivider;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  public static SectionHomeMobileSecretaryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SectionHomeMobileSecretaryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false; parent is still passed so the inflater can derive layout
    // params for the root, and attaching is done separately by addView, which throws
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.section_home_mobile_secretary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the root of this layout, or a tree holding all twenty-two ids under a
   * ConstraintLayout root; it is also the path for views inflated elsewhere.
   */
  public static SectionHomeMobileSecretaryBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookup order is the order of the field declarations, and it decides which id is reported
      // when several are missing: the earliest one wins.
      id = R.id.barrier_home_mobileSecretary_nearbyParkingLot;
      Barrier barrierHomeMobileSecretaryNearbyParkingLot = rootView.findViewById(id);
      if (barrierHomeMobileSecretaryNearbyParkingLot == null) {
        break missingId;
      }

      id = R.id.cv_home_mobileSecretary_gasPrice;
      MaterialCardView cvHomeMobileSecretaryGasPrice = rootView.findViewById(id);
      if (cvHomeMobileSecretaryGasPrice == null) {
        break missingId;
      }

      // Included layouts are fetched as plain View and handed to the nested binding's bind only
      // after the null check, so a nested bind never receives null.
      id = R.id.cv_home_mobileSecretary_gasPrice_92;
      View cvHomeMobileSecretaryGasPrice92 = rootView.findViewById(id);
      if (cvHomeMobileSecretaryGasPrice92 == null) {
        break missingId;
      }
      ItemHomeGasPriceBinding binding_cvHomeMobileSecretaryGasPrice92 = ItemHomeGasPriceBinding.bind(cvHomeMobileSecretaryGasPrice92);

      id = R.id.cv_home_mobileSecretary_gasPrice_95;
      View cvHomeMobileSecretaryGasPrice95 = rootView.findViewById(id);
      if (cvHomeMobileSecretaryGasPrice95 == null) {
        break missingId;
      }
      ItemHomeGasPriceBinding binding_cvHomeMobileSecretaryGasPrice95 = ItemHomeGasPriceBinding.bind(cvHomeMobileSecretaryGasPrice95);

      id = R.id.cv_home_mobileSecretary_gasPrice_98;
      View cvHomeMobileSecretaryGasPrice98 = rootView.findViewById(id);
      if (cvHomeMobileSecretaryGasPrice98 == null) {
        break missingId;
      }
      ItemHomeGasPriceBinding binding_cvHomeMobileSecretaryGasPrice98 = ItemHomeGasPriceBinding.bind(cvHomeMobileSecretaryGasPrice98);

      id = R.id.cv_home_mobileSecretary_gasPrice_premiumDiesel;
      View cvHomeMobileSecretaryGasPricePremiumDiesel = rootView.findViewById(id);
      if (cvHomeMobileSecretaryGasPricePremiumDiesel == null) {
        break missingId;
      }
      ItemHomeGasPriceBinding binding_cvHomeMobileSecretaryGasPricePremiumDiesel = ItemHomeGasPriceBinding.bind(cvHomeMobileSecretaryGasPricePremiumDiesel);

      id = R.id.cv_home_mobileSecretary_nearbyParkingLot_1;
      View cvHomeMobileSecretaryNearbyParkingLot1 = rootView.findViewById(id);
      if (cvHomeMobileSecretaryNearbyParkingLot1 == null) {
        break missingId;
      }
      ItemHomePlantEntryBinding binding_cvHomeMobileSecretaryNearbyParkingLot1 = ItemHomePlantEntryBinding.bind(cvHomeMobileSecretaryNearbyParkingLot1);

      id = R.id.cv_home_mobileSecretary_nearbyParkingLot_2;
      View cvHomeMobileSecretaryNearbyParkingLot2 = rootView.findViewById(id);
      if (cvHomeMobileSecretaryNearbyParkingLot2 == null) {
        break missingId;
      }
      ItemHomePlantEntryBinding binding_cvHomeMobileSecretaryNearbyParkingLot2 = ItemHomePlantEntryBinding.bind(cvHomeMobileSecretaryNearbyParkingLot2);

      // The placeholder is required just like the entries; leaving it out of the layout fails the
      // whole bind even when both entries exist.
      id = R.id.cv_home_mobileSecretary_nearbyParkingLot_placeholder;
      View cvHomeMobileSecretaryNearbyParkingLotPlaceholder = rootView.findViewById(id);
      if (cvHomeMobileSecretaryNearbyParkingLotPlaceholder == null) {
        break missingId;
      }
      ItemHomeEmptyDataPlaceholderBinding binding_cvHomeMobileSecretaryNearbyParkingLotPlaceholder = ItemHomeEmptyDataPlaceholderBinding.bind(cvHomeMobileSecretaryNearbyParkingLotPlaceholder);

      id = R.id.cv_home_mobileSecretary_nextWeekEst;
      MaterialCardView cvHomeMobileSecretaryNextWeekEst = rootView.findViewById(id);
      if (cvHomeMobileSecretaryNextWeekEst == null) {
        break missingId;
      }

      // The Group is a view in the tree and is looked up like the rest; bind does not read which
      // views it references.
      id = R.id.grp_home_mobileSecretary_nearbyParkingLot;
      Group grpHomeMobileSecretaryNearbyParkingLot = rootView.findViewById(id);
      if (grpHomeMobileSecretaryNearbyParkingLot == null) {
        break missingId;
      }

      id = R.id.tv_home_mobileSecretary_gasPrice;
      MaterialTextView tvHomeMobileSecretaryGasPrice = rootView.findViewById(id);
      if (tvHomeMobileSecretaryGasPrice == null) {
        break missingId;
      }

      id = R.id.tv_home_mobileSecretary_gasPrice_nextWeekEst;
      MaterialTextView tvHomeMobileSecretaryGasPriceNextWeekEst = rootView.findViewById(id);
      if (tvHomeMobileSecretaryGasPriceNextWeekEst == null) {
        break missingId;
      }

      id = R.id.tv_home_mobileSecretary_gasPrice_nextWeekEst_diesel;
      MaterialTextView tvHomeMobileSecretaryGasPriceNextWeekEstDiesel = rootView.findViewById(id);
      if (tvHomeMobileSecretaryGasPriceNextWeekEstDiesel == null) {
        break missingId;
      }

      id = R.id.tv_home_mobileSecretary_gasPrice_nextWeekEst_diesel_title;
      MaterialTextView tvHomeMobileSecretaryGasPriceNextWeekEstDieselTitle = rootView.findViewById(id);
      if (tvHomeMobileSecretaryGasPriceNextWeekEstDieselTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_mobileSecretary_gasPrice_nextWeekEst_gas;
      MaterialTextView tvHomeMobileSecretaryGasPriceNextWeekEstGas = rootView.findViewById(id);
      if (tvHomeMobileSecretaryGasPriceNextWeekEstGas == null) {
        break missingId;
      }

      id = R.id.tv_home_mobileSecretary_gasPrice_nextWeekEst_gas_title;
      MaterialTextView tvHomeMobileSecretaryGasPriceNextWeekEstGasTitle = rootView.findViewById(id);
      if (tvHomeMobileSecretaryGasPriceNextWeekEstGasTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_mobileSecretary_gasPrice_today;
      MaterialTextView tvHomeMobileSecretaryGasPriceToday = rootView.findViewById(id);
      if (tvHomeMobileSecretaryGasPriceToday == null) {
        break missingId;
      }

      id = R.id.tv_home_mobileSecretary_nearbyParkingLot;
      MaterialTextView tvHomeMobileSecretaryNearbyParkingLot = rootView.findViewById(id);
      if (tvHomeMobileSecretaryNearbyParkingLot == null) {
        break missingId;
      }

      id = R.id.tv_home_mobileSecretary_nearbyParkingLot_desc;
      MaterialTextView tvHomeMobileSecretaryNearbyParkingLotDesc = rootView.findViewById(id);
      if (tvHomeMobileSecretaryNearbyParkingLotDesc == null) {
        break missingId;
      }

      id = R.id.tv_home_mobileSecretary_nearbyParkingLot_more;
      MaterialTextView tvHomeMobileSecretaryNearbyParkingLotMore = rootView.findViewById(id);
      if (tvHomeMobileSecretaryNearbyParkingLotMore == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all twenty-two ids resolved.
      id = R.id.v_home_mobileSecretary_gasPrice_divider;
      View vHomeMobileSecretaryGasPriceDivider = rootView.findViewById(id);
      if (vHomeMobileSecretaryGasPriceDivider == null) {
        break missingId;
      }

      // The cast is the last check that can fail; it runs only after every id was found.
      return new SectionHomeMobileSecretaryBinding((ConstraintLayout) rootView,
          barrierHomeMobileSecretaryNearbyParkingLot, cvHomeMobileSecretaryGasPrice,
          binding_cvHomeMobileSecretaryGasPrice92, binding_cvHomeMobileSecretaryGasPrice95,
          binding_cvHomeMobileSecretaryGasPrice98, binding_cvHomeMobileSecretaryGasPricePremiumDiesel,
          binding_cvHomeMobileSecretaryNearbyParkingLot1, binding_cvHomeMobileSecretaryNearbyParkingLot2,
          binding_cvHomeMobileSecretaryNearbyParkingLotPlaceholder, cvHomeMobileSecretaryNextWeekEst,
          grpHomeMobileSecretaryNearbyParkingLot, tvHomeMobileSecretaryGasPrice,
          tvHomeMobileSecretaryGasPriceNextWeekEst, tvHomeMobileSecretaryGasPriceNextWeekEstDiesel,
          tvHomeMobileSecretaryGasPriceNextWeekEstDieselTitle,
          tvHomeMobileSecretaryGasPriceNextWeekEstGas, tvHomeMobileSecretaryGasPriceNextWeekEstGasTitle,
          tvHomeMobileSecretaryGasPriceToday, tvHomeMobileSecretaryNearbyParkingLot,
          tvHomeMobileSecretaryNearbyParkingLotDesc, tvHomeMobileSecretaryNearbyParkingLotMore,
          vHomeMobileSecretaryGasPriceDivider);
    }
    // id holds the lookup that broke out of the block; for example, if the Group and the divider
    // are both missing, the Group is checked first, so the message ends with
    // "id/grp_home_mobileSecretary_nearbyParkingLot" and the divider lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
