/*
 * Contract for the notice screen; adds nothing to BaseView.
 */
package com.ixronix.luna.ui.transfer.transfer_notice;

import com.ixronix.luna.base.BaseView;

public interface TransferNoticeView extends BaseView {
}
