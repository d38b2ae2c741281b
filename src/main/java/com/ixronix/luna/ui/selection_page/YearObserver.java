/*
 * Handles a year-list HTTP result for SelectionPresenter: if the view is still attached, it hides
 * loading and hands the inner data to showYears.
 */
package com.ixronix.luna.ui.selection_page;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.YearResponse;

class YearObserver extends BasePresenter<SelectionView>.HttpResultObserver<YearResponse> {
    final SelectionPresenter presenter;

    YearObserver(SelectionPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onResult(HttpResult<YearResponse> yearResponse) {
        // Returning early leaves a detached view untouched.
        if (!presenter.isViewAttached()) return;
        presenter.view.hideLoading();
        presenter.view.showYears(yearResponse.getData().getData());
    }
}
