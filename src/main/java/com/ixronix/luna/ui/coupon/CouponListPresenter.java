/*
 * Loads the user's coupon lists and registers new coupons through the data manager, delivering
 * each result on the Android main thread. Each request subscribes an inner observer and adds it to
 * the presenter's shared composite disposable, so it can be disposed with the presenter's other
 * subscriptions. Both callbacks return early when the view is no longer attached. Errors from
 * adding a coupon are matched on the server's message text and turned into specific view messages,
 * falling back to the base handler for anything unrecognized.
 */
package com.ixronix.luna.ui.coupon;

import io.reactivex.android.schedulers.AndroidSchedulers;
import com.ixronix.luna.R;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.AddCouponResponse;
import com.ixronix.luna.data.model.response.Coupon;
import com.ixronix.luna.data.model.response.CouponListResponse;
import com.ixronix.luna.data.model.response.HttpError;
import com.ixronix.luna.data.model.response.HttpResult;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class CouponListPresenter extends BasePresenter<CouponListView> {
  public CouponListPresenter(CouponListView view) {
    super(view);
  }

  public void loadCoupons() {
    view.showLoading();

    // Observing on the main thread lets the callbacks call view methods directly.
    Observable<HttpResult<CouponListResponse>> observable = dataManager.getCouponList()
        .observeOn(AndroidSchedulers.mainThread());

    CouponListCallback callback = new CouponListCallback();
    observable.subscribeWith(callback);
    // The observer itself is the disposable, so adding it here lets the presenter's composite
    // dispose this request.
    compositeDisposable.add(callback);
  }

  public void addCoupon(String card, String category, int dateFormat, Integer startDate, Integer endDate) {
    view.showAddCouponLoading();

    // Blank and missing categories are treated alike as null, both for the request and for the
    // category check in the error handler.
    if (category == null || category.isEmpty()) category = null;
    Observable<HttpResult<AddCouponResponse>> observable = dataManager.addCoupon(card, category, dateFormat, startDate, endDate)
            .observeOn(AndroidSchedulers.mainThread());

    // The category is captured so a "category error" response can say which kind of service the
    // coupon does not cover.
    AddCouponCallback callback = new AddCouponCallback(category);
    observable.subscribeWith(callback);
    compositeDisposable.add(callback);
  }

  /**
   * Receives the list response and passes the usable, expired and used coupons to the view.
   */
  class CouponListCallback extends HttpResultObserver<CouponListResponse> {
    @Override
    protected void onResult(HttpResult<CouponListResponse> response) {
      if (!isViewAttached()) return;
      view.hideLoading();
      // Each list is swapped for an empty one when null, so showCoupons never receives null.
      List<Coupon> usableCoupons = response.getData().getData().getUsable();
      if (usableCoupons == null) usableCoupons = new ArrayList<Coupon>();
      List<Coupon> expiredCoupons = response.getData().getData().getExpired();
      if (expiredCoupons == null) expiredCoupons = new ArrayList<Coupon>();
      List<Coupon> usedCoupons = response.getData().getData().getUsed();
      if (usedCoupons == null) usedCoupons = new ArrayList<Coupon>();
      view.showCoupons(usableCoupons, expiredCoupons, usedCoupons);
    }
  }

  /**
   * Turns an add-coupon result into either the coupon's detail screen or a specific error.
   */
  class AddCouponCallback extends HttpResultObserver<AddCouponResponse> {

    final String category;
    AddCouponCallback(String category) {
      this.category = category;
    }
    @Override
    protected void onResult(HttpResult<AddCouponResponse> response) {
      if (!isViewAttached()) return;
      view.hideLoading();
      view.showCouponDetail(response.getData().getData());
    }

    @Override
    protected void handleHttpError(HttpError httpError) {
      if (!isViewAttached()) return;
      view.hideLoading();

      // Switching on a null String throws NullPointerException, so a null message becomes "",
      // which matches no case and reaches the default branch.
      switch (httpError.getMessage() == null ? "" : httpError.getMessage()) {

        case "coupon invalid":
          view.showError(R.string.coupon_error_invalid);
          break;

        case "has been registered":
          view.showError(R.string.coupon_error_registered);
          break;

        case "has expired":
          view.showError(R.string.coupon_error_expired);
          break;

        // Only the three known categories get a tailored message; any other value, including null,
        // falls back to the base handler.
        case "category error":
          // category may be null here, so compare against the literals
          if ("WASH".equals(category)) {
            view.showError(R.string.coupon_error_notForWashCar);
          } else if ("PARKING".equals(category)) {
            view.showError(R.string.coupon_error_notForParking);
          } else if ("WARRANTY".equals(category)) {
            view.showError(R.string.coupon_error_notForWarranty);
          } else {
            super.handleHttpError(httpError);
          }
          break;

        case "coupon full":
          view.showError(R.string.coupon_error_notEnough);
          break;

        case "user receive limit":
          view.showError(R.string.coupon_error_limited);
          break;

        // An unverified user gets a dedicated view call instead of an error message.
        case "user has not verified":
          view.showUserNotVerified();
          break;

        case "threshold limit":
          view.showError(R.string.coupon_error_thresholdLimited);
          break;

        case "location error":
          view.showError(R.string.coupon_error_locationLimited);
          break;

        case "product error":
          view.showError(R.string.coupon_error_productLimited);
          break;

        // Unlisted messages fall back to the base observer's generic handling.
        default:
          super.handleHttpError(httpError);
      }
    }
  }
}
