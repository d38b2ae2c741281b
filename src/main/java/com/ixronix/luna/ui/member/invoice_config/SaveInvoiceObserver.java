/*
 * Handles the result of saving the invoice settings. Success hides loading and closes the screen
 * through finishWithResult. An HttpError whose message equals the text produced by the presenter's
 * incomplete-data check opens the profile validation dialog; any other error goes to the inherited
 * handler.
 */
package com.ixronix.luna.ui.member.invoice_config;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.GetUserResponse;
import com.ixronix.luna.data.model.response.HttpError;
import com.ixronix.luna.data.model.response.HttpResult;

import kotlin.jvm.internal.Intrinsics;

public final class SaveInvoiceObserver extends BasePresenter<InvoiceConfigView>.HttpResultObserver<GetUserResponse> {
    final InvoiceConfigPresenterImpl presenter;

    SaveInvoiceObserver(InvoiceConfigPresenterImpl presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void handleHttpError(HttpError errorData) {
        Intrinsics.checkNotNullParameter(errorData, "error");
        // When the view is detached the error is dropped entirely, including the base handling.
        if (!presenter.isViewAttached()) return;
        BaseView view = InvoiceConfigPresenterImpl.getView(presenter);
        if (view != null) {
            view.hideLoading();
        }
        // This is an exact string match, so a changed message on either side sends the error to
        // the generic handler instead.
        if (Intrinsics.areEqual("user data not complete", errorData.getMessage())) {
            InvoiceConfigView invoiceConfigView = InvoiceConfigPresenterImpl.getView(presenter);
            if (invoiceConfigView != null) {
                invoiceConfigView.showProfileValidateDialog();
            }
        } else {
            super.handleHttpError(errorData);
        }
    }

    @Override
    protected void onResult(HttpResult<GetUserResponse> result) {
        Intrinsics.checkNotNullParameter(result, "result");
        if (!presenter.isViewAttached()) return;
        BaseView view = InvoiceConfigPresenterImpl.getView(presenter);
        if (view != null) {
            view.hideLoading();
        }
        InvoiceConfigView invoiceConfigView = InvoiceConfigPresenterImpl.getView(presenter);
        if (invoiceConfigView != null) {
            invoiceConfigView.finishWithResult();
        }
    }
}
