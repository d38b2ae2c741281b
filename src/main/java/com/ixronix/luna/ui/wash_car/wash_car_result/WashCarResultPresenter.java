package com.ixronix.luna.ui.wash_car.wash_car_result;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.request.InputCreditCard;
import com.ixronix.luna.data.model.response.HttpError;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.LinePayment;
import com.ixronix.luna.data.model.response.PaymentRecord;
import com.ixronix.luna.data.model.response.PaymentRecordResponse;

import java.io.IOException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import okhttp3.ResponseBody;

/**
 * The wash payment result: shows the invoice, pays a failed wash again with the same choices, and
 * reads the order again after LINE Pay.
 */
public class WashCarResultPresenter extends BasePresenter<WashCarResultView> {

    private int orderId = -1;

    public WashCarResultPresenter(WashCarResultView view) {
        super(view);
    }

    public void checkInvoiceVisibility(int orderId) {
        compositeDisposable.add(dataManager.getPaymentRecord(orderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HttpResultObserver<PaymentRecordResponse>() {
                    @Override
                    protected void onResult(HttpResult<PaymentRecordResponse> result) {
                        PaymentRecord record = result.getData() == null ? null : result.getData().getData();
                        if (isViewAttached()) {
                            view.setCheckInvoiceVisible(record != null && record.getInvoice_number() != null ? 1 : 0);
                        }
                    }
                }));
    }

    public void checkInvoice(int orderId) {
        view.showLoading();
        compositeDisposable.add(dataManager.getInvoice(orderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ErrorObserver<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody body) {
                        if (!isViewAttached()) {
                            return;
                        }
                        view.hideLoading();
                        try {
                            view.openInvoice(body.string());
                        } catch (IOException e) {
                            showNetworkError();
                        }
                    }
                }));
    }

    /**
     * Creates the wash order again. A card id of -1 is sent as no card and a bonus of -1 as no
     * points, as the result screen's short forms pass them.
     */
    public void payAgain(int userCarId, int creditCardId, int programId, String paymentType, String couponNumber, int bonus,
                         Integer ticketId, Integer couponId, InputCreditCard creditCard, Boolean needBindCreditCard) {
        view.showLoading();
        compositeDisposable.add(dataManager.createWashOrder(userCarId, creditCardId < 0 ? null : creditCardId, programId,
                        paymentType, couponNumber, bonus < 0 ? 0 : bonus, ticketId, couponId, creditCard, needBindCreditCard)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new OrderObserver()));
    }

    public void recheck() {
        compositeDisposable.add(dataManager.getPaymentRecord(orderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new OrderObserver()));
    }

    private class OrderObserver extends HttpResultObserver<PaymentRecordResponse> {

        @Override
        protected void onResult(HttpResult<PaymentRecordResponse> result) {
            PaymentRecord record = result.getData() == null ? null : result.getData().getData();
            if (!isViewAttached()) {
                return;
            }
            view.hideLoading();
            if (record == null) {
                view.showResult(false, orderId);
                return;
            }
            orderId = record.getId();
            LinePayment linePayment = record.getLine_payment();
            if (!"PAID".equals(record.getStatus()) && linePayment != null && linePayment.getPaymentUrl() != null) {
                view.openLineApp(linePayment.getPaymentUrl().getApp());
            } else {
                view.showResult("PAID".equals(record.getStatus()), orderId);
            }
        }

        @Override
        protected void handleHttpError(HttpError error) {
            if (isViewAttached()) {
                view.hideLoading();
                view.showResult(false, orderId);
            }
        }
    }
}
