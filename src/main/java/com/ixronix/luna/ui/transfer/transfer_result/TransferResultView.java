/*
 * Contract for the result screen; adds nothing to BaseView.
 */
package com.ixronix.luna.ui.transfer.transfer_result;

import com.ixronix.luna.base.BaseView;

public interface TransferResultView extends BaseView {
}
