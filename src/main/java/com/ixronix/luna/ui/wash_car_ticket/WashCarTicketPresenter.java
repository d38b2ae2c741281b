/*
 * Fetches the ticket list and the guarantee text through the data manager. It shows loading before
 * each request and delivers each response on the main thread to an observer that updates the view.
 * It also exposes the login state, and the view field for those observers.
 */
package com.ixronix.luna.ui.wash_car_ticket;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.base.BaseView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

public final class WashCarTicketPresenter extends BasePresenter<WashCarTicketView> {

    public WashCarTicketPresenter(WashCarTicketView view) {
        super(view);
    }

    // Lets the result observers reach the attached view
    public static BaseView getViewOf(WashCarTicketPresenter presenter) {
        return presenter.view;
    }

    public void loadTickets() {
        WashCarTicketView view = this.view;
        if (view != null) {
            view.showLoading();
        }
        CompositeDisposable compositeDisposable = this.compositeDisposable;
        TicketsObserver observer = new TicketsObserver(this);
        // Results are observed on the main thread so the observer can touch views.
        dataManager.getWashCarTickets()
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        // Adding the observer to the presenter's CompositeDisposable lets it be disposed along
        // with the presenter's other subscriptions.
        compositeDisposable.add(observer);
    }

    public void loadGuarantee() {
        WashCarTicketView view = this.view;
        if (view != null) {
            view.showLoading();
        }
        CompositeDisposable compositeDisposable = this.compositeDisposable;
        GuaranteeObserver observer = new GuaranteeObserver(this);
        // Same flow as loadTickets, with GuaranteeObserver handling the result.
        dataManager.getWashCarTicketGuarantee()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        compositeDisposable.add(observer);
    }

    public boolean isLoggedIn() {
        // Reads the login state directly from the data manager on each call, with no caching.
        return dataManager.isLoggedIn();
    }
}
