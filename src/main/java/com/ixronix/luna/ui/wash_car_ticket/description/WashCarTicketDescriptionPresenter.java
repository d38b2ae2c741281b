/*
 * Keeps the selected ticket type and two ticket lists, exquisite and honorable, which are fetched
 * together in one request. loadTickets serves from the cache when both lists are present;
 * otherwise it shows loading and starts the request. LoadCallback stores both lists, publishes the
 * list for the current type, and hides loading. Changing the type through setSelectedType always
 * goes through loadTickets, so the view receives a new showTickets call each time.
 */
package com.ixronix.luna.ui.wash_car_ticket.description;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.WashCarTicket;
import com.ixronix.luna.data.model.response.WashCarTicketResponse;
import com.ixronix.luna.ui.wash_car_ticket.WashCarTicketType;

import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

public final class WashCarTicketDescriptionPresenter extends BasePresenter<WashCarTicketDescriptionView> {
    private WashCarTicketType selectedType;
    /**
     * Null means not yet loaded, and loadTickets requests again while either list is null.
     */
    private List<WashCarTicket> exquisiteTickets;
    private List<WashCarTicket> honorableTickets;

    public WashCarTicketDescriptionPresenter(WashCarTicketDescriptionView view) {
        super(view);
        this.selectedType = WashCarTicketType.EXQUISITE;
    }

    private final void publishTickets() {
        List<WashCarTicket> tickets;
        // A null cached list becomes an empty list, and any other type, such as SUPREME, publishes
        // an empty list.
        switch(selectedType) {
            case HONORABLE:
                tickets = this.honorableTickets;
                if (tickets == null) {
                    tickets = Collections.emptyList();
                }
                break;
            case EXQUISITE:
                tickets = this.exquisiteTickets;
                if (tickets == null) {
                    tickets = Collections.emptyList();
                }
                break;
            default:
                tickets = Collections.emptyList();
        }

        // Publishing is skipped when no view is held.
        WashCarTicketDescriptionView currentView = (WashCarTicketDescriptionView)this.view;
        if (currentView != null) {
            currentView.showTickets(selectedType, tickets);
        }

    }

    public final void setExquisiteTickets(List<WashCarTicket> exquisiteTickets) {
        this.exquisiteTickets = exquisiteTickets;
    }

    public final void setHonorableTickets(List<WashCarTicket> honorableTickets) {
        this.honorableTickets = honorableTickets;
    }

    public final void setSelectedType(WashCarTicketType value) {
        this.selectedType = value;
        this.loadTickets();
    }

    public final WashCarTicketType getSelectedType() {
        return this.selectedType;
    }

    public void loadTickets() {
        // The cache is used only when both lists are non-null. A response that lacks either list
        // leaves it null, so the next call requests again.
        if (this.exquisiteTickets != null && this.honorableTickets != null) {
            this.publishTickets();
        } else {
            WashCarTicketDescriptionView currentView = (WashCarTicketDescriptionView)this.view;
            if (currentView != null) {
                currentView.showLoading();
            }

            CompositeDisposable disposables = this.compositeDisposable;
            Observable<HttpResult<WashCarTicketResponse>> request = this.dataManager.getWashCarTickets().observeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread());
            LoadCallback callback = new LoadCallback(this);
            request.subscribeWith(callback);
            // The callback is kept in the composite disposable alongside the presenter's other
            // subscriptions.
            disposables.add(callback);
        }
    }

    public final class LoadCallback extends BasePresenter<WashCarTicketDescriptionView>.HttpResultObserver<WashCarTicketResponse> {
        LoadCallback(WashCarTicketDescriptionPresenter presenter) {
            presenter.super();
        }

        @Override
        protected void onResult(HttpResult<WashCarTicketResponse> result) {
            WashCarTicketResponse response = result != null ? result.getData() : null;
            WashCarTicketResponse.Data payload = response != null ? response.getData() : null;
            // A missing response or missing data stores null for both lists.
            WashCarTicketDescriptionPresenter.this.setExquisiteTickets(payload != null ? payload.getExquisite() : null);
            WashCarTicketDescriptionPresenter.this.setHonorableTickets(payload != null ? payload.getHonorable() : null);
            // Publishes before hiding the loading overlay, using whichever type is selected when
            // the response arrives.
            WashCarTicketDescriptionPresenter.this.publishTickets();
            WashCarTicketDescriptionView currentView = (WashCarTicketDescriptionView)WashCarTicketDescriptionPresenter.this.view;
            if (currentView != null) {
                currentView.hideLoading();
            }

        }
    }
}
