/*
 * Loads wash-car ticket data for SelectWashCarTicketView through the shared dataManager. Each
 * fetch shows the loading state and moves delivery of the response to the Android main thread. It
 * then subscribes a callback object, TicketUsesCallback or TicketOrderInfoCallback, which hands
 * the result to the view and hides loading. Each callback is added to compositeDisposable so it is
 * tracked with the presenter's other subscriptions. The order list received last is kept in
 * washCarTicketUses.
 */
package com.ixronix.luna.ui.wash_car.confirm_wash_car.select_wash_car_ticket;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.WashCarTicketOrderInfoResponse;
import com.ixronix.luna.data.model.response.WashCarTicketOrderUse;
import com.ixronix.luna.data.model.response.WashCarTicketOrderUseResponse;

import io.reactivex.Observable;

import java.util.List;

import kotlin.collections.CollectionsKt;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class SelectWashCarTicketPresenter extends BasePresenter<SelectWashCarTicketView> {
	/**
	 * Starts as an empty list so getWashCarTicketUses does not return null before the first
	 * response arrives. TicketUsesCallback replaces it.
	 */
	private List<WashCarTicketOrderUse> washCarTicketUses = CollectionsKt.emptyList();

	public SelectWashCarTicketPresenter(SelectWashCarTicketView view) {
		super(view);
	}

	// Lets the result callbacks reach the attached view
	public static BaseView getAttachedView(SelectWashCarTicketPresenter presenter) {
		return presenter.view;
	}

	public void fetchWashCarTicketUses(int pageNo, int pageSize, String type) {
		SelectWashCarTicketView view = this.view;
		if (view != null) {
			view.showLoading();
		}
		// observeOn puts delivery on the main thread because the callbacks update views.
		Observable<HttpResult<WashCarTicketOrderUseResponse>> observable = dataManager.getWashCarTicketOrderUses(pageNo, pageSize, type)
				.observeOn(AndroidSchedulers.mainThread());
		TicketUsesCallback callback = new TicketUsesCallback(this);
		observable.subscribeWith(callback);
		compositeDisposable.add(callback);
	}

	public void fetchWashCarTicketOrderInfos(int washCarTicketOrderUseId) {
		SelectWashCarTicketView view = this.view;
		if (view != null) {
			view.showLoading();
		}
		Observable<HttpResult<WashCarTicketOrderInfoResponse>> observable = dataManager.getWashCarTicketOrderInfos(washCarTicketOrderUseId)
				.observeOn(AndroidSchedulers.mainThread());
		TicketOrderInfoCallback callback = new TicketOrderInfoCallback(this);
		observable.subscribeWith(callback);
		compositeDisposable.add(callback);
	}

	public final List<WashCarTicketOrderUse> getWashCarTicketUses() {
		return washCarTicketUses;
	}

	public final void setWashCarTicketUses(List<WashCarTicketOrderUse> washCarTicketUses) {
		this.washCarTicketUses = washCarTicketUses;
	}
}
