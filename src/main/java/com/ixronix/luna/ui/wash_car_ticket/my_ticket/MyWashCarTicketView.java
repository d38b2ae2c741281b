package com.ixronix.luna.ui.wash_car_ticket.my_ticket;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.WashCarTicketOrder;

import java.util.List;

public interface MyWashCarTicketView extends BaseView {
    void showTickets(TicketStatus status, List<WashCarTicketOrder> tickets);
}
