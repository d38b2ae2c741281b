package com.ixronix.luna.ui.wash_car.wash_car_result;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.request.InputCreditCard;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.LinePayment;
import com.ixronix.luna.data.model.response.PaymentRecord;
import com.ixronix.luna.data.model.response.PaymentRecordResponse;

import java.io.IOException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import okhttp3.ResponseBody;

/**
 * Pays a wash again after a failure (LINE Pay goes through the LINE app), reads the order again
 * once the user is back, and fetches the invoice.
 */
public final class WashCarResultPresenter extends BasePresenter<WashCarResultView> {
    private int lastOrderId = -1;

    public WashCarResultPresenter(WashCarResultView view) {
        super(view);
    }

    public void payAgain(int userCarId, int creditCardId, int programId, String paymentType, String couponNumber, int bonus,
                         Integer ticketId, Integer couponId, InputCreditCard creditCard, Boolean needBindCreditCard) {
        if (view != null) {
            view.showLoading();
        }
        compositeDisposable.add(dataManager.createWashOrder(userCarId, creditCardId <= 0 ? null : creditCardId, programId, paymentType,
                        couponNumber, bonus, ticketId, couponId, creditCard, needBindCreditCard)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HttpResultObserver<PaymentRecordResponse>() {
                    @Override
                    protected void onResult(HttpResult<PaymentRecordResponse> result) {
                        if (!isViewAttached()) {
                            return;
                        }
                        PaymentRecord order = result.getData() == null ? null : result.getData().getData();
                        if (order == null) {
                            view.hideLoading();
                            view.showResult(false, lastOrderId);
                            return;
                        }
                        lastOrderId = order.getId();
                        LinePayment line = order.getLine_payment();
                        if (line != null && line.getPaymentUrl() != null && line.getPaymentUrl().getApp() != null) {
                            view.openLineApp(line.getPaymentUrl().getApp());
                            return;
                        }
                        showOrder(order);
                    }
                }));
    }

    /**
     * Reads the last order again, for example when the user is back from the LINE app.
     */
    public void recheck() {
        if (lastOrderId <= 0) {
            if (view != null) {
                view.hideLoading();
                view.showTimeout();
            }
            return;
        }
        compositeDisposable.add(dataManager.getPaymentRecord(lastOrderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HttpResultObserver<PaymentRecordResponse>() {
                    @Override
                    protected void onResult(HttpResult<PaymentRecordResponse> result) {
                        if (!isViewAttached()) {
                            return;
                        }
                        PaymentRecord order = result.getData() == null ? null : result.getData().getData();
                        if (order == null) {
                            view.hideLoading();
                            view.showTimeout();
                            return;
                        }
                        showOrder(order);
                    }
                }));
    }

    private void showOrder(PaymentRecord order) {
        view.hideLoading();
        String status = order.getStatus();
        if ("PAID".equals(status) || "OFFLINE_PAID".equals(status)) {
            view.showResult(true, order.getId());
        } else if ("UNPAID".equals(status)) {
            view.showTimeout();
        } else {
            view.showResult(false, order.getId());
        }
    }

    public void checkInvoiceVisibility(int orderId) {
        compositeDisposable.add(dataManager.getPaymentRecord(orderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HttpResultObserver<PaymentRecordResponse>() {
                    @Override
                    protected void onResult(HttpResult<PaymentRecordResponse> result) {
                        if (!isViewAttached()) {
                            return;
                        }
                        PaymentRecord order = result.getData() == null ? null : result.getData().getData();
                        view.setCheckInvoiceVisible(order != null && order.getInvoice_number() != null ? 1 : 0);
                    }
                }));
    }

    public void checkInvoice(int orderId) {
        if (view != null) {
            view.showLoading();
        }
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
                        } catch (IOException ignored) {
                        }
                    }
                }));
    }
}
