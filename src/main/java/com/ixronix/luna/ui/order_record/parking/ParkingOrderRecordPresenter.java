package com.ixronix.luna.ui.order_record.parking;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.PaymentRecord;
import com.ixronix.luna.data.model.response.PaymentRecordListResponse;
import com.ixronix.luna.data.model.response.User;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import okhttp3.ResponseBody;

/**
 * Loads the parking payment records and their receipts for the parking record page.
 */
public final class ParkingOrderRecordPresenter extends BasePresenter<ParkingOrderRecordView> {

    public ParkingOrderRecordPresenter(ParkingOrderRecordView view) {
        super(view);
    }

    public User getUser() {
        return dataManager.getUserInfo();
    }

    public void loadRecords() {
        if (view != null) {
            view.showLoading();
        }
        compositeDisposable.add(dataManager.getPaymentRecords("PARKING", null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RecordListCallback()));
    }

    public void downloadReceipt(int orderId) {
        if (orderId <= 0) {
            return;
        }
        if (view != null) {
            view.showTransparentLoading();
        }
        compositeDisposable.add(dataManager.getReceipt(orderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ReceiptCallback()));
    }

    final class RecordListCallback extends HttpResultObserver<PaymentRecordListResponse> {
        @Override
        protected void onResult(HttpResult<PaymentRecordListResponse> result) {
            if (!isViewAttached()) {
                return;
            }
            List<PaymentRecord> records = result.getData() == null || result.getData().getData() == null
                    ? new ArrayList<>() : result.getData().getData();
            view.showRecords(records);
            view.hideLoading();
        }
    }

    final class ReceiptCallback extends ErrorObserver<ResponseBody> {
        @Override
        public void onSuccess(ResponseBody body) {
            if (!isViewAttached()) {
                return;
            }
            view.hideLoading();
            try {
                view.showReceipt(body.string());
            } catch (IOException ignored) {
            }
        }
    }
}
