/*
 * Presenter bound to a TransferResultView through the BasePresenter constructor; declares no
 * methods of its own.
 */
package com.ixronix.luna.ui.transfer.transfer_result;

import com.ixronix.luna.base.BasePresenter;

public final class TransferResultPresenter extends BasePresenter<TransferResultView> {
    public TransferResultPresenter(TransferResultView transferResultView) {
        super(transferResultView);
    }
}
