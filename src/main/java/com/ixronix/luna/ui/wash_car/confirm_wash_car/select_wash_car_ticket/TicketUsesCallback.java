/*
 * Handles the response of fetchWashCarTicketUses. It first stores the order list on the presenter
 * and then reads it back for the view, so the view and getWashCarTicketUses see the same list.
 * Loading is hidden last.
 */
package com.ixronix.luna.ui.wash_car.confirm_wash_car.select_wash_car_ticket;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.WashCarTicketOrderUse;
import com.ixronix.luna.data.model.response.WashCarTicketOrderUseResponse;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Stores the loaded orders on the presenter and then shows them. A null result, data or list all
 * store CollectionsKt.emptyList() instead.
 */
public final class TicketUsesCallback extends BasePresenter<SelectWashCarTicketView>.HttpResultObserver<WashCarTicketOrderUseResponse> {
	final SelectWashCarTicketPresenter presenter;

	TicketUsesCallback(SelectWashCarTicketPresenter presenter) {
		// Binds this observer, an inner class of BasePresenter, to the given presenter as its
		// enclosing instance.
		presenter.super();
		this.presenter = presenter;
	}

	@Override
	protected void onResult(HttpResult<WashCarTicketOrderUseResponse> result) {
		List<WashCarTicketOrderUse> washCarTicketUses = null;
		if (result != null) {
			WashCarTicketOrderUseResponse data = result.getData();
			if (data != null) {
				washCarTicketUses = data.getData();
			}
		}
		presenter.setWashCarTicketUses(washCarTicketUses == null ? CollectionsKt.emptyList() : washCarTicketUses);
		SelectWashCarTicketView view = (SelectWashCarTicketView) SelectWashCarTicketPresenter.getAttachedView(presenter);
		if (view != null) {
			view.showTicketOrderUses(presenter.getWashCarTicketUses());
		}
		BaseView attachedView = SelectWashCarTicketPresenter.getAttachedView(presenter);
		// This runs even when the list is empty, so each call of onResult clears the loading
		// indicator.
		if (attachedView != null) {
			attachedView.hideLoading();
		}
	}
}
