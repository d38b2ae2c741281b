/*
 * Lets child pages of the ticket pager reload their tickets on request.
 */
package com.ixronix.luna.ui.wash_car_ticket;

public interface WashCarTicketCallback {
    void refreshTickets();
}
