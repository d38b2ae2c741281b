/*
 * Turns the ticket list response into one flat list for the view: the exquisite tickets first,
 * then the honorable ones, each group in its own iteration order. It then hands the list to the
 * presenter's current view and hides the loading page. A response missing at any level gives an
 * empty list rather than null.
 */
package com.ixronix.luna.ui.wash_car_ticket;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.WashCarTicket;
import com.ixronix.luna.data.model.response.WashCarTicketResponse;

import java.util.ArrayList;
import java.util.List;

public final class TicketsObserver extends BasePresenter<WashCarTicketView>.HttpResultObserver<WashCarTicketResponse> {

    private final WashCarTicketPresenter presenter;

    TicketsObserver(WashCarTicketPresenter presenter) {
        // Binds this inner observer to the presenter so the base result handling can reach it.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onResult(HttpResult<WashCarTicketResponse> result) {
        // Both stay null unless every level of the response is present.
        Iterable<WashCarTicket> exquisiteList = null;
        Iterable<WashCarTicket> honorableList = null;
        if (result != null) {
            WashCarTicketResponse response = result.getData();
            if (response != null) {
                WashCarTicketResponse.Data data = response.getData();
                if (data != null) {
                    exquisiteList = data.getExquisite();
                    honorableList = data.getHonorable();
                }
            }
        }

        // This list is never null. For example, 2 exquisite and 3 honorable tickets give 5 entries
        // with the exquisite ones first, and a null group is skipped.
        List<WashCarTicket> list = new ArrayList<>();
        if (exquisiteList != null) {
            // The source is only known as an Iterable, which addAll cannot take, so it is first
            // copied into a list.
            List<WashCarTicket> copy = new ArrayList<>();
            for (WashCarTicket ticket : exquisiteList) {
                copy.add(ticket);
            }
            list.addAll(copy);
        }
        if (honorableList != null) {
            List<WashCarTicket> copy = new ArrayList<>();
            for (WashCarTicket ticket : honorableList) {
                copy.add(ticket);
            }
            list.addAll(copy);
        }

        // WashCarTicketFragment.showTickets starts the guarantee request, and that request calls
        // showLoading. The hideLoading below therefore runs after that call.
        WashCarTicketView view = (WashCarTicketView) WashCarTicketPresenter.getViewOf(presenter);
        if (view != null) {
            view.showTickets(list);
        }
        BaseView loadingView = (WashCarTicketView) WashCarTicketPresenter.getViewOf(presenter);
        if (loadingView != null) {
            loadingView.hideLoading();
        }
    }
}
