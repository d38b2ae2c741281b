/*
 * Presenter for the additional-service page; getUser returns the current user from the inherited
 * dataManager for the survey link.
 */
package com.ixronix.luna.ui.car_trade_intro.additional_service;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.User;

public class AdditionalServicePresenter extends BasePresenter<AdditionalServiceView> {
    public AdditionalServicePresenter(AdditionalServiceView view) {
        super(view);
    }

    public User getUser() {
        return dataManager.getCurrentUser();
    }
}
