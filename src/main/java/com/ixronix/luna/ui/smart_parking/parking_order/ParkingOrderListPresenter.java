package com.ixronix.luna.ui.smart_parking.parking_order;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.PaymentRecord;
import com.ixronix.luna.data.model.response.PaymentRecordListResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import okhttp3.ResponseBody;

/**
 * Parking payment records in the given statuses, and their receipts.
 */
public final class ParkingOrderListPresenter extends BasePresenter<ParkingOrderListView> {
    private final List<String> statuses;

    public ParkingOrderListPresenter(ParkingOrderListView view, String... statuses) {
        super(view);
        this.statuses = Arrays.asList(statuses);
    }

    public void loadOrders() {
        if (view != null) {
            view.showLoading();
        }
        compositeDisposable.add(dataManager.getPaymentRecords("PARKING", null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HttpResultObserver<PaymentRecordListResponse>() {
                    @Override
                    protected void onResult(HttpResult<PaymentRecordListResponse> result) {
                        if (!isViewAttached()) {
                            return;
                        }
                        List<PaymentRecord> orders = new ArrayList<>();
                        List<PaymentRecord> all = result.getData() == null ? null : result.getData().getData();
                        if (all != null) {
                            for (PaymentRecord record : all) {
                                if (statuses.contains(record.getStatus())) {
                                    orders.add(record);
                                }
                            }
                        }
                        view.hideLoading();
                        view.showOrders(orders);
                    }
                }));
    }

    public void loadReceipt(int orderId) {
        if (view != null) {
            view.showLoading();
        }
        compositeDisposable.add(dataManager.getReceipt(orderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ErrorObserver<ResponseBody>() {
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
                }));
    }
}
