/*
 * Handles the invoice download: on success it hides loading, reads the whole response body as text
 * and gives it to the view's openInvoice.
 */
package com.ixronix.luna.ui.warranty.result;

import androidx.annotation.NonNull;

import com.ixronix.luna.base.BasePresenter;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class ResponseBodyObserver extends BasePresenter<WarrantyResultView>.ErrorObserver<ResponseBody> {

    final WarrantyResultPresenter presenter;

    ResponseBodyObserver(WarrantyResultPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(@NonNull ResponseBody responseBody) {
        if (WarrantyResultPresenter.getBaseView(presenter) != null) {
            WarrantyResultPresenter.getBaseView(presenter).hideLoading();
        }

        try {
            if (WarrantyResultPresenter.getBaseView(presenter) != null) {
                WarrantyResultPresenter.getBaseView(presenter).openInvoice(responseBody.string());
            }
        } catch (IOException ignored) { }
    }

}
