/*
 * Delivers the wash-car plant default payments fetched by
 * WashCarDefaultPaymentPresenter.loadDefaultPayments to the view. It hides loading first and then
 * shows the list. Both steps depend on viewOf returning a non-null view at that moment, and a
 * missing view skips the step.
 */
package com.ixronix.luna.ui.payment.manage_my_credit_card.wash_car_default_payment;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.WashCarPlantDefaultPayment;
import com.ixronix.luna.data.model.response.WashCarPlantDefaultPaymentResponse;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class LoadDefaultPaymentsObserver extends BasePresenter<WashCarDefaultPaymentView>.HttpResultObserver<WashCarPlantDefaultPaymentResponse> {
    private final WashCarDefaultPaymentPresenter presenter;

    /**
     * presenter.super() ties this observer to the presenter as its enclosing BasePresenter. The
     * field is kept so that viewOf can look up the view.
     */
    LoadDefaultPaymentsObserver(WashCarDefaultPaymentPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onResult(HttpResult<WashCarPlantDefaultPaymentResponse> result) {
        WashCarDefaultPaymentView view = (WashCarDefaultPaymentView) WashCarDefaultPaymentPresenter.viewOf(presenter);
        if (view != null) {
            view.hideLoading();
        }

        WashCarDefaultPaymentView presenterView = (WashCarDefaultPaymentView) WashCarDefaultPaymentPresenter.viewOf(presenter);
        if (presenterView != null) {
            // result, its data and the inner list may each be null. Any missing level falls back
            // to CollectionsKt.emptyList(), so showDefaultPayments never receives null.
            List<WashCarPlantDefaultPayment> defaultPayments = null;
            if (result != null) {
                WashCarPlantDefaultPaymentResponse data = result.getData();
                if (data != null) {
                    defaultPayments = data.getData();
                }
            }
            // Example: a reply whose data is null gives an empty list, so the adapter built from
            // it reports zero items.
            presenterView.showDefaultPayments(defaultPayments == null ? CollectionsKt.emptyList() : defaultPayments);
        }
    }
}
