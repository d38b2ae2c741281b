package com.ixronix.luna.ui.payment.manage_my_credit_card.set_parking_default_payment;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.CreditCardListResponse;
import com.ixronix.luna.data.model.response.GetUserResponse;
import com.ixronix.luna.data.model.response.HttpResult;

import j.a.g_2;

/**
 * Presenter for the parking default-payment screen. Each request shows loading first, and its
 * observer hides it again on a result.
 */
public final class SetParkingDefaultPaymentPresenter extends BasePresenter<SetParkingDefaultPaymentView> {

    public SetParkingDefaultPaymentPresenter(SetParkingDefaultPaymentView view) {
        super(view);
    }

    // Gives the observers access to the presenter's view.
    public static final BaseView viewOf(SetParkingDefaultPaymentPresenter presenter) {
        return presenter.view;
    }

    public void setDefaultPayment() {
        if (view != null) {
            view.showLoading();
        }

        // This sends the remove-parking-default request. The observer reports the outcome through
        // confirmRemoveParkingDefault.
        g_2<HttpResult<Void>> request = ApiClient.removeParkingDefaultPayment().P(j.a.q.c.a.c());
        SetParkingDefaultObserver observer = new SetParkingDefaultObserver(this);
        request.e0(observer);
        // The observer is subscribed first, then kept in compositeDisposable together with the
        // other requests.
        compositeDisposable.d((j.a.r.b) observer);
    }

    public void loadCreditCards() {
        if (view != null) {
            view.showLoading();
        }

        g_2<HttpResult<CreditCardListResponse>> request = ApiClient.getCreditCards().P(j.a.q.c.a.c());
        CreditCardListObserver observer = new CreditCardListObserver(this);
        request.e0(observer);
        compositeDisposable.d((j.a.r.b) observer);
    }

    /**
     * userId is passed on as is, including null. On success the screen finishes with a result, and
     * the user data is not read.
     */
    public void loadUser(Integer userId) {
        if (view != null) {
            view.showLoading();
        }

        g_2<HttpResult<GetUserResponse>> request = ApiClient.getUser(userId).P(j.a.q.c.a.c());
        UserInfoObserver observer = new UserInfoObserver(this);
        request.e0(observer);
        compositeDisposable.d((j.a.r.b) observer);
    }
}
