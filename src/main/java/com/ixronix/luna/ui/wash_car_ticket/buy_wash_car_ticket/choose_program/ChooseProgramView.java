/*
 * Declares the screen callback that receives a ticket type together with the tickets to show for
 * it.
 */
package com.ixronix.luna.ui.wash_car_ticket.buy_wash_car_ticket.choose_program;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.WashCarTicket;
import com.ixronix.luna.ui.wash_car_ticket.WashCarTicketType;

import java.util.List;

public interface ChooseProgramView extends BaseView {
    void showTickets(WashCarTicketType ticketType, List<WashCarTicket> tickets);
}
