package com.ixronix.luna.ui.campaign.tai_sugar.receipt;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.ReceiptListResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class ReceiptListPresenter extends BasePresenter<ReceiptListView> {

    public ReceiptListPresenter(ReceiptListView view) {
        super(view);
    }

    public void loadReceipts() {
        view.showLoading();
        ReceiptsCallback callback = new ReceiptsCallback();
        dataManager.receiptList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(callback);
        compositeDisposable.add(callback);
    }

    class ReceiptsCallback extends HttpResultObserver<ReceiptListResponse> {
        @Override
        protected void onResult(HttpResult<ReceiptListResponse> result) {
            if (!isViewAttached()) {
                return;
            }
            view.hideLoading();
            view.showReceipts(result.getData().getData());
        }
    }
}
