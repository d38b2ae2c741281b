/*
 * Handles the reply to one receipt submission. On a result it hides loading and gives the view the
 * receipt, which is null when the result or its data is null. On an HTTP error it hides loading
 * and maps the server messages "format error" and "duplicate data" to string resources; it hands
 * any other error to the base handler. It fetches the view again before each use and skips any
 * step when the view is null.
 */
package com.ixronix.luna.ui.campaign.tai_sugar.receipt.input;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpError;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.Receipt;
import com.ixronix.luna.data.model.response.ReceiptResponse;

/**
 * Passes the submitted receipt to the view and maps known server errors to messages.
 */
public final class SubmitObserver extends BasePresenter<ReceiptInputView>.HttpResultObserver<ReceiptResponse> {
    final ReceiptInputPresenter presenter;

    SubmitObserver(ReceiptInputPresenter presenter) {
        // HttpResultObserver is an inner class of BasePresenter, so it needs an enclosing
        // instance; this binds the observer to the given presenter.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onResult(HttpResult<ReceiptResponse> result) {
        ReceiptInputView view = (ReceiptInputView) ReceiptInputPresenter.getView(presenter);
        if (view != null) {
            view.hideLoading();
        }

        view = (ReceiptInputView) ReceiptInputPresenter.getView(presenter);
        if (view != null) {
            // Stays null when result or its data is null, and showReceipt is still called with
            // that null.
            Receipt receipt = null;

            if (result != null) {
                ReceiptResponse response = result.getData();
                if (response != null) {
                    receipt = response.getData();
                }
            }

            view.showReceipt(receipt);
        }
    }

    @Override
    protected void handleHttpError(HttpError error) {
        ReceiptInputView view = (ReceiptInputView) ReceiptInputPresenter.getView(presenter);
        if (view != null) {
            view.hideLoading();
        }

        // A null error or null message skips the switch and goes straight to base handling.
        String message = error == null ? null : error.getMessage();

        if (message != null) {
            switch (message) {
                case "format error":
                    view = (ReceiptInputView) ReceiptInputPresenter.getView(presenter);
                    // A matched message with no attached view returns without calling the base
                    // handler.
                    if (view == null) {
                        return;
                    }
                    view.showError(R.string.error_inputReceipt_receiptNumber_format);
                    return;

                case "duplicate data":
                    view = (ReceiptInputView) ReceiptInputPresenter.getView(presenter);
                    if (view == null) {
                        return;
                    }
                    view.showError(R.string.error_inputReceipt_receiptNumber_existed);
                    return;
            }
        }

        // Only reached by unmatched messages, for example "timeout", or by a null message; matched
        // cases return above.
        super.handleHttpError(error);
    }
}
