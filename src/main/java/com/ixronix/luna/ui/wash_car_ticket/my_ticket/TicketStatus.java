/*
 * Two filter values that select which ticket list the presenter shows.
 */
package com.ixronix.luna.ui.wash_car_ticket.my_ticket;

public enum TicketStatus {
	VALID,
	EXPIRED
}
