/*
 * Handles the response of fetchWashCarTicketOrderInfos. It keeps only tickets marked usable,
 * passes them to the attached view, and then hides loading. The view is read through
 * SelectWashCarTicketPresenter.getAttachedView, and each use is null-checked, so a result that
 * arrives after the view is gone is dropped.
 */
package com.ixronix.luna.ui.wash_car.confirm_wash_car.select_wash_car_ticket;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.WashCarTicketOrderInfo;
import com.ixronix.luna.data.model.response.WashCarTicketOrderInfoResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TicketOrderInfoCallback extends BasePresenter<SelectWashCarTicketView>.HttpResultObserver<WashCarTicketOrderInfoResponse> {
	final SelectWashCarTicketPresenter presenter;

	TicketOrderInfoCallback(SelectWashCarTicketPresenter presenter) {
		// This is a qualified superclass constructor call. HttpResultObserver is an inner class of
		// BasePresenter, so the given presenter becomes its enclosing instance.
		presenter.super();
		this.presenter = presenter;
	}

	@Override
	protected void onResult(HttpResult<WashCarTicketOrderInfoResponse> result) {
		List<WashCarTicketOrderInfo> washCarTicketOrderInfos = null;
		if (result != null) {
			WashCarTicketOrderInfoResponse data = result.getData();
			if (data != null) {
				Iterable<WashCarTicketOrderInfo> infos = data.getData();
				if (infos != null) {
					// Only usable tickets are offered
					washCarTicketOrderInfos = new ArrayList<>();
					for (WashCarTicketOrderInfo info : infos) {
						Boolean usable = info.isUsable();
						// A null usable flag counts as not usable. For infos flagged true, null
						// and false, only the first is kept.
						if (usable == null ? false : usable.booleanValue()) {
							washCarTicketOrderInfos.add(info);
						}
					}
				}
			}
		}
		// A missing result, data or list falls back to CollectionsKt.emptyList(). A list with no usable tickets
		// stays an empty ArrayList.
		if (washCarTicketOrderInfos == null) {
			washCarTicketOrderInfos = CollectionsKt.emptyList();
		}
		SelectWashCarTicketView view = (SelectWashCarTicketView) SelectWashCarTicketPresenter.getAttachedView(presenter);
		if (view != null) {
			view.showTicketOrderInfos(washCarTicketOrderInfos);
		}
		BaseView attachedView = SelectWashCarTicketPresenter.getAttachedView(presenter);
		if (attachedView != null) {
			attachedView.hideLoading();
		}
	}
}
