/*
 * Runs the two network calls of the default-payment screen for one wash car plant, whose id must
 * be set first through setWashCarPlantId. Each call shows the view's loading overlay, subscribes
 * an observer on the main thread and keeps the subscription in the presenter's composite
 * disposable. The observers read the view back through the static getView accessor.
 */
package com.ixronix.luna.ui.payment.manage_my_credit_card.wash_car_default_payment.set_wash_car_plant_default_payment;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.base.BaseView;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class SetWashCarPlantDefaultPaymentPresenter extends BasePresenter<SetWashCarPlantDefaultPaymentView> {

    private Integer washCarPlantId;
        public SetWashCarPlantDefaultPaymentPresenter(SetWashCarPlantDefaultPaymentView view) {
            super(view);
        }

    /**
     * Static accessor that lets the separate observer classes reach this presenter's view field.
     */
    public static final BaseView getView(SetWashCarPlantDefaultPaymentPresenter presenter) {
        return presenter.view;
    }

    public void loadCreditCards() {
        BaseView baseView = (SetWashCarPlantDefaultPaymentView) this.view;
        if (baseView != null) {
            baseView.showLoading();
        }
        Integer washCarPlantId = this.washCarPlantId;
        if (washCarPlantId == null) {
            return;
        }
        // Results are observed on the main thread because the observer updates views.
        compositeDisposable.add(dataManager.getWashCarPlantCreditCards(washCarPlantId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new CreditCardListObserver(this)));
    }

    public void saveDefaultCard(Integer creditCardId) {
        BaseView baseView = (SetWashCarPlantDefaultPaymentView) this.view;
        if (baseView != null) {
            baseView.showLoading();
        }
        Integer washCarPlantId = this.washCarPlantId;
        if (washCarPlantId == null) {
            return;
        }
        // A null creditCardId is sent as is; the fragment passes null after the user confirms
        // saving with no card selected.
        compositeDisposable.add(dataManager.setWashCarPlantDefaultPayment(washCarPlantId, creditCardId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new SaveDefaultPaymentObserver(this)));
    }

    public final void setWashCarPlantId(Integer num) {
        this.washCarPlantId = num;
    }
}
