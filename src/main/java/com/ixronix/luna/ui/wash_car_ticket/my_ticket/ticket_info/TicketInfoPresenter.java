/*
 * Fetches the tickets of one order by id, stores them and hands them to the view. loadTickets
 * shows loading and subscribes a TicketInfoCallback on the main thread, tracked in
 * compositeDisposable. The callback replaces the stored list with the response list, or an empty
 * list, then calls showTickets and hideLoading. The stored list starts empty and is never null, so
 * the fragment can read getTickets before any response arrives.
 */
package com.ixronix.luna.ui.wash_car_ticket.my_ticket.ticket_info;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.WashCarTicketOrderInfo;
import com.ixronix.luna.data.model.response.WashCarTicketOrderInfoResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class TicketInfoPresenter extends BasePresenter<TicketInfoView> {
    /**
     * Never null: the setter rejects null and the callback substitutes an empty list.
     */
    private List<WashCarTicketOrderInfo> tickets = CollectionsKt.emptyList();

    public final class TicketInfoCallback extends HttpResultObserver<WashCarTicketOrderInfoResponse> {
        /**
         * An explicit reference to the outer presenter, used to reach its view and its tickets.
         */
        final TicketInfoPresenter presenter;

        TicketInfoCallback(TicketInfoPresenter presenter) {
            presenter.super();
            this.presenter = presenter;
        }

        @Override
        protected void onResult(HttpResult<WashCarTicketOrderInfoResponse> response){
            List<WashCarTicketOrderInfo> tickets;
            if(response == null) tickets = null;
            else {
                WashCarTicketOrderInfoResponse data = response.getData();
                if (data == null) {
                    tickets = null;
                } else {
                    tickets = data.getData();
                }
            }

            // A missing response, data object or list stores an empty list, which clears the rows
            // on screen.
            presenter.setTickets(tickets == null ? CollectionsKt.<WashCarTicketOrderInfo>emptyList() : tickets);
            TicketInfoView ticketView = (TicketInfoView)presenter.view;
            if (ticketView != null) {
                ticketView.showTickets(presenter.getTickets());
            }

            BaseView baseView = presenter.view;
            if (baseView != null) {
                baseView.hideLoading();
            }
        }
    }

    public TicketInfoPresenter(TicketInfoView view){
        super(view);
    }

    public void loadTickets(int orderId){
        // The view is read once into a local, so the null check and the call use the same
        // reference.
        BaseView currentView = view;
        if (currentView != null) {
            currentView.showLoading();
        }

        TicketInfoPresenter.TicketInfoCallback callback = new TicketInfoPresenter.TicketInfoCallback(this);
        // Earlier requests are not cancelled, so when loads overlap, the last response to arrive
        // sets the list.
        dataManager.getWashCarTicketOrderInfo(orderId).observeOn(AndroidSchedulers.mainThread()).subscribeWith(callback);
        compositeDisposable.add(callback);
    }

    public final List<WashCarTicketOrderInfo> getTickets() {
        return this.tickets;
    }

    public final void setTickets(List<WashCarTicketOrderInfo> tickets) {
        Intrinsics.checkNotNullParameter(tickets, "<set-?>");
        this.tickets = tickets;
    }
}
