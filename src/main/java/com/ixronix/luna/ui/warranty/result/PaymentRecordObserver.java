/*
 * Turns the payment record response into an amount for the result view. It reads the record's
 * subtotal, defaulting to 0 when the result, its data or the record is missing, then hides loading
 * and passes the amount to setButtonVisibility.
 */
package com.ixronix.luna.ui.warranty.result;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.PaymentRecord;
import com.ixronix.luna.data.model.response.PaymentRecordResponse;

public final class PaymentRecordObserver extends BasePresenter<WarrantyResultView>.HttpResultObserver<PaymentRecordResponse> {

    final WarrantyResultPresenter presenter;

    PaymentRecordObserver(WarrantyResultPresenter presenter) {
        // presenter.super() is the qualified superclass constructor call that Java requires
        // because HttpResultObserver is an inner class of BasePresenter.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onResult(HttpResult<PaymentRecordResponse> result) {
        int availableAmount = 0;
        if (result != null) {
            PaymentRecordResponse responseData = result.getData();
            PaymentRecord paymentRecord = responseData == null ? null : responseData.getData();
            if (paymentRecord != null) {
                // The subtotal is cast to int; a missing record keeps 0, which hides the invoice
                // button.
                availableAmount = (int) paymentRecord.getSubtotal();
            }
        }

        // getBaseView may return null, so it is checked before each use.
        if (WarrantyResultPresenter.getBaseView(presenter) != null) {
            WarrantyResultPresenter.getBaseView(presenter).hideLoading();
        }

        if (WarrantyResultPresenter.getBaseView(presenter) != null) {
            WarrantyResultPresenter.getBaseView(presenter).setButtonVisibility(availableAmount);
        }
    }

}
