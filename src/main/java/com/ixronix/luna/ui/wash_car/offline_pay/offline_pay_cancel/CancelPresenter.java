/*
 * Presenter for the cancel screen, adding no behaviour beyond BasePresenter.
 */
package com.ixronix.luna.ui.wash_car.offline_pay.offline_pay_cancel;

import com.ixronix.luna.base.BasePresenter;

public final class CancelPresenter extends BasePresenter<CancelView> {

    public CancelPresenter(CancelView view) {
        super(view);
    }
}
