package com.ixronix.luna.ui.transfer_record;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.TransferRecord;

import java.util.List;

public interface TransferRecordView extends BaseView {

    void showRecords(List<TransferRecord> records);
}
