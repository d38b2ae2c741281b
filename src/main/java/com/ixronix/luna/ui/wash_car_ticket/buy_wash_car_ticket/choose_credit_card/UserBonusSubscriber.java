/*
 * Handles the bonus-balance response for CreditCardPresenter. It reads the count, using 0.0 when
 * the count is missing, caches it on the presenter, shows it on the view and hides loading.
 */
package com.ixronix.luna.ui.wash_car_ticket.buy_wash_car_ticket.choose_credit_card;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.UserBonusResponse;

import kotlin.jvm.internal.Intrinsics;

public final class UserBonusSubscriber extends BasePresenter<CreditCardView>.HttpResultObserver<UserBonusResponse> {
    final CreditCardPresenter presenter;

    UserBonusSubscriber(CreditCardPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onResult(HttpResult<UserBonusResponse> result) {
        Intrinsics.checkNotNullParameter(result, "result");
        Double bonusCount = result.getData().getData().getCount();

        if (bonusCount == null) {
            bonusCount = 0.0;
        }

        // Cached before the view check, so even with no view attached, the next loadUserBonus uses
        // this value without a request.
        CreditCardPresenter.setCachedBonus(this.presenter, bonusCount);

        CreditCardView view = (CreditCardView) CreditCardPresenter.viewOf(UserBonusSubscriber.this.presenter);

        if (view != null) {
            view.showUserBonus(bonusCount);
        }

        // The view is fetched and null-checked again before hiding the loading indicator.
        view = (CreditCardView) CreditCardPresenter.viewOf(UserBonusSubscriber.this.presenter);

        if (view != null) {
            view.hideLoading();
        }
    }
}
