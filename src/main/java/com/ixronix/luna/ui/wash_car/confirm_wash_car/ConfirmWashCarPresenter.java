/*
 * Drives the wash-order confirmation screen. Each public method puts the attached view into a
 * loading or empty state and subscribes to one data-manager request on the main thread. A nested
 * HttpResultObserver then unwraps the result and hands it back to the view. Every subscription is
 * added to the shared compositeDisposable, and most observers return early once the view has
 * detached. The bonus count is kept in cachedBonus after the first response, so later calls skip
 * the request. The three payment paths (pay, payWithCash, confirmLinePay) share OrderObserver,
 * which tags the returned order with the payment type the path started with.
 */
package com.ixronix.luna.ui.wash_car.confirm_wash_car;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.AddCouponResponse;
import com.ixronix.luna.data.model.response.Coupon;
import com.ixronix.luna.data.model.response.CreditCardListResponse;
import com.ixronix.luna.data.model.response.HttpError;
import com.ixronix.luna.data.model.request.InputCreditCard;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.MarketInfoCar;
import com.ixronix.luna.data.model.response.PaymentRecord;
import com.ixronix.luna.data.model.response.PaymentRecordResponse;
import com.ixronix.luna.data.model.response.UserBonusResponse;
import com.ixronix.luna.data.model.response.WashCarPlantService;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class ConfirmWashCarPresenter extends BasePresenter<ConfirmWashCarView> {
    /**
     * Bonus count from the first answered request; it is null until then and is only ever assigned
     * in UserBonusObserver, so loadUserBonus reuses it for the rest of the presenter's life.
     */
    Double cachedBonus = null;

    public ConfirmWashCarPresenter(ConfirmWashCarView view) {
        super(view);
    }

    /**
     * With showLoading true the loading indicator is shown, otherwise the empty state. Either way
     * CreditCardListObserver calls hideLoading when the list arrives, and plantId is passed
     * through to the list request.
     */
    public void loadCreditCards(boolean showLoading, Integer plantId) {
        if (showLoading)
            view.showLoading();
        else
            view.showEmptyState();
        compositeDisposable.add(dataManager.getCreditCardList(plantId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CreditCardListObserver()));
    }

    class CreditCardListObserver extends HttpResultObserver<CreditCardListResponse> {

        @Override
        protected void onResult(HttpResult<CreditCardListResponse> response) {
            if (!isViewAttached())
                return;

            // A missing response body leaves the list null, and setCreditCards is still called
            // with that null, so the view gets an answer even then.
            List creditCardList = null;

            if (response.getData() != null)
                creditCardList = response.getData().getData();

            view.setCreditCards(creditCardList);
            view.hideLoading();
        }
    }

    public void loadUserBonus() {
        if (!isViewAttached())
            return;

        // A cached value answers at once with no request; for example, after a first response of
        // 120 the next call updates the view with 120.0 directly.
        if (cachedBonus != null) {
            view.updateBonusAmount(cachedBonus);
        } else {
            view.showEmptyState();
            compositeDisposable.add(dataManager.getUserBonus()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new UserBonusObserver()));
        }
    }

    class UserBonusObserver extends HttpResultObserver<UserBonusResponse> {

        @Override
        protected void onResult(HttpResult<UserBonusResponse> response) {
            // Stays 0 when the body is missing, and that 0 is cached as well, so later
            // loadUserBonus calls do not ask again.
            double bonus = 0;

            if (response.getData() != null)
                bonus = response.getData().getData().getCount();

            cachedBonus = bonus;

            view.updateBonusAmount(bonus);
            view.hideLoading();
        }
    }

    public void applyCoupon(String couponNumber, int channelId, Integer plantId) {
        view.showEmptyState();
        // The category is fixed to "WASH" for this screen, and the last argument is passed as
        // null.
        compositeDisposable.add(dataManager.addCoupon(couponNumber, "WASH", channelId, plantId,null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CouponObserver()));
    }

    class CouponObserver extends HttpResultObserver<AddCouponResponse> {

        @Override
        protected void onResult(HttpResult<AddCouponResponse> response) {
            if (!isViewAttached())
                return;

            // Loading is hidden before the coupon is passed on; a missing body reaches
            // onCouponApplied as null.
            view.hideLoading();
            Coupon coupon = null;

            if (response.getData() != null)
                coupon = response.getData().getData();

            view.onCouponApplied(coupon);
        }

        @Override
        protected void handleHttpError(HttpError error) {
            if (!isViewAttached())
                return;

            view.hideLoading();
            String msg = (error.getMessage() == null ? "" : error.getMessage());

            switch (msg) {
                case "user has not verified":
                    view.showProfileValidateDialog();
                    break;

                case "coupon invalid":
                    view.showToast(R.string.coupon_error_invalid);
                    break;

                case "has expired":
                    view.showToast(R.string.coupon_error_expired);
                    break;

                case "has been registered":
                    view.showToast(R.string.coupon_error_registered);
                    break;

                case "user receive limit":
                    view.showToast(R.string.coupon_error_limited);
                    break;

                case "coupon full":
                    view.showToast(R.string.coupon_error_notEnough);
                    break;

                // This message reuses the invalid-coupon text rather than having its own string.
                case "not effected yet":
                    view.showToast(R.string.coupon_error_invalid);
                    break;

                case "category error":
                    view.showToast(R.string.coupon_error_notForWashCar);
                    break;

                case "threshold limit":
                    view.showToast(R.string.coupon_error_thresholdLimited);
                    break;

                case "location error":
                    view.showToast(R.string.coupon_error_locationLimited);
                    break;

                case "product error":
                    view.showToast(R.string.coupon_error_productLimited);
                    break;

                default:
                    super.handleHttpError(error);
                    break;
            }
        }
    }

    /**
     * Loads the car to find the wash program it keeps for this plant (its default service there).
     */
    public void loadProgram(int userCarId, int plantId) {
        view.showEmptyState();
        compositeDisposable.add(dataManager.getMarketInfoCar(userCarId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HttpResultObserver<MarketInfoCar>() {
                    @Override
                    protected void onResult(HttpResult<MarketInfoCar> result) {
                        if (!isViewAttached())
                            return;
                        // If several services carry this plant id, the loop keeps the last one.
                        // With no match, or with any level of the response missing, null is shown.
                        WashCarPlantService program = null;
                        MarketInfoCar car = result.getData();
                        if (car != null && car.getData() != null && car.getData().getWash_car_plant_services() != null) {
                            for (WashCarPlantService service : car.getData().getWash_car_plant_services()) {
                                if (service.getWash_car_plant_id() == plantId)
                                    program = service;
                            }
                        }
                        view.hideLoading();
                        view.showProgram(program);
                    }
                }));
    }

    /**
     * Pays by card (a saved one or one typed in), LINE Pay, or a wash ticket, less a coupon or
     * points.
     */
    public void pay(int userCarId, Integer creditCardId, int programId, String paymentType, String couponNumber,
                    int bonus, Integer ticketOrderId, Integer ticketId, InputCreditCard creditCard, Boolean bindCreditCard) {
        // The card details and the bind flag go to the order request as given. paymentType is also
        // kept by OrderObserver, so showOrder knows which path produced the order.
        view.showLoading();
        compositeDisposable.add(dataManager.createWashOrder(userCarId, creditCardId, programId, paymentType, couponNumber,
                        bonus, ticketOrderId, ticketId, creditCard, bindCreditCard)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new OrderObserver(paymentType)));
    }

    /** Leaves the payment to the plant's counter; the order waits there until it is paid in cash. */
    public void payWithCash(int userCarId, int programId, String couponNumber, int bonus) {
        view.showLoading();
        // Tagged "CASH" so the view can tell this order apart from card or ticket orders.
        compositeDisposable.add(dataManager.createWashOrderWithCash(userCarId, programId, couponNumber, bonus)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new OrderObserver("CASH")));
    }

    /** Asks LinePayService for the order of this LINE Pay transaction once the user is back. */
    public void confirmLinePay(long transactionId) {
        view.showLoading();
        // The transaction id is the lookup key for the payment record. The result is tagged
        // "LINE_PAY" through the same observer that pay uses.
        compositeDisposable.add(dataManager.getPaymentRecordByTimestamp(transactionId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new OrderObserver("LINE_PAY")));
    }

    class OrderObserver extends HttpResultObserver<PaymentRecordResponse> {
        /**
         * Payment type fixed at creation and passed unchanged to showOrder together with the
         * order.
         */
        private final String paymentType;

        OrderObserver(String paymentType) {
            this.paymentType = paymentType;
        }

        @Override
        protected void onResult(HttpResult<PaymentRecordResponse> result) {
            if (!isViewAttached())
                return;
            view.hideLoading();
            // A missing body gives a null order, which the view still receives together with the
            // type.
            PaymentRecord order = result.getData() == null ? null : result.getData().getData();
            view.showOrder(order, paymentType);
        }
    }
}
