package com.ixronix.luna.ui.smart_parking.parking_order;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.PaymentRecord;

import java.util.List;

public interface ParkingOrderListView extends BaseView {
    void showOrders(List<PaymentRecord> orders);

    void showReceipt(String receipt);
}
