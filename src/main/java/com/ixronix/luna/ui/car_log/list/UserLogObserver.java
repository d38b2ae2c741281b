/*
 * Applies a user car log page to CarLogListPresenter. It records the page number and whether it is
 * the last page, then hands the logs to the view with the reset flag fixed at request time.
 */
package com.ixronix.luna.ui.car_log.list;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.UserCarLogListResponse;

class UserLogObserver extends BasePresenter<CarLogListView>.HttpResultObserver<UserCarLogListResponse> {

    final CarLogListPresenter presenter;
    final boolean reset;

    UserLogObserver(final CarLogListPresenter presenter, final boolean reset) {
        presenter.super();
        this.presenter = presenter;
        this.reset = reset;
    }

    @Override
    protected void onResult(final HttpResult<UserCarLogListResponse> result) {
        // A detached presenter leaves both paging state and view untouched.
        if (!presenter.isViewAttached()) {
            return;
        }

        presenter.currentPage = result.getData().getCurrent_page();
        // The page is the last one when the current page equals the reported last page: page 2 of
        // 4 leaves it false, so load-more asks for page 3.
        presenter.isLastPage = presenter.currentPage == result.getData().getLast_page();
        presenter.view.showCarLogs(result.getData().getData(), presenter.isLastPage, reset);
        presenter.view.hideLoading();
    }
}
