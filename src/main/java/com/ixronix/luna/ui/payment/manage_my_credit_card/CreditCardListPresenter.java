/*
 * Loads the user's credit-card list for the manage-cards screen. loadCreditCards first shows
 * either a full loading page or a progress indicator. It then subscribes a
 * CreditCardListSubscriber to the repository call on the main thread and registers it in the
 * presenter's composite disposable. The subscriber writes the response's parking-completed flag
 * into this presenter and uses the static accessors to reach the inherited data manager and view.
 */
package com.ixronix.luna.ui.payment.manage_my_credit_card;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.CreditCardListResponse;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.repository.DataRepository;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

public final class CreditCardListPresenter extends BasePresenter<ManageMyCreditCardView> {
    /**
     * Stays false until a response carries a non-null flag, and keeps its last value when later
     * responses leave the flag out.
     */
    private boolean parkingCompleted;

    public CreditCardListPresenter(ManageMyCreditCardView manageMyCreditCardView) {
        super(manageMyCreditCardView);
    }

    // Gives CreditCardListSubscriber access to the inherited data manager.
    public static final DataRepository dataManagerOf(CreditCardListPresenter presenter) {
        return presenter.dataManager;
    }

    // Gives CreditCardListSubscriber access to the inherited view.
    public static final BaseView viewOf(CreditCardListPresenter presenter) {
        return presenter.view;
    }

    public final boolean getParkingCompleted() {
        return this.parkingCompleted;
    }

    public final void setParkingCompleted(boolean parkingCompleted) {
        this.parkingCompleted = parkingCompleted;
    }

    /**
     * showLoadingPage true calls showLoading and false calls showProgress; the result handler calls hideLoading
     * in both cases.
     */
    public void loadCreditCards(boolean showLoadingPage) {
        if (showLoadingPage) {
            ManageMyCreditCardView manageMyCreditCardView = this.view;
            if (manageMyCreditCardView != null) {
                manageMyCreditCardView.showLoading();
            }
        } else {
            ManageMyCreditCardView manageMyCreditCardView = this.view;
            if (manageMyCreditCardView != null) {
                manageMyCreditCardView.showProgress();
            }
        }
        CompositeDisposable compositeDisposable = this.compositeDisposable;
        // observeOn moves result delivery to the main thread, so the subscriber can update the
        // view directly.
        Observable<HttpResult<CreditCardListResponse>> observeOn = this.dataManager.getCreditCardList().observeOn(AndroidSchedulers.mainThread());
        CreditCardListSubscriber creditCardListSubscriber = new CreditCardListSubscriber(this);
        observeOn.subscribeWith(creditCardListSubscriber);
        // Adding the subscriber to the composite lets it be disposed along with the presenter's
        // other subscriptions when the composite is cleared.
        compositeDisposable.add(creditCardListSubscriber);
    }
}
