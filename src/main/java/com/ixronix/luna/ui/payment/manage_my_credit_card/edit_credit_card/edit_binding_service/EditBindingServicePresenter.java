package com.ixronix.luna.ui.payment.manage_my_credit_card.edit_credit_card.edit_binding_service;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.AddCreditCardResponse;
import com.ixronix.luna.data.model.response.HttpResult;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Saves the services a card pays for; the card's name and remark stay as they are.
 */
public final class EditBindingServicePresenter extends BasePresenter<EditBindingServiceView> {

    public EditBindingServicePresenter(EditBindingServiceView view) {
        super(view);
    }

    public void updateBinding(int cardId, List<Integer> paymentMethodIds) {
        if (view != null) {
            view.showLoading();
        }
        compositeDisposable.add(dataManager.editCreditCard(cardId, null, null, paymentMethodIds)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HttpResultObserver<AddCreditCardResponse>() {
                    @Override
                    protected void onResult(HttpResult<AddCreditCardResponse> result) {
                        if (!isViewAttached()) {
                            return;
                        }
                        view.hideLoading();
                        view.onBindingUpdated();
                    }
                }));
    }
}
