package com.ixronix.luna.ui.payment.manage_my_credit_card.set_parking_default_payment;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.CreditCardListResponse;
import com.ixronix.luna.data.model.response.GetUserResponse;
import com.ixronix.luna.data.model.response.HttpResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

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

        // Asks the server whether a parking order is still open (400 if so) before the default is
        // removed. The observer reports the outcome through confirmRemoveParkingDefault.
        Observable<HttpResult<Void>> request = dataManager.checkUserParkingOrder().observeOn(AndroidSchedulers.mainThread());
        SetParkingDefaultObserver observer = new SetParkingDefaultObserver(this);
        request.subscribeWith(observer);
        // The observer is subscribed first, then kept in compositeDisposable together with the
        // other requests.
        compositeDisposable.add(observer);
    }

    public void loadCreditCards() {
        if (view != null) {
            view.showLoading();
        }

        Observable<HttpResult<CreditCardListResponse>> request = dataManager.getCreditCards().observeOn(AndroidSchedulers.mainThread());
        CreditCardListObserver observer = new CreditCardListObserver(this);
        request.subscribeWith(observer);
        compositeDisposable.add(observer);
    }

    /**
     * Sets the parking default card (null clears it). On success the screen finishes with a
     * result, and the user data is not read.
     */
    public void saveDefaultCard(Integer cardId) {
        if (view != null) {
            view.showLoading();
        }

        Observable<HttpResult<GetUserResponse>> request = dataManager.updateParkingDefaultCreditCard(cardId).observeOn(AndroidSchedulers.mainThread());
        UserInfoObserver observer = new UserInfoObserver(this);
        request.subscribeWith(observer);
        compositeDisposable.add(observer);
    }
}
