package com.ixronix.luna.ui.payment.manage_my_credit_card.edit_credit_card.edit_binding_service;

import com.ixronix.luna.base.BaseView;

public interface EditBindingServiceView extends BaseView {
    void onBindingUpdated();
}
