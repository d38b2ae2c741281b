/*
 * Presenter for the receipt detail view; it only passes the view to BasePresenter.
 */
package com.ixronix.luna.ui.campaign.tai_sugar.receipt.detail;

import com.ixronix.luna.base.BasePresenter;

public final class ReceiptDetailPresenter extends BasePresenter<ReceiptDetailView> {
    public ReceiptDetailPresenter(ReceiptDetailView view) {
        super(view);
    }
}
