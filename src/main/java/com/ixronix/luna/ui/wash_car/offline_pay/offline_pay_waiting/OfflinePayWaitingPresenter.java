package com.ixronix.luna.ui.wash_car.offline_pay.offline_pay_waiting;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.PaymentRecord;
import com.ixronix.luna.data.model.response.PaymentRecordResponse;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Asks for the order every few seconds while the user pays cash at the counter, until the plant
 * marks it paid or cancels it.
 */
public final class OfflinePayWaitingPresenter extends BasePresenter<OfflinePayWaitingView> {
    static final long POLL_SECONDS = 5;

    public OfflinePayWaitingPresenter(OfflinePayWaitingView view) {
        super(view);
    }

    public void waitForPayment(int orderId) {
        compositeDisposable.clear();
        compositeDisposable.add(Observable.interval(0, POLL_SECONDS, TimeUnit.SECONDS)
                .concatMap(tick -> dataManager.getPaymentRecord(orderId)
                        .onErrorResumeNext(Observable.empty()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HttpResultObserver<PaymentRecordResponse>() {
                    @Override
                    protected void onResult(HttpResult<PaymentRecordResponse> result) {
                        PaymentRecord order = result.getData() == null ? null : result.getData().getData();
                        String status = order == null ? null : order.getStatus();
                        if (!isViewAttached() || status == null) {
                            return;
                        }
                        if ("PAID".equals(status) || "OFFLINE_PAID".equals(status)) {
                            compositeDisposable.clear();
                            view.onOrderPaid();
                        } else if ("CANCEL".equals(status) || "FAIL".equals(status)) {
                            compositeDisposable.clear();
                            view.onOrderFailed();
                        }
                    }
                }));
    }
}
