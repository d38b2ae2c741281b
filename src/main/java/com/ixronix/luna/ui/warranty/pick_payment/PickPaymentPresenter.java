/*
 * Presenter for the warranty payment screen that starts three server requests through the
 * inherited dataManager: add coupon, user bonus and credit card list. Each request shows a
 * progress or loading state and switches delivery to the Android main thread. Each request is then
 * handed to its own subscriber, which reads the view back through getPaymentView. The user bonus
 * is cached in bonusCount, which UserBonusSubscriber fills, so later loadUserBonus calls skip the
 * network.
 */
package com.ixronix.luna.ui.warranty.pick_payment;

import com.ixronix.luna.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

public final class PickPaymentPresenter extends BasePresenter<PaymentView> {

    // the variable represents user bonus in warranty payment screen.
    Double bonusCount = null;

    public PickPaymentPresenter(PaymentView view) {
        super(view);
    }

    // Gives the subscribers access to the attached view.
    PaymentView getPaymentView() {
        return view;
    }

    public void addCoupon(String type, String code, int amount, Integer threshold, Integer proId) {
        if (view != null) view.showProgress();
        compositeDisposable.add(
            dataManager.addCoupon(code, type, amount, threshold, proId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new AddCouponSubscriber(this))
        );
    }

    public void loadUserBonus() {

        // reuse the bonus once it has been loaded.
        if (bonusCount != null) {
            if (view != null) view.showTotalPrice(bonusCount);
            return;
        }

        if (view != null) view.showProgress();
        compositeDisposable.add(
            dataManager.getUserBonus()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new UserBonusSubscriber(this))
        );
    }

    public void loadCreditCards() {
        if (view != null) view.showLoading();

        compositeDisposable.add(
            dataManager.getCreditCards()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CreditCardListSubscriber(this))
        );
    }
}
