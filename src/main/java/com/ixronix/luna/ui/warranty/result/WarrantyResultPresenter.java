package com.ixronix.luna.ui.warranty.result;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.PaymentRecordResponse;

import j.a.g_2;
import j.a.n_2;

import okhttp3.ResponseBody;

public final class WarrantyResultPresenter extends BasePresenter<WarrantyResultView> {

    public WarrantyResultPresenter(WarrantyResultView view) {
        super(view);
    }

    public static final WarrantyResultView getBaseView(WarrantyResultPresenter presenter) {
        return presenter.view;
    }

    /**
     * A null id is sent as 0. Loading is shown first and hidden by PaymentRecordObserver.
     */
    public void loadPaymentRecord(Integer usedId) {
        if (view != null) {
            view.showLoading();
        }

        if (usedId == null) {
            usedId = 0;
        }

        g_2<HttpResult<PaymentRecordResponse>> observable = dataManager.getPaymentRecord(usedId)
                .P(j.a.q.c.a.c());
        PaymentRecordObserver observer = new PaymentRecordObserver(this);
        observable.e0(observer);
        // Registering the observer lets detach dispose an unfinished request.
        compositeDisposable.d(observer);
    }

    /**
     * Ids of zero or less return before loading is shown, so no spinner is left without a request
     * to hide it.
     */
    public void downloadInvoice(int orderId) {
        if (orderId <= 0) {
            return;
        }

        if (view != null) {
            view.showLoading();
        }
        n_2<ResponseBody> single = dataManager.getInvoice(orderId)
                .j(j.a.q.c.a.c());
        ResponseBodyObserver observer = new ResponseBodyObserver(this);
        single.o(observer);
        compositeDisposable.d(observer);
    }

}
