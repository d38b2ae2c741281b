/*
 * Screen contract for ticket selection. One callback receives the order list and the other the
 * usable ticket infos of one order, alongside BaseView's loading calls.
 */
package com.ixronix.luna.ui.wash_car.confirm_wash_car.select_wash_car_ticket;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.WashCarTicketOrderInfo;
import com.ixronix.luna.data.model.response.WashCarTicketOrderUse;

import java.util.List;

public interface SelectWashCarTicketView extends BaseView {
	void showTicketOrderUses(List<WashCarTicketOrderUse> washCarTicketOrderUses);

	void showTicketOrderInfos(List<WashCarTicketOrderInfo> washCarTicketOrderInfos);
}
