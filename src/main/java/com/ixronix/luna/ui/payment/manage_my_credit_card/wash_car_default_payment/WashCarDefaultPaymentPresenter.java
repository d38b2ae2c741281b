/*
 * Starts the load of wash-car plant default payments. It shows loading, requests the list from
 * dataManager with results delivered on the Android main thread, and hands the reply to
 * LoadDefaultPaymentsObserver, which hides loading and shows the list.
 */
package com.ixronix.luna.ui.payment.manage_my_credit_card.wash_car_default_payment;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.WashCarPlantDefaultPaymentResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class WashCarDefaultPaymentPresenter extends BasePresenter<WashCarDefaultPaymentView> {

    public WashCarDefaultPaymentPresenter(WashCarDefaultPaymentView view) {
        super(view);
    }

    // Gives the observer access to the presenter's view.
    public static final BaseView viewOf(WashCarDefaultPaymentPresenter presenter) {
        return presenter.view;
    }

    public void loadDefaultPayments() {
        if (view != null) {
            view.showLoading();
        }
        Observable<HttpResult<WashCarPlantDefaultPaymentResponse>> request = dataManager.getWashCarPlantDefaultPayment().observeOn(AndroidSchedulers.mainThread());
        LoadDefaultPaymentsObserver observer = new LoadDefaultPaymentsObserver(this);
        request.subscribeWith(observer);
        // Adding the observer to compositeDisposable groups this subscription with the presenter's
        // others, so all of them can be disposed together.
        compositeDisposable.add(observer);
    }
}
