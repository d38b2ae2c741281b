/*
 * Presenter for the feature page that only answers whether a user is logged in, via dataManager.
 */
package com.ixronix.luna.ui.car_trade_intro.feature;

import com.ixronix.luna.base.BasePresenter;

public final class FeaturePresenter extends BasePresenter<FeatureView> {
    public FeaturePresenter(FeatureView view) { super(view); }

    public boolean isLoggedIn() {
        return dataManager.isLoggedIn();
    }
}
