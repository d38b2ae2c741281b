/*
 * Presenter for BonusPageView that only passes the view on to BasePresenter.
 */
package com.ixronix.luna.ui.bonus;

import com.ixronix.luna.base.BasePresenter;

public class BonusPresenter extends BasePresenter<BonusPageView> {
    public BonusPresenter(BonusPageView view) {
        super(view);
    }
}
