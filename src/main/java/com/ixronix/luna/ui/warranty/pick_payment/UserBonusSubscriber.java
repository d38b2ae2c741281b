/*
 * Stores and shows the user bonus returned by PickPaymentPresenter.loadUserBonus. A null anywhere
 * along result, data, inner data or count collapses to 0, so the view always gets a number.
 * Writing bonusCount before updating the view makes later loadUserBonus calls reuse this value,
 * including a 0 from missing data.
 */
package com.ixronix.luna.ui.warranty.pick_payment;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.UserBonusResponse;

public final class UserBonusSubscriber extends BasePresenter<PaymentView>.HttpResultObserver<UserBonusResponse> {
    final PickPaymentPresenter presenter;
    UserBonusSubscriber(PickPaymentPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override protected void onResult(HttpResult<UserBonusResponse> result) {
        double bonus = result == null
            ? 0D
            : (result.getData() == null
            ? 0D
            : (result.getData().getData() == null ? 0D : (result.getData().getData().getCount() == null ? 0D : result.getData().getData().getCount())));
        presenter.bonusCount = bonus;
        PaymentView view = presenter.getPaymentView();
        if (view != null) view.showTotalPrice(bonus);
        if (view != null) view.hideLoading();
    }
}
