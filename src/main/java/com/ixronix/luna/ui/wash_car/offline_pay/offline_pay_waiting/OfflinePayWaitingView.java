package com.ixronix.luna.ui.wash_car.offline_pay.offline_pay_waiting;

import com.ixronix.luna.base.BaseView;

public interface OfflinePayWaitingView extends BaseView {
    void onOrderPaid();

    void onOrderFailed();
}
