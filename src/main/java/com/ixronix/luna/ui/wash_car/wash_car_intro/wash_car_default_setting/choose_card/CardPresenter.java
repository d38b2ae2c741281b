/*
 * Loads a plant's credit cards and saves one of them as the default, reporting the results to a
 * ChooseCardView. setPlantId must run before loadCards or setDefaultCard, because both return
 * before sending any request while the plant id is null. Each request is observed on the Android
 * main thread by an inner callback that updates the view and then hides the loading indicator.
 */
package com.ixronix.luna.ui.wash_car.wash_car_intro.wash_car_default_setting.choose_card;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.CreditCard;
import com.ixronix.luna.data.model.response.CreditCardListResponse;
import com.ixronix.luna.data.model.response.HttpResult;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Collections;
import java.util.List;

public final class CardPresenter extends BasePresenter<ChooseCardView> {
	private Integer plantId;

	public CardPresenter(ChooseCardView view) {
		super(view);
	}

	public void loadCards() {
		if (view != null) {
			view.showLoading();
		}
		if (plantId == null) {
			return;
		}
		LoadCardsCallback callback = new LoadCardsCallback();
		dataManager.getCreditCardList(plantId)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(callback);
		// The callback is added to the presenter's composite disposable along with its other
		// subscriptions.
		compositeDisposable.add(callback);
	}

	public final Integer getPlantId() {
		return plantId;
	}

	public void setDefaultCard(Integer cardId) {
		if (view != null) {
			view.showLoading();
		}
		if (plantId == null) {
			return;
		}
		SetDefaultCallback callback = new SetDefaultCallback();
		dataManager.setDefaultCreditCard(plantId, cardId)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(callback);
		compositeDisposable.add(callback);
	}

	public final void setPlantId(Integer plantId) {
		this.plantId = plantId;
	}

	private final class LoadCardsCallback extends HttpResultObserver<CreditCardListResponse> {
		@Override
		protected void onResult(HttpResult<CreditCardListResponse> result) {
			CreditCardListResponse data = result.getData();
			// A missing body or a missing list becomes an empty list, so the view gets its no-card
			// case instead of null.
			List<CreditCard> creditCards = data == null ? null : data.getData();
			if (creditCards == null) {
				creditCards = Collections.emptyList();
			}
			ChooseCardView view = CardPresenter.this.view;
			if (view != null) {
				view.showCreditCards(creditCards);
			}
			// The view field is read again before the loading overlay is hidden, and each call is
			// skipped while no view is attached.
			view = CardPresenter.this.view;
			if (view != null) {
				view.hideLoading();
			}
		}
	}

	private final class SetDefaultCallback extends HttpResultObserver<Void> {
		@Override
		protected void onResult(HttpResult<Void> result) {
			ChooseCardView view = CardPresenter.this.view;
			if (view != null) {
				view.onDefaultCardSaved();
			}
			view = CardPresenter.this.view;
			if (view != null) {
				view.hideLoading();
			}
		}
	}
}
