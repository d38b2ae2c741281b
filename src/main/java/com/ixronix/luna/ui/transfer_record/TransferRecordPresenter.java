package com.ixronix.luna.ui.transfer_record;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.GetTransferRecordResponse;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.TransferRecord;
import com.ixronix.luna.data.model.response.TransferType;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class TransferRecordPresenter extends BasePresenter<TransferRecordView> {

    public TransferRecordPresenter(TransferRecordView view) {
        super(view);
    }

    public void loadRecords(TransferType type, TransferRecord.Status status) {
        view.showLoading();
        RecordsCallback callback = new RecordsCallback();
        dataManager.getTransferRecords(type, status)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(callback);
        compositeDisposable.add(callback);
    }

    class RecordsCallback extends HttpResultObserver<GetTransferRecordResponse> {
        @Override
        protected void onResult(HttpResult<GetTransferRecordResponse> result) {
            if (!isViewAttached()) {
                return;
            }
            view.hideLoading();
            view.showRecords(result.getData().getData());
        }
    }
}
