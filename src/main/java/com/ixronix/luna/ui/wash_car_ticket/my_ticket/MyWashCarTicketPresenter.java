/*
 * Loads the signed-in user's wash-car ticket orders, keeps them as a usable list and an unusable
 * list, and shows the list that matches the current filter. loadTickets fetches from the data
 * manager only on a reload or while either list is still null; otherwise it shows the cached list.
 * setFilter changes the list and calls loadTickets(false), so switching between the two lists
 * reuses data that is already loaded. The callback stores both lists, shows the chosen one and
 * then hides loading. A list that is still null is shown as empty.
 */
package com.ixronix.luna.ui.wash_car_ticket.my_ticket;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.WashCarTicketOrder;
import com.ixronix.luna.data.model.response.WashCarTicketOrderResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public final class MyWashCarTicketPresenter extends BasePresenter<MyWashCarTicketView> {

    /**
     * Null means not loaded yet, and a null list makes loadTickets fetch again; a response that
     * lacks data leaves both lists null.
     */
    private List<WashCarTicketOrder> validTickets;
    private List<WashCarTicketOrder> expiredTickets;
    private TicketStatus filter;

    public MyWashCarTicketPresenter(MyWashCarTicketView view) {
        super(view);
        this.filter = TicketStatus.VALID;
    }

    private void dispatchTickets() {
        List<WashCarTicketOrder> tickets;
        // Each filter maps to one cached list; the default branch cannot be reached while the enum
        // has only two values.
        switch (filter) {
            case VALID:
                tickets = validTickets;
                break;
            case EXPIRED:
                tickets = expiredTickets;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The view can be null, for example after the presenter detaches, so every call to the
        // view is guarded.
        if (view != null) {
            view.showTickets(filter, tickets != null ? tickets : CollectionsKt.<WashCarTicketOrder>emptyList());
        }
    }

    public void loadTickets(boolean isReload) {
        // Signed-out users get an empty list for the current filter and no request.
        if (!isLoggedIn()) {
            if (view != null) {
                view.showTickets(filter, CollectionsKt.<WashCarTicketOrder>emptyList());
            }
            return;
        }
        // For example, the first call sees null lists and fetches. A later setFilter(EXPIRED)
        // finds both lists set and only calls dispatchTickets.
        if (isReload || validTickets == null || expiredTickets == null) {
            // A reload does not show the loading overlay; a first load or a filter change does.
            if (!isReload && view != null) {
                view.showLoading();
            }
            OrderListCallback callback = new OrderListCallback(this);
            dataManager.getWashCarTicketOrders()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(callback);
            // The callback is tracked so the base presenter's disposables include this request.
            compositeDisposable.add(callback);
        } else {
            dispatchTickets();
        }
    }

    public boolean isLoggedIn() {
        return dataManager.isLoggedIn();
    }

    public final void setFilter(TicketStatus value) {
        filter = value;
        loadTickets(false);
    }

    public final TicketStatus getFilter() {
        return filter;
    }

    public final class OrderListCallback extends HttpResultObserver<WashCarTicketOrderResponse> {

        OrderListCallback(BasePresenter<MyWashCarTicketView> presenter) {
            presenter.super();
        }

        @Override
        protected void onResult(HttpResult<WashCarTicketOrderResponse> response) {
            // A null at any level of the response chain stores null, which is then shown as empty.
            validTickets = response != null && response.getData() != null && response.getData().getData() != null ? response.getData().getData().getUsable() : null;
            expiredTickets = response != null && response.getData() != null && response.getData().getData() != null ? response.getData().getData().getUnusable() : null;
            dispatchTickets();
            if (view != null) {
                view.hideLoading();
            }
        }
    }

}
