/*
 * Handles the server reply to an add-coupon request started by PickPaymentPresenter.addCoupon,
 * which delivers results on the Android main thread. On success it hides loading and hands the
 * coupon payload to the view. On failure it maps the error's message text to a specific view
 * reaction, and any unrecognised text goes to the inherited HttpResultObserver handling. The view
 * is read from the presenter on each callback and may be null, so every view call is guarded.
 */
package com.ixronix.luna.ui.warranty.pick_payment;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.AddCouponResponse;
import com.ixronix.luna.data.model.response.HttpError;
import com.ixronix.luna.data.model.response.HttpResult;

public final class AddCouponSubscriber extends BasePresenter<PaymentView>.HttpResultObserver<AddCouponResponse> {
    final PickPaymentPresenter presenter;
    AddCouponSubscriber(PickPaymentPresenter presenter) {
        // Qualified super call: HttpResultObserver is an inner class of BasePresenter, so the
        // presenter passed in becomes its enclosing instance.
        presenter.super();
        this.presenter = presenter;
    }
    /**
     * A null data object passes null to applyCoupon, so the view must accept a missing coupon.
     */
    @Override protected void onResult(HttpResult<AddCouponResponse> result) {
        PaymentView view = presenter.getPaymentView();
        if (view != null) view.hideLoading();
        if (view != null)
            view.applyCoupon(result.getData() == null ? null : result.getData().getData());
    }

    // overriding handleHttpError() to handle errors only for Add Coupon.
    @Override protected void handleHttpError(HttpError e) {
        PaymentView view = presenter.getPaymentView();
        if (view != null) view.hideLoading();
        String errorMsg = e.getMessage();
        if (errorMsg != null) {
            // Messages match only by exact, case-sensitive text, and a null message skips the
            // switch entirely.
            switch (errorMsg) {
                case "user has not verified":
                    // An unverified user is asked to validate the profile instead of a message.
                    if (view != null) view.showProfileValidateDialog();
                    return;
                case "location error":
                    if (view != null) view.showMessage(R.string.coupon_error_locationLimited);
                    return;
                case "category error":
                    if (view != null) view.showMessage(R.string.coupon_error_notForWarranty);
                    return;
                case "product error":
                    if (view != null) view.showMessage(R.string.coupon_error_productLimited);
                    return;
                case "coupon full":
                    if (view != null) view.showMessage(R.string.coupon_error_notEnough);
                    return;
                case "threshold limit":
                    if (view != null) view.showMessage(R.string.coupon_error_thresholdLimited);
                    return;
                case "has been registered":
                    if (view != null) view.showMessage(R.string.coupon_error_registered);
                    return;
                case "coupon invalid":
                    if (view != null) view.showMessage(R.string.coupon_error_invalid);
                    return;
                // Shares the invalid-coupon message with the case above.
                case "not effected yet":
                    if (view != null) view.showMessage(R.string.coupon_error_invalid);
                    return;
                case "has expired":
                    if (view != null) view.showMessage(R.string.coupon_error_expired);
                    return;
                case "user receive limit":
                    if (view != null) view.showMessage(R.string.coupon_error_limited);
                    return;
            }
        }
        // Reached only for a null or unmatched message, since every matched case returns first.
        super.handleHttpError(e);
    }
}
