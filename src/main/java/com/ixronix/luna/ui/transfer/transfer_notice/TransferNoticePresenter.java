/*
 * Presenter bound to a TransferNoticeView through the BasePresenter constructor; declares no
 * methods of its own.
 */
package com.ixronix.luna.ui.transfer.transfer_notice;

import com.ixronix.luna.base.BasePresenter;

public final class TransferNoticePresenter extends BasePresenter<TransferNoticeView> {
    public TransferNoticePresenter(TransferNoticeView transferNoticeView) {
        super(transferNoticeView);
    }
}
