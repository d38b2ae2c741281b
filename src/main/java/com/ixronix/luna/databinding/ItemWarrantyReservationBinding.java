/*
 * Binds the item_warranty_reservation layout, a CardView holding buttons, a constraint Group,
 * image and text views, and five included rows. Each included row is wrapped in its own
 * ItemWarrantyReservationDetailBinding. inflate produces the root and passes it to bind. bind
 * finds the top-level children by id, and for each include it finds the include's root and binds
 * it through ItemWarrantyReservationDetailBinding.bind. The five includes reuse the same inner
 * ids, so the inner lookups have to be scoped to each include's root; one search from this
 * binding's root could reach only one of them. The private constructor sets every field once, and
 * the fields are final.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixronix.luna.R;

public final class ItemWarrantyReservationBinding implements ViewBinding {
  /**
   * The root is typed as CardView, so getRoot returns the card directly, and bind needs the
   * inflated root to be one.
   */
  private final CardView rootView;

  public final MaterialButton btnCancel;

  public final MaterialButton btnModifyReservation;

  public final ConstraintLayout clCarInfo;

  public final CardView cvDetail;

  /**
   * This is a ConstraintLayout Group; changing its visibility applies to every view it references,
   * so callers can show or hide those views together.
   */
  public final Group grpButons;

  /**
   * These five fields share one binding type; each holds the divider, title and content views of a
   * different include.
   */
  public final ItemWarrantyReservationDetailBinding itemDate;

  public final ItemWarrantyReservationDetailBinding itemOrderNumber;

  public final ItemWarrantyReservationDetailBinding itemTime;

  public final ItemWarrantyReservationDetailBinding itemWarrantyDetail;

  public final ItemWarrantyReservationDetailBinding itemWarrantyItems;

  public final ImageView ivLocation;

  public final ImageView ivPhone;

  public final ShapeableImageView ivWarrantyReservationListBgLocation;

  public final ShapeableImageView ivWarrantyReservationListCarPhoto;

  public final Space space1;

  public final TextView tvWarrantyReservationListAddress;

  public final TextView tvWarrantyReservationListBrandAndSeries;

  public final TextView tvWarrantyReservationListLicenseNumber;

  public final TextView tvWarrantyReservationListPhone;

  public final TextView tvWarrantyReservationListPlantName;

  public final TextView tvWarrantyReservationListStatus;

  private ItemWarrantyReservationBinding(CardView rootView, MaterialButton btnCancel,
      MaterialButton btnModifyReservation, ConstraintLayout clCarInfo, CardView cvDetail,
      Group grpButons, ItemWarrantyReservationDetailBinding itemDate,
      ItemWarrantyReservationDetailBinding itemOrderNumber,
      ItemWarrantyReservationDetailBinding itemTime,
      ItemWarrantyReservationDetailBinding itemWarrantyDetail,
      ItemWarrantyReservationDetailBinding itemWarrantyItems, ImageView ivLocation, ImageView ivPhone,
      ShapeableImageView ivWarrantyReservationListBgLocation,
      ShapeableImageView ivWarrantyReservationListCarPhoto, Space space1,
      TextView tvWarrantyReservationListAddress,
      TextView tvWarrantyReservationListBrandAndSeries,
      TextView tvWarrantyReservationListLicenseNumber, TextView tvWarrantyReservationListPhone,
      TextView tvWarrantyReservationListPlantName, TextView tvWarrantyReservationListStatus) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnModifyReservation = btnModifyReservation;
    this.clCarInfo = clCarInfo;
    this.cvDetail = cvDetail;
    this.grpButons = grpButons;
    this.itemDate = itemDate;
    this.itemOrderNumber = itemOrderNumber;
    this.itemTime = itemTime;
    this.itemWarrantyDetail = itemWarrantyDetail;
    this.itemWarrantyItems = itemWarrantyItems;
    this.ivLocation = ivLocation;
    this.ivPhone = ivPhone;
    this.ivWarrantyReservationListBgLocation = ivWarrantyReservationListBgLocation;
    this.ivWarrantyReservationListCarPhoto = ivWarrantyReservationListCarPhoto;
    this.space1 = space1;
    this.tvWarrantyReservationListAddress = tvWarrantyReservationListAddress;
    this.tvWarrantyReservationListBrandAndSeries = tvWarrantyReservationListBrandAndSeries;
    this.tvWarrantyReservationListLicenseNumber = tvWarrantyReservationListLicenseNumber;
    this.tvWarrantyReservationListPhone = tvWarrantyReservationListPhone;
    this.tvWarrantyReservationListPlantName = tvWarrantyReservationListPlantName;
    this.tvWarrantyReservationListStatus = tvWarrantyReservationListStatus;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the card's XML layout parameters are not resolved against any
   * container.
   */
  public static ItemWarrantyReservationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemWarrantyReservationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the returned view equal to the
    // card itself, which the CardView cast in bind needs. A null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.item_warranty_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemWarrantyReservationBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups follow a fixed order, so when several views are absent the exception names only
      // the earliest one in this sequence.
      id = R.id.btn_cancel;
      MaterialButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_modify_reservation;
      MaterialButton btnModifyReservation = rootView.findViewById(id);
      if (btnModifyReservation == null) {
        break missingId;
      }

      id = R.id.cl_car_info;
      ConstraintLayout clCarInfo = rootView.findViewById(id);
      if (clCarInfo == null) {
        break missingId;
      }

      id = R.id.cv_detail;
      CardView cvDetail = rootView.findViewById(id);
      if (cvDetail == null) {
        break missingId;
      }

      id = R.id.grp_butons;
      Group grpButons = rootView.findViewById(id);
      if (grpButons == null) {
        break missingId;
      }

      id = R.id.item_date;
      // The include is found as a plain View because only its root is needed here; the nested bind
      // resolves its children.
      View itemDate = rootView.findViewById(id);
      if (itemDate == null) {
        break missingId;
      }
      // If the include lacks its divider, title or content view, the nested bind throws its own
      // exception naming the inner id. That happens before any later top-level view here is
      // checked.
      ItemWarrantyReservationDetailBinding binditemDate = ItemWarrantyReservationDetailBinding.bind(itemDate);

      id = R.id.item_order_number;
      View itemOrderNumber = rootView.findViewById(id);
      if (itemOrderNumber == null) {
        break missingId;
      }
      // Binding from this include's root rather than from rootView keeps its title and content
      // apart from the other four includes that use the same inner ids.
      ItemWarrantyReservationDetailBinding binditemOrderNumber = ItemWarrantyReservationDetailBinding.bind(itemOrderNumber);

      id = R.id.item_time;
      View itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }
      ItemWarrantyReservationDetailBinding binditemTime = ItemWarrantyReservationDetailBinding.bind(itemTime);

      id = R.id.item_warranty_detail;
      View itemWarrantyDetail = rootView.findViewById(id);
      if (itemWarrantyDetail == null) {
        break missingId;
      }
      ItemWarrantyReservationDetailBinding binditemWarrantyDetail = ItemWarrantyReservationDetailBinding.bind(itemWarrantyDetail);

      id = R.id.item_warranty_items;
      View itemWarrantyItems = rootView.findViewById(id);
      if (itemWarrantyItems == null) {
        break missingId;
      }
      // This is the last of the five includes and the same nested rules apply: the include's root
      // must be a ConstraintLayout or the nested cast fails.
      ItemWarrantyReservationDetailBinding binditemWarrantyItems = ItemWarrantyReservationDetailBinding.bind(itemWarrantyItems);

      id = R.id.iv_location;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_warrantyReservationList_bg_location;
      ShapeableImageView ivWarrantyReservationListBgLocation = rootView.findViewById(id);
      if (ivWarrantyReservationListBgLocation == null) {
        break missingId;
      }

      id = R.id.iv_warrantyReservationList_carPhoto;
      ShapeableImageView ivWarrantyReservationListCarPhoto = rootView.findViewById(id);
      if (ivWarrantyReservationListCarPhoto == null) {
        break missingId;
      }

      // The Space is required like every other view, so removing it from the layout makes bind
      // fail even though it draws nothing.
      id = R.id.space_1;
      Space space1 = rootView.findViewById(id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.tv_warrantyReservationList_address;
      TextView tvWarrantyReservationListAddress = rootView.findViewById(id);
      if (tvWarrantyReservationListAddress == null) {
        break missingId;
      }

      id = R.id.tv_warrantyReservationList_brand_and_series;
      TextView tvWarrantyReservationListBrandAndSeries = rootView.findViewById(id);
      if (tvWarrantyReservationListBrandAndSeries == null) {
        break missingId;
      }

      id = R.id.tv_warrantyReservationList_licenseNumber;
      TextView tvWarrantyReservationListLicenseNumber = rootView.findViewById(id);
      if (tvWarrantyReservationListLicenseNumber == null) {
        break missingId;
      }

      id = R.id.tv_warrantyReservationList_phone;
      TextView tvWarrantyReservationListPhone = rootView.findViewById(id);
      if (tvWarrantyReservationListPhone == null) {
        break missingId;
      }

      id = R.id.tv_warrantyReservationList_plantName;
      TextView tvWarrantyReservationListPlantName = rootView.findViewById(id);
      if (tvWarrantyReservationListPlantName == null) {
        break missingId;
      }

      id = R.id.tv_warrantyReservationList_status;
      TextView tvWarrantyReservationListStatus = rootView.findViewById(id);
      if (tvWarrantyReservationListStatus == null) {
        break missingId;
      }

      // Reached only when all twenty-one looked-up views exist and all five nested bindings
      // succeeded; the cast then needs the layout root to be a CardView.
      return new ItemWarrantyReservationBinding((CardView) rootView, btnCancel, btnModifyReservation,
          clCarInfo, cvDetail, grpButons, binditemDate, binditemOrderNumber, binditemTime,
          binditemWarrantyDetail, binditemWarrantyItems, ivLocation, ivPhone,
          ivWarrantyReservationListBgLocation, ivWarrantyReservationListCarPhoto, space1,
          tvWarrantyReservationListAddress, tvWarrantyReservationListBrandAndSeries,
          tvWarrantyReservationListLicenseNumber, tvWarrantyReservationListPhone,
          tvWarrantyReservationListPlantName, tvWarrantyReservationListStatus);
    }
    // id is the one whose lookup broke out; a view missing inside an include is reported by the
    // nested bind instead and never reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
