/*
 * Handles the guarantee-text response for the wash car ticket screen. It pulls the content string
 * out of the nested response, passes it to the presenter's current view, and then hides the
 * loading page. Because it is an inner class of the presenter's base class, it has to be built
 * with a presenter instance.
 */
package com.ixronix.luna.ui.wash_car_ticket;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.WashCarTicketGuaranteeResponse;

public final class GuaranteeObserver extends BasePresenter<WashCarTicketView>.HttpResultObserver<WashCarTicketGuaranteeResponse> {

    private final WashCarTicketPresenter presenter;

    GuaranteeObserver(WashCarTicketPresenter presenter) {
        // The qualified super call binds this inner observer to the given presenter, which is how
        // the base HttpResultObserver is tied to an outer BasePresenter.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onResult(HttpResult<WashCarTicketGuaranteeResponse> result) {
        // The view is looked up when the result arrives, not when the observer is built, so a view
        // that has gone (null) just skips the update.
        WashCarTicketView view = (WashCarTicketView) WashCarTicketPresenter.getViewOf(presenter);
        if (view != null) {
            // A null at any level (result, response, data, content) leaves this empty string, so
            // the view never gets null. For example, a response with no Data object gives
            // showGuarantee("").
            String guarantee = "";
            if (result != null) {
                WashCarTicketGuaranteeResponse response = result.getData();
                if (response != null) {
                    WashCarTicketGuaranteeResponse.Data data = response.getData();
                    if (data != null) {
                        String content = data.getContent();
                        if (content != null) {
                            guarantee = content;
                        }
                    }
                }
            }
            view.showGuarantee(guarantee);
        }
        // The loading page is hidden only after showGuarantee has built the pager, so it stays
        // visible while the tabs are set up.
        BaseView loadingView = (WashCarTicketView) WashCarTicketPresenter.getViewOf(presenter);
        if (loadingView != null) {
            loadingView.hideLoading();
        }
    }
}
