/*
 * Callbacks that the transfer presenter and its result observer use to report errors and the final
 * outcome.
 */
package com.ixronix.luna.ui.transfer;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.TransferType;

public interface TransferView extends BaseView {

    void onTransferFinished(boolean isSuccess, TransferType type);

    void showToast(int messageResId);

}
