package com.ixronix.luna.ui.payment.add_credit_card;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.request.InputCreditCard;
import com.ixronix.luna.data.model.response.AddCreditCardResponse;
import com.ixronix.luna.data.model.response.CheckPaymentVerify;
import com.ixronix.luna.data.model.response.CheckPaymentVerifyResponse;
import com.ixronix.luna.data.model.response.HttpError;
import com.ixronix.luna.data.model.response.HttpResult;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Adds a card for the chosen services, then asks after the server's verification (it tells how
 * many seconds that takes) which wash plants refused the card.
 */
public final class AddCreditCardPresenter extends BasePresenter<AddCreditCardView> {

    public AddCreditCardPresenter(AddCreditCardView view) {
        super(view);
    }

    public void addCard(InputCreditCard card, List<Integer> washCarPlantIds) {
        if (view != null) {
            view.showLoading();
        }
        compositeDisposable.add(dataManager.addCreditCard(card.getCreditCardNumber(), card.getExpiryMonth(), card.getExpiryYear(),
                        card.getCvv(), null, null, washCarPlantIds)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HttpResultObserver<AddCreditCardResponse>() {
                    @Override
                    protected void onResult(HttpResult<AddCreditCardResponse> result) {
                        if (!isViewAttached()) {
                            return;
                        }
                        view.hideLoading();
                        AddCreditCardResponse.Data data = result.getData() == null ? null : result.getData().getData();
                        if (data == null || data.getUserCreditCardId() == null) {
                            view.showAddFailed(null);
                            return;
                        }
                        Integer seconds = data.getApproximatelyTime();
                        view.onCardAdded(data.getUserCreditCardId(), seconds == null ? 0 : seconds);
                    }

                    @Override
                    protected void handleHttpError(HttpError error) {
                        if (!isViewAttached()) {
                            return;
                        }
                        view.hideLoading();
                        view.showAddFailed(error.getMessage());
                    }
                }));
    }

    public void checkVerify(int cardId, int delaySeconds) {
        compositeDisposable.add(Observable.timer(Math.max(delaySeconds, 0), TimeUnit.SECONDS)
                .flatMap(tick -> dataManager.checkPaymentVerify(cardId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HttpResultObserver<CheckPaymentVerifyResponse>() {
                    @Override
                    protected void onResult(HttpResult<CheckPaymentVerifyResponse> result) {
                        if (!isViewAttached()) {
                            return;
                        }
                        CheckPaymentVerifyResponse.Data data = result.getData() == null ? null : result.getData().getData();
                        List<CheckPaymentVerify> failed = data == null ? null : data.getFailedWashCarPlants();
                        view.showVerifyResult(failed == null ? Collections.emptyList() : failed);
                    }

                    @Override
                    protected void handleHttpError(HttpError error) {
                        if (!isViewAttached()) {
                            return;
                        }
                        view.showAddFailed(error.getMessage());
                    }
                }));
    }
}
