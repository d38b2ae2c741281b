/*
 * Receives the outcome of a transfer request and reports it to the activity through the
 * presenter's view. A completed response hides the loading overlay and counts as success only for
 * status 200. Anything else, a null result included, is reported as a failure with the same
 * transfer type. HTTP errors also hide the overlay; known server messages then become specific
 * toasts, and all other errors go to the base handler.
 */
package com.ixronix.luna.ui.transfer;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpError;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.TransferType;

public final class TransferCallback extends BasePresenter<TransferView>.HttpResultObserver<Void> {

    private final TransferPresenter presenter;
    private final TransferType transferType;

    TransferCallback(TransferPresenter presenter, TransferType transferType) {
        // HttpResultObserver is an inner class of BasePresenter, so the qualified super call binds
        // this observer to the given presenter instance.
        presenter.super();
        this.presenter = presenter;
        this.transferType = transferType;
    }

    @Override
    protected void onResult(HttpResult<Void> result) {
        TransferView view = TransferPresenter.viewOf(presenter);
        if (view != null) {
            view.hideLoading();
        }
        view = TransferPresenter.viewOf(presenter);
        if (result != null && result.getStatus() == 200) {
            if (view != null) {
                view.onTransferFinished(true, transferType);
            }
        } else {
            if (view != null) {
                view.onTransferFinished(false, transferType);
            }
        }
    }

    @Override
    protected void handleHttpError(HttpError httpError) {
        TransferView view = TransferPresenter.viewOf(presenter);
        if (view != null) {
            view.hideLoading();
        }
        // The error path never calls onTransferFinished, so the transfer screen is not closed
        // here.
        String message = httpError == null ? null : httpError.getMessage();
        if (message == null) {
            super.handleHttpError(httpError);
            return;
        }
        view = TransferPresenter.viewOf(presenter);
        // Matching is exact and case-sensitive; a message that differs in wording or case falls
        // through to the base handler.
        switch (message) {
            case "invalid coupon or expired coupon":
            case "incorrect parameter":
            case "not enough points":
            case "invalid serial or expired serial":
            case "invalid wish ticket or expired wish ticket":
                if (view != null) {
                    view.showToast(R.string.transferError_cannotTransferItem);
                }
                break;
            case "mobile user cannot be accepted":
                if (view != null) {
                    view.showToast(R.string.transferError_cannotTransferToMember);
                }
                break;
            case "Not transferable to yourself":
                if (view != null) {
                    view.showToast(R.string.transferError_cannotTransferToYourself);
                }
                break;
            default:
                super.handleHttpError(httpError);
                break;
        }
    }
}
