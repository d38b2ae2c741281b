package com.ixronix.luna.ui.member.invoice_config;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;

/**
 * Observer for submitCode (marks the push notification read). After the attach check it ignores the result.
 */
public final class UpdateCodeObserver extends BasePresenter<InvoiceConfigView>.HttpResultObserver<Void> {
    final InvoiceConfigPresenterImpl presenter;

    UpdateCodeObserver(InvoiceConfigPresenterImpl presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onResult(HttpResult<Void> result) {
        if (!presenter.isViewAttached()) return;
    }
}
