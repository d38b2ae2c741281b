/*
 * Binds the views of the fragment_confirm_warranty layout to typed public fields, so callers reach
 * each view without their own findViewById calls. inflate builds the view tree from that layout
 * and hands its root to bind. bind looks up thirty views by id in a fixed order, wraps two
 * included layouts in their own binding classes, and passes everything to the private constructor.
 * The first view not found stops the lookups and makes bind throw a NullPointerException naming
 * that id, so a binding object exists only when every lookup returned non-null. All fields are
 * final and set once, so a binding stays tied to the one tree it was built from.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.CustomMapView;

public final class FragmentConfirmWarrantyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind fills it by casting the view it receives
   * to ConstraintLayout, so the layout's top view must be a ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final Barrier barrierConfirmWarrantyPlantInfoAddress;

  /**
   * Holds the binding of an included layout rather than a raw View. The inner views of that layout
   * are reached through this object, not through fields of this class.
   */
  public final BtnWordIconBinding btnConfirmWarrantyConfirm;

  public final CardView cvConfirmWarrantyCarInfo;

  public final CardView cvConfirmWarrantyPayment;

  public final CardView cvConfirmWarrantyPlantInfo;

  public final CardView cvConfirmWarrantyTimeInfo;

  public final ImageView ivConfirmWarrantyPlantInfoAddress;

  public final ImageView ivConfirmWarrantyPlantInfoPhone;

  public final CustomMapView mapViewConfirmWarranty;

  public final ScrollView svConfirmWarranty;

  /**
   * Like btnConfirmWarrantyConfirm, this is a nested binding built from the view found under
   * transparent_loadingPage, not the view itself.
   */
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  public final TextView tvConfirmWarrantyCarInfoBrand;

  public final TextView tvConfirmWarrantyCarInfoLicenseNumber;

  public final TextView tvConfirmWarrantyCarInfoSeries;

  public final TextView tvConfirmWarrantyCarInfoTitle;

  public final TextView tvConfirmWarrantyItemTitle;

  public final TextView tvConfirmWarrantyPayment;

  public final TextView tvConfirmWarrantyPaymentDiscount;

  public final TextView tvConfirmWarrantyPaymentDiscountTitle;

  public final TextView tvConfirmWarrantyPaymentPrice;

  public final TextView tvConfirmWarrantyPaymentPriceTitle;

  public final TextView tvConfirmWarrantyPaymentTitle;

  public final TextView tvConfirmWarrantyPaymentTotalCost;

  public final TextView tvConfirmWarrantyPaymentTotalCostTitle;

  public final TextView tvConfirmWarrantyPlantInfoAddress;

  public final TextView tvConfirmWarrantyPlantInfoPhone;

  public final TextView tvConfirmWarrantyPlantInfoPlant;

  public final TextView tvConfirmWarrantyTimeInfoReservationTime;

  public final TextView tvConfirmWarrantyTimeInfoTitle;

  public final TextView tvConfirmWarrantyWarrantyItems;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded. The parameters
   * follow the same order as the fields and as bind's lookups.
   */
  private FragmentConfirmWarrantyBinding(ConstraintLayout rootView,
      Barrier barrierConfirmWarrantyPlantInfoAddress,
      BtnWordIconBinding btnConfirmWarrantyConfirm, CardView cvConfirmWarrantyCarInfo,
      CardView cvConfirmWarrantyPayment, CardView cvConfirmWarrantyPlantInfo,
      CardView cvConfirmWarrantyTimeInfo, ImageView ivConfirmWarrantyPlantInfoAddress,
      ImageView ivConfirmWarrantyPlantInfoPhone, CustomMapView mapViewConfirmWarranty,
      ScrollView svConfirmWarranty,
      LayoutTransparentProgressBarBinding transparentLoadingPage,
      TextView tvConfirmWarrantyCarInfoBrand,
      TextView tvConfirmWarrantyCarInfoLicenseNumber,
      TextView tvConfirmWarrantyCarInfoSeries, TextView tvConfirmWarrantyCarInfoTitle,
      TextView tvConfirmWarrantyItemTitle, TextView tvConfirmWarrantyPayment,
      TextView tvConfirmWarrantyPaymentDiscount,
      TextView tvConfirmWarrantyPaymentDiscountTitle,
      TextView tvConfirmWarrantyPaymentPrice, TextView tvConfirmWarrantyPaymentPriceTitle,
      TextView tvConfirmWarrantyPaymentTitle, TextView tvConfirmWarrantyPaymentTotalCost,
      TextView tvConfirmWarrantyPaymentTotalCostTitle,
      TextView tvConfirmWarrantyPlantInfoAddress,
      TextView tvConfirmWarrantyPlantInfoPhone,
      TextView tvConfirmWarrantyPlantInfoPlant,
      TextView tvConfirmWarrantyTimeInfoReservationTime,
      TextView tvConfirmWarrantyTimeInfoTitle, TextView tvConfirmWarrantyWarrantyItems) {
    this.rootView = rootView;
    this.barrierConfirmWarrantyPlantInfoAddress = barrierConfirmWarrantyPlantInfoAddress;
    this.btnConfirmWarrantyConfirm = btnConfirmWarrantyConfirm;
    this.cvConfirmWarrantyCarInfo = cvConfirmWarrantyCarInfo;
    this.cvConfirmWarrantyPayment = cvConfirmWarrantyPayment;
    this.cvConfirmWarrantyPlantInfo = cvConfirmWarrantyPlantInfo;
    this.cvConfirmWarrantyTimeInfo = cvConfirmWarrantyTimeInfo;
    this.ivConfirmWarrantyPlantInfoAddress = ivConfirmWarrantyPlantInfoAddress;
    this.ivConfirmWarrantyPlantInfoPhone = ivConfirmWarrantyPlantInfoPhone;
    this.mapViewConfirmWarranty = mapViewConfirmWarranty;
    this.svConfirmWarranty = svConfirmWarranty;
    this.transparentLoadingPage = transparentLoadingPage;
    this.tvConfirmWarrantyCarInfoBrand = tvConfirmWarrantyCarInfoBrand;
    this.tvConfirmWarrantyCarInfoLicenseNumber = tvConfirmWarrantyCarInfoLicenseNumber;
    this.tvConfirmWarrantyCarInfoSeries = tvConfirmWarrantyCarInfoSeries;
    this.tvConfirmWarrantyCarInfoTitle = tvConfirmWarrantyCarInfoTitle;
    this.tvConfirmWarrantyItemTitle = tvConfirmWarrantyItemTitle;
    this.tvConfirmWarrantyPayment = tvConfirmWarrantyPayment;
    this.tvConfirmWarrantyPaymentDiscount = tvConfirmWarrantyPaymentDiscount;
    this.tvConfirmWarrantyPaymentDiscountTitle = tvConfirmWarrantyPaymentDiscountTitle;
    this.tvConfirmWarrantyPaymentPrice = tvConfirmWarrantyPaymentPrice;
    this.tvConfirmWarrantyPaymentPriceTitle = tvConfirmWarrantyPaymentPriceTitle;
    this.tvConfirmWarrantyPaymentTitle = tvConfirmWarrantyPaymentTitle;
    this.tvConfirmWarrantyPaymentTotalCost = tvConfirmWarrantyPaymentTotalCost;
    this.tvConfirmWarrantyPaymentTotalCostTitle = tvConfirmWarrantyPaymentTotalCostTitle;
    this.tvConfirmWarrantyPlantInfoAddress = tvConfirmWarrantyPlantInfoAddress;
    this.tvConfirmWarrantyPlantInfoPhone = tvConfirmWarrantyPlantInfoPhone;
    this.tvConfirmWarrantyPlantInfoPlant = tvConfirmWarrantyPlantInfoPlant;
    this.tvConfirmWarrantyTimeInfoReservationTime = tvConfirmWarrantyTimeInfoReservationTime;
    this.tvConfirmWarrantyTimeInfoTitle = tvConfirmWarrantyTimeInfoTitle;
    this.tvConfirmWarrantyWarrantyItems = tvConfirmWarrantyWarrantyItems;
  }

  @Override
  public ConstraintLayout getRoot() {
    // Returns the view bind received, cast to ConstraintLayout, and not any of the looked-up
    // children; the ViewBinding interface requires this method.
    return rootView;
  }

  public static FragmentConfirmWarrantyBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout attributes from XML are not turned into layout params here.
    return inflate(inflater, null, false);
  }

  public static FragmentConfirmWarrantyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes the parent but always false for attachToRoot. With true, LayoutInflater returns the
    // parent rather than the new root, and bind would then search and cast the wrong view. Here
    // the parent serves only to build the root's layout params, and the attach is done separately
    // below.
    View root = inflater.inflate(R.layout.fragment_confirm_warranty, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it. The
    // view is attached before bind runs, so it stays in the parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from fragment_confirm_warranty, whether it came from
   * inflate or from elsewhere. If the lookups all succeed but rootView is not a ConstraintLayout,
   * the cast in the final return throws ClassCastException.
   */
  public static FragmentConfirmWarrantyBinding bind(View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A labeled block serves in place of early returns. Each failed lookup breaks out to the one
    // shared error path after the block, and only a run where every view is found reaches the
    // return inside it.
    missingId: {
      id = R.id.barrier_confirmWarranty_plantInfo_address;
      // findViewById searches rootView and its descendants. The generic result is cast to the
      // variable's type on assignment, so a view of another class under this id throws
      // ClassCastException instead of taking the break.
      Barrier barrierConfirmWarrantyPlantInfoAddress = rootView.findViewById(id);
      if (barrierConfirmWarrantyPlantInfoAddress == null) {
        break missingId;
      }

      id = R.id.btn_confirmWarranty_confirm;
      // Fetched as a plain View because it is the root of an included layout. It is null-checked
      // here before the nested bind is given it.
      View btnConfirmWarrantyConfirm = rootView.findViewById(id);
      if (btnConfirmWarrantyConfirm == null) {
        break missingId;
      }
      // Any exception that BtnWordIconBinding.bind throws for its own views passes out of this
      // method unchanged; there is no catch here.
      BtnWordIconBinding binding_btnConfirmWarrantyConfirm = BtnWordIconBinding.bind(btnConfirmWarrantyConfirm);

      // Order decides only which id gets reported. If both cv_confirmWarranty_carInfo and
      // cv_confirmWarranty_payment were absent, id still holds the carInfo value when the break
      // runs, so only that one is named.
      id = R.id.cv_confirmWarranty_carInfo;
      CardView cvConfirmWarrantyCarInfo = rootView.findViewById(id);
      if (cvConfirmWarrantyCarInfo == null) {
        break missingId;
      }

      id = R.id.cv_confirmWarranty_payment;
      CardView cvConfirmWarrantyPayment = rootView.findViewById(id);
      if (cvConfirmWarrantyPayment == null) {
        break missingId;
      }

      id = R.id.cv_confirmWarranty_plantInfo;
      CardView cvConfirmWarrantyPlantInfo = rootView.findViewById(id);
      if (cvConfirmWarrantyPlantInfo == null) {
        break missingId;
      }

      id = R.id.cv_confirmWarranty_timeInfo;
      CardView cvConfirmWarrantyTimeInfo = rootView.findViewById(id);
      if (cvConfirmWarrantyTimeInfo == null) {
        break missingId;
      }

      id = R.id.iv_confirmWarranty_plantInfo_address;
      ImageView ivConfirmWarrantyPlantInfoAddress = rootView.findViewById(id);
      if (ivConfirmWarrantyPlantInfoAddress == null) {
        break missingId;
      }

      id = R.id.iv_confirmWarranty_plantInfo_phone;
      ImageView ivConfirmWarrantyPlantInfoPhone = rootView.findViewById(id);
      if (ivConfirmWarrantyPlantInfoPhone == null) {
        break missingId;
      }

      id = R.id.mapView_confirmWarranty;
      CustomMapView mapViewConfirmWarranty = rootView.findViewById(id);
      if (mapViewConfirmWarranty == null) {
        break missingId;
      }

      id = R.id.sv_confirmWarranty;
      ScrollView svConfirmWarranty = rootView.findViewById(id);
      if (svConfirmWarranty == null) {
        break missingId;
      }

      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      // Same pattern as the button: the found view is handed to the nested binding's bind, and
      // that binding object is what gets stored.
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      id = R.id.tv_confirmWarranty_carInfo_brand;
      TextView tvConfirmWarrantyCarInfoBrand = rootView.findViewById(id);
      if (tvConfirmWarrantyCarInfoBrand == null) {
        break missingId;
      }

      id = R.id.tv_confirmWarranty_carInfo_licenseNumber;
      TextView tvConfirmWarrantyCarInfoLicenseNumber = rootView.findViewById(id);
      if (tvConfirmWarrantyCarInfoLicenseNumber == null) {
        break missingId;
      }

      id = R.id.tv_confirmWarranty_carInfo_series;
      TextView tvConfirmWarrantyCarInfoSeries = rootView.findViewById(id);
      if (tvConfirmWarrantyCarInfoSeries == null) {
        break missingId;
      }

      id = R.id.tv_confirmWarranty_carInfo_title;
      TextView tvConfirmWarrantyCarInfoTitle = rootView.findViewById(id);
      if (tvConfirmWarrantyCarInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirmWarranty_item_title;
      TextView tvConfirmWarrantyItemTitle = rootView.findViewById(id);
      if (tvConfirmWarrantyItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirmWarranty_payment;
      TextView tvConfirmWarrantyPayment = rootView.findViewById(id);
      if (tvConfirmWarrantyPayment == null) {
        break missingId;
      }

      id = R.id.tv_confirmWarranty_payment_discount;
      TextView tvConfirmWarrantyPaymentDiscount = rootView.findViewById(id);
      if (tvConfirmWarrantyPaymentDiscount == null) {
        break missingId;
      }

      id = R.id.tv_confirmWarranty_payment_discount_title;
      TextView tvConfirmWarrantyPaymentDiscountTitle = rootView.findViewById(id);
      if (tvConfirmWarrantyPaymentDiscountTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirmWarranty_payment_price;
      TextView tvConfirmWarrantyPaymentPrice = rootView.findViewById(id);
      if (tvConfirmWarrantyPaymentPrice == null) {
        break missingId;
      }

      id = R.id.tv_confirmWarranty_payment_price_title;
      TextView tvConfirmWarrantyPaymentPriceTitle = rootView.findViewById(id);
      if (tvConfirmWarrantyPaymentPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirmWarranty_payment_title;
      TextView tvConfirmWarrantyPaymentTitle = rootView.findViewById(id);
      if (tvConfirmWarrantyPaymentTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirmWarranty_payment_totalCost;
      TextView tvConfirmWarrantyPaymentTotalCost = rootView.findViewById(id);
      if (tvConfirmWarrantyPaymentTotalCost == null) {
        break missingId;
      }

      id = R.id.tv_confirmWarranty_payment_totalCost_title;
      TextView tvConfirmWarrantyPaymentTotalCostTitle = rootView.findViewById(id);
      if (tvConfirmWarrantyPaymentTotalCostTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirmWarranty_plantInfo_address;
      TextView tvConfirmWarrantyPlantInfoAddress = rootView.findViewById(id);
      if (tvConfirmWarrantyPlantInfoAddress == null) {
        break missingId;
      }

      id = R.id.tv_confirmWarranty_plantInfo_phone;
      TextView tvConfirmWarrantyPlantInfoPhone = rootView.findViewById(id);
      if (tvConfirmWarrantyPlantInfoPhone == null) {
        break missingId;
      }

      id = R.id.tv_confirmWarranty_plantInfo_plant;
      TextView tvConfirmWarrantyPlantInfoPlant = rootView.findViewById(id);
      if (tvConfirmWarrantyPlantInfoPlant == null) {
        break missingId;
      }

      id = R.id.tv_confirmWarranty_timeInfo_reservationTime;
      TextView tvConfirmWarrantyTimeInfoReservationTime = rootView.findViewById(id);
      if (tvConfirmWarrantyTimeInfoReservationTime == null) {
        break missingId;
      }

      id = R.id.tv_confirmWarranty_timeInfo_title;
      TextView tvConfirmWarrantyTimeInfoTitle = rootView.findViewById(id);
      if (tvConfirmWarrantyTimeInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirmWarranty_warrantyItems;
      // This is the final check. Getting past it means all thirty lookups returned non-null.
      TextView tvConfirmWarrantyWarrantyItems = rootView.findViewById(id);
      if (tvConfirmWarrantyWarrantyItems == null) {
        break missingId;
      }

      // The arguments must match the constructor's parameter order exactly. Most of them share the
      // type TextView, so a swap in either place still compiles and silently points a field at the
      // wrong view.
      return new FragmentConfirmWarrantyBinding((ConstraintLayout) rootView,
          barrierConfirmWarrantyPlantInfoAddress, binding_btnConfirmWarrantyConfirm,
          cvConfirmWarrantyCarInfo, cvConfirmWarrantyPayment, cvConfirmWarrantyPlantInfo,
          cvConfirmWarrantyTimeInfo, ivConfirmWarrantyPlantInfoAddress,
          ivConfirmWarrantyPlantInfoPhone, mapViewConfirmWarranty, svConfirmWarranty,
          binding_transparentLoadingPage, tvConfirmWarrantyCarInfoBrand,
          tvConfirmWarrantyCarInfoLicenseNumber, tvConfirmWarrantyCarInfoSeries,
          tvConfirmWarrantyCarInfoTitle, tvConfirmWarrantyItemTitle, tvConfirmWarrantyPayment,
          tvConfirmWarrantyPaymentDiscount, tvConfirmWarrantyPaymentDiscountTitle,
          tvConfirmWarrantyPaymentPrice, tvConfirmWarrantyPaymentPriceTitle,
          tvConfirmWarrantyPaymentTitle, tvConfirmWarrantyPaymentTotalCost,
          tvConfirmWarrantyPaymentTotalCostTitle, tvConfirmWarrantyPlantInfoAddress,
          tvConfirmWarrantyPlantInfoPhone, tvConfirmWarrantyPlantInfoPlant,
          tvConfirmWarrantyTimeInfoReservationTime, tvConfirmWarrantyTimeInfoTitle,
          tvConfirmWarrantyWarrantyItems);
    }
    // id is the lookup that failed. getResourceName returns the package:type/entry form, for
    // example "com.ixronix.luna:id/sv_confirmWarranty".
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so a caller sees the exception rather than a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
