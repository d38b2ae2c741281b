/*
 * Presenter for the redeem success screen; it only binds the view to BasePresenter.
 */
package com.ixronix.luna.ui.bonus.redeem_gift_voucher.redeem_success;

import com.ixronix.luna.base.BasePresenter;

public final class RedeemSuccessPresenter extends BasePresenter<RedeemSuccessView> {

    public RedeemSuccessPresenter(RedeemSuccessView view) {
        super(view);
    }

}
