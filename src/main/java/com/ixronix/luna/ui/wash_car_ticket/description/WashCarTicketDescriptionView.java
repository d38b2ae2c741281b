/*
 * Lets the presenter hand the screen the selected type with its ticket list, on top of the base
 * view's calls.
 */
package com.ixronix.luna.ui.wash_car_ticket.description;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.WashCarTicket;
import com.ixronix.luna.ui.wash_car_ticket.WashCarTicketType;

import java.util.List;

public interface WashCarTicketDescriptionView extends BaseView {
    void showTickets(WashCarTicketType washCarTicketType, List<WashCarTicket> washCarTicketList);
}
