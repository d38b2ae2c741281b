/*
 * Receives the reservation modification response. If the view is still attached, it passes the
 * nested reservation to onDealSaved and then hides loading.
 */
package com.ixronix.luna.ui.car_reservation.reservation_list.deal;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.ReservationResponse;

class DealPriceCallback extends BasePresenter<DealAmountView>.HttpResultObserver<ReservationResponse>
{
	private final DealAmountPresenter presenter;

	DealPriceCallback(DealAmountPresenter presenter) {
		// Binds this inner-class observer to the given presenter instance.
		presenter.super();
		this.presenter = presenter;
	}

	@Override
	protected void onResult(HttpResult<ReservationResponse> httpResult) {
		if (!presenter.isViewAttached()) return;

		presenter.view.onDealSaved(httpResult.getData().getData());
		presenter.view.hideLoading();
	}
}
