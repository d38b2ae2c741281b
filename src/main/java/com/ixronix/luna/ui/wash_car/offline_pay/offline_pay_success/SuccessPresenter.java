/*
 * Presenter for the success screen, adding no behaviour beyond BasePresenter.
 */
package com.ixronix.luna.ui.wash_car.offline_pay.offline_pay_success;

import com.ixronix.luna.base.BasePresenter;

public final class SuccessPresenter extends BasePresenter<SuccessView> {

    public SuccessPresenter(SuccessView view) {
        super(view);
    }
}
