/*
 * Loads data for the warranty result screen through dataManager, observes it on the Android main
 * thread and hands results to PaymentRecordObserver or ResponseBodyObserver. Each observer is
 * tracked in compositeDisposable. Both loads show loading first, and the observers hide it.
 */
package com.ixronix.luna.ui.warranty.result;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.PaymentRecordResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

import okhttp3.ResponseBody;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class WarrantyResultPresenter extends BasePresenter<WarrantyResultView> {

    public WarrantyResultPresenter(WarrantyResultView view) {
        super(view);
    }

    /**
     * Lets the observer classes reach the view, which may be null.
     */
    public static final WarrantyResultView getBaseView(WarrantyResultPresenter presenter) {
        return presenter.view;
    }

    public void loadPaymentRecord(Integer usedId) {
        if (view != null) {
            view.showLoading();
        }

        // A null id is sent to the server as 0.
        if (usedId == null) {
            usedId = 0;
        }

        Observable<HttpResult<PaymentRecordResponse>> observable = dataManager.getPaymentRecord(usedId)
                .observeOn(AndroidSchedulers.mainThread());
        PaymentRecordObserver observer = new PaymentRecordObserver(this);
        observable.subscribeWith(observer);
        compositeDisposable.add(observer);
    }

    public void downloadInvoice(int orderId) {
        // Ids of 0 or less return without showing loading or calling the server, e.g.
        // downloadInvoice(0) does nothing.
        if (orderId <= 0) {
            return;
        }

        if (view != null) {
            view.showLoading();
        }
        Single<ResponseBody> single = dataManager.getInvoice(orderId)
                .observeOn(AndroidSchedulers.mainThread());
        ResponseBodyObserver observer = new ResponseBodyObserver(this);
        single.subscribeWith(observer);
        compositeDisposable.add(observer);
    }

}
