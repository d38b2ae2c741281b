/*
 * Finishes a successful budget save: if the view is still attached, it hides the loading overlay
 * and leaves the screen. The returned user data is not read.
 */
package com.ixronix.luna.ui.profile.wish_car_budget;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.GetUserResponse;
import com.ixronix.luna.data.model.response.HttpResult;

class SaveBudgetCallback extends BasePresenter<BudgetView>.HttpResultObserver<GetUserResponse> {

    final BudgetPresenter presenter;

    SaveBudgetCallback(BudgetPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onResult(HttpResult<GetUserResponse> response) {
        if (!presenter.isViewAttached()) {
            return;
        }

        presenter.view.hideLoading();
        presenter.view.goBack();
    }

}
