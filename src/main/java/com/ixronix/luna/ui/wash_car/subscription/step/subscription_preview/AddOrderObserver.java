/*
 * Handles the reply to a subscription order request on behalf of an AddOrderPresenter. A
 * successful reply sends the order, which can be null, to the view. An error is turned into a
 * string resource and shown to the user. In both cases the loading overlay is hidden afterwards,
 * and each view lookup is null-checked, so a missing view only skips that call.
 */
package com.ixronix.luna.ui.wash_car.subscription.step.subscription_preview;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.AddSubscriptionOrderResponse;
import com.ixronix.luna.data.model.response.HttpError;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.SubscriptionOrder;

public final class AddOrderObserver extends BasePresenter<SubscriptionPreviewView>.HttpResultObserver<AddSubscriptionOrderResponse> {

    final AddOrderPresenter presenter;

    AddOrderObserver(AddOrderPresenter addOrderPresenter) {
        // The observer is an inner class of BasePresenter, so this qualified super call ties it to
        // this presenter as its enclosing instance.
        addOrderPresenter.super();
        this.presenter = addOrderPresenter;
    }

    @Override
    protected void onResult(HttpResult<AddSubscriptionOrderResponse> httpResult) {
        SubscriptionPreviewView view = (SubscriptionPreviewView) AddOrderPresenter.viewOf(this.presenter);
        if (view != null) {
            SubscriptionOrder subscriptionOrder = null;
            // A null result, or a result with no data, still counts as success and calls
            // onOrderSuccess with a null order.
            if (httpResult != null) {
                AddSubscriptionOrderResponse addSubscriptionOrderResponse = (AddSubscriptionOrderResponse) httpResult.getData();
                if (addSubscriptionOrderResponse != null) {
                    subscriptionOrder = addSubscriptionOrderResponse.getSubscription_order();
                }
            }
            view.onOrderSuccess(subscriptionOrder);
        }
        // The view is looked up again instead of reusing the earlier reference, so hideLoading
        // runs even when onOrderSuccess was skipped.
        BaseView baseView = (SubscriptionPreviewView) AddOrderPresenter.viewOf(this.presenter);
        if (baseView != null) {
            baseView.hideLoading();
        }
    }

    @Override
    protected void handleHttpError(HttpError httpError) {
        // The generic failure message is the fallback for a null error, a null message and any
        // message text not listed below. Matching is exact, so "Id error" stays generic.
        int messageId = R.string.subscriptionPreview_failed_message;
        String message = httpError == null ? null : httpError.getMessage();
        if (message != null) {
            switch (message) {
                case "id error":
                    messageId = R.string.subscriptionPreview_invalidId_message;
                    break;
                case "already has order":
                    messageId = R.string.subscriptionPreview_orderDuplicate_message;
                    break;
                case "plan not valid":
                    messageId = R.string.subscriptionPreview_invalidPlan_message;
                    break;
            }
        }
        SubscriptionPreviewView view = (SubscriptionPreviewView) AddOrderPresenter.viewOf(this.presenter);
        if (view != null) {
            view.showErrorMessage(messageId);
        }
        BaseView baseView = (SubscriptionPreviewView) AddOrderPresenter.viewOf(this.presenter);
        if (baseView != null) {
            baseView.hideLoading();
        }
    }
}
