package com.ixronix.luna.ui.wash_car_ticket.buy_wash_car_ticket;

import com.ixronix.luna.base.BaseView;

public interface BuyWashCarTicketView extends BaseView {
    /** The order was made; paid tells whether its payment went through. */
    void showOrderResult(boolean paid);
}
