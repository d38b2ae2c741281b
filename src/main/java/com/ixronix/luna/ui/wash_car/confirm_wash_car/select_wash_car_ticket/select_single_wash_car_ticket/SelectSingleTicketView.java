/*
 * View contract for single-ticket selection that declares nothing beyond BaseView.
 */
package com.ixronix.luna.ui.wash_car.confirm_wash_car.select_wash_car_ticket.select_single_wash_car_ticket;

import com.ixronix.luna.base.BaseView;

public interface SelectSingleTicketView extends BaseView {
}
