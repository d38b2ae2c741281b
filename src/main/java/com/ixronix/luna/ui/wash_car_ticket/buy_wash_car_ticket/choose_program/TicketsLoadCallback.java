/*
 * Receives the merged ticket lists from ChooseProgramPresenter.loadTickets, caches both on the
 * presenter, shows the list for the current program and then hides the loading indicator; failures
 * go to the inherited ErrorObserver handling.
 */
package com.ixronix.luna.ui.wash_car_ticket.buy_wash_car_ticket.choose_program;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.WashCarTicketResponse;

public final class TicketsLoadCallback extends BasePresenter<ChooseProgramView>.ErrorObserver<WashCarTicketResponse.Data> {
    final ChooseProgramPresenter presenter;

    TicketsLoadCallback(ChooseProgramPresenter presenter) {
        // Binds this inner-class observer to its presenter instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(WashCarTicketResponse.Data result) {
        presenter.setExquisiteTickets(result.getExquisite());
        presenter.setHonorableTickets(result.getHonorable());
        // Both lists are stored before applyTicketsOf, so the view receives the new data.
        ChooseProgramPresenter.applyTicketsOf(presenter);
        BaseView view = (ChooseProgramView) ChooseProgramPresenter.viewOf(presenter);
        if (view != null) {
            view.hideLoading();
        }
    }
}
