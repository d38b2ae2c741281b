/*
 * Loads the data for the card-choice screen: the saved card list and the user's bonus balance.
 * Each load shows loading on the view and subscribes to a data manager request. Results are
 * delivered on the Android main thread, and the subscription is kept in compositeDisposable. The
 * subscriber classes show the result and hide loading. The bonus is cached after its first
 * response, so later loadUserBonus calls answer at once.
 */
package com.ixronix.luna.ui.wash_car_ticket.buy_wash_car_ticket.choose_credit_card;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.base.BaseView;

import io.reactivex.android.schedulers.AndroidSchedulers;

public final class CreditCardPresenter extends BasePresenter<CreditCardView> {
    /**
     * null until UserBonusSubscriber stores the first bonus response.
     */
    private Double cachedBonus = null;

    public CreditCardPresenter(CreditCardView creditCardView) {
        super(creditCardView);
    }

    /**
     * Static accessors that let the subscriber classes reach the view and the cache.
     */
    public static final BaseView viewOf(CreditCardPresenter presenter) {
        return presenter.view;
    }

    public static final void setCachedBonus(CreditCardPresenter presenter, Double bonus) {
        presenter.cachedBonus = bonus;
    }

    public void loadCreditCards() {
        CreditCardView creditCardView = this.view;
        if (creditCardView != null) {
            creditCardView.showLoading();
        }
        this.compositeDisposable.add(dataManager.getCreditCardList().observeOn(AndroidSchedulers.mainThread()).subscribeWith(new CreditCardListSubscriber(this)));
    }

    public void loadUserBonus() {
        Double bonus = cachedBonus;
        // A cached bonus skips both the loading indicator and the request.
        if (bonus != null) {
            CreditCardView creditCardView = this.view;
            if (creditCardView != null) {
                creditCardView.showUserBonus(bonus);
                return;
            }
            return;
        }
        CreditCardView creditCardView = this.view;
        if (creditCardView != null) {
            creditCardView.showLoading();
        }
        this.compositeDisposable.add(dataManager.getUserBonus().observeOn(AndroidSchedulers.mainThread()).subscribeWith(new UserBonusSubscriber(this)));
    }
}
