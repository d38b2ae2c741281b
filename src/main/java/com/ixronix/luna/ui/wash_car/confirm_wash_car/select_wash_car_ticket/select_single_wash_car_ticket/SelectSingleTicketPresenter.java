/*
 * Passes the SelectSingleTicketView to BasePresenter in its constructor and adds no logic of its
 * own.
 */
package com.ixronix.luna.ui.wash_car.confirm_wash_car.select_wash_car_ticket.select_single_wash_car_ticket;

import com.ixronix.luna.base.BasePresenter;

public final class SelectSingleTicketPresenter extends BasePresenter<SelectSingleTicketView> {
    public SelectSingleTicketPresenter(SelectSingleTicketView view) {
        super(view);
    }
}
