package com.ixronix.luna.ui.order_record.parking;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.PaymentRecord;

import java.util.List;

public interface ParkingOrderRecordView extends BaseView {
    void showTransparentLoading();

    void showRecords(List<? extends PaymentRecord> records);

    void showReceipt(String receipt);
}
