/*
 * View contract for the ticket detail screen: BaseView's loading calls plus showing the ticket
 * rows.
 */
package com.ixronix.luna.ui.wash_car_ticket.my_ticket.ticket_info;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.WashCarTicketOrderInfo;

import java.util.List;

public interface TicketInfoView extends BaseView {
    void showTickets(List<WashCarTicketOrderInfo> ticketInfoList);
}
