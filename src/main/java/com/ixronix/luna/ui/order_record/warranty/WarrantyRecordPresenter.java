/*
 * Loads warranty payment records and fetches a receipt for the view, each as an RxJava request
 * through the data manager. Both requests are added to the shared compositeDisposable and observed
 * on the Android main thread so that their callbacks can update the view. The list callback first
 * checks that the view is attached, then passes the records on and hides loading. The receipt
 * callback hides loading and passes the response body text to showReceipt.
 */
package com.ixronix.luna.ui.order_record.warranty;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.PaymentRecord;
import com.ixronix.luna.data.model.response.PaymentRecordListResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class WarrantyRecordPresenter
        extends BasePresenter<WarrantyRecordView> {

    public WarrantyRecordPresenter(WarrantyRecordView view) {
        super(view);
    }

    public void loadWarrantyRecords() {
        WarrantyRecordView view = this.view;
        if (view != null) {
            view.showLoading();
        }

        // Requests payment records of type WARRANTY with no second filter, and the results arrive
        // in RecordListCallback.
        compositeDisposable.add(dataManager.getPaymentRecords("WARRANTY", null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RecordListCallback(this)));
    }

    /**
     * 下載發票
     * */
    public void downloadReceipt(int paymentId) {
        // An id of zero or below returns before any loading state is shown or any request is made.
        if (paymentId <= 0) {
            return;
        }

        if (this.view != null) {
            this.view.showReceiptLoading();
        }

        compositeDisposable.add(dataManager.getReceipt(paymentId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ReceiptDownloadCallback(this)));
    }

    public final class RecordListCallback
            extends HttpResultObserver<PaymentRecordListResponse> {

        WarrantyRecordPresenter presenter;

        RecordListCallback(WarrantyRecordPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        protected void onResult(HttpResult<PaymentRecordListResponse> result) {
            if (!presenter.isViewAttached()) return;
            // A response with no data becomes an empty list, so the view receives an empty list
            // rather than null.
            List<PaymentRecord> records = (result.getData() == null)
                    ? new ArrayList<>()
                    : result.getData().getData();
            WarrantyRecordView view = presenter.view;
            if (view != null) {
                view.showRecords(records);
            }
            BaseView baseView = presenter.view;
            if (baseView != null) {
                baseView.hideLoading();
            }
        }
    }

    public final class ReceiptDownloadCallback
            extends ErrorObserver<ResponseBody> {

        WarrantyRecordPresenter presenter;

        ReceiptDownloadCallback(WarrantyRecordPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onSuccess(ResponseBody responseBody) {
            // Loading is ended with hideLoading here, although downloadReceipt started it with
            // showReceiptLoading.
            BaseView baseView = presenter.view;
            if (baseView != null) {
                baseView.hideLoading();
            }
            try {
                WarrantyRecordView view = presenter.view;
                if (view != null) {
                    view.showReceipt(responseBody.string());
                }
            } catch (IOException exception) {
            }
        }
    }
}
