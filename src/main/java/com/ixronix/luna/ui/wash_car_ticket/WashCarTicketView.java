/*
 * Extends the base view with the two results the presenter's observers deliver: a flat ticket list
 * and the guarantee text, neither of which is ever null.
 */
package com.ixronix.luna.ui.wash_car_ticket;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.WashCarTicket;

import java.util.List;

public interface WashCarTicketView extends BaseView {
    void showTickets(List<WashCarTicket> washCarTicketList);

    void showGuarantee(String guarantee);
}
