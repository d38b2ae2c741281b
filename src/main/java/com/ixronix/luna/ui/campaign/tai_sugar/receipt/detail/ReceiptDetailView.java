/*
 * Contract for the receipt detail screen that adds nothing to BaseView.
 */
package com.ixronix.luna.ui.campaign.tai_sugar.receipt.detail;

import com.ixronix.luna.base.BaseView;

public interface ReceiptDetailView extends BaseView {
}
