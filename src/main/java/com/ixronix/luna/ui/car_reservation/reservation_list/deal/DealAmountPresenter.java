/*
 * Validates a deal price, builds a reservation modification request that marks the buyer or seller
 * side as checked, and sends it through dataManager. The response goes to DealPriceCallback on the
 * main thread.
 */
package com.ixronix.luna.ui.car_reservation.reservation_list.deal;

import io.reactivex.Observable;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.request.ReservationModificationRequest;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.ReservationResponse;
import com.ixronix.luna.data.model.response.User;
import com.ixronix.luna.util.EmailValidator;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class DealAmountPresenter extends BasePresenter<DealAmountView>
{
	public DealAmountPresenter(DealAmountView view) {
		super(view);
	}

	public boolean isLoggedIn() {
		return dataManager.isLoggedIn();
	}

	public User getUser() {
		return dataManager.getCurrentUser();
	}

	public void submitDealPrice(int reservationId, String type, String price) {
		// An invalid price shows the toast and returns before loading starts or any request is
		// made.
		if (!EmailValidator.isValidPrice(price)) {
			view.showInvalidPrice();
			return;
		}

		view.showLoading();
		// Only the exact string "buyer" selects the buyer fields; any other type, null included,
		// fills the seller fields.
		final boolean buyer = "buyer".equals(type);
		final ReservationModificationRequest body = new ReservationModificationRequest();
		body.setType(type);
		if (buyer) {
			body.setBuyer_deal_price(price);
			body.setBuyer_check("Y");
		} else {
			body.setSeller_deal_price(price);
			body.setSeller_check("Y");
		}
		final Observable<HttpResult<ReservationResponse>> callback = dataManager
				.modifyReservation(reservationId, body)
				.observeOn(AndroidSchedulers.mainThread());
		final DealPriceCallback observer = new DealPriceCallback(this);
		callback.subscribeWith(observer);
		compositeDisposable.add(observer);
	}
}
