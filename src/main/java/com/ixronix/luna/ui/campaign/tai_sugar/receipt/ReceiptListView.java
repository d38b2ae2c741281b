package com.ixronix.luna.ui.campaign.tai_sugar.receipt;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.Receipt;

import java.util.List;

public interface ReceiptListView extends BaseView {

    void showReceipts(List<Receipt> receipts);
}
