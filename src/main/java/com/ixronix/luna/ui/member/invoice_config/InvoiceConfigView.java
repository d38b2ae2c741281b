/*
 * Callbacks the presenter uses to fill the invoice fields, show the validation dialog, messages or
 * errors, and finish the screen.
 */
package com.ixronix.luna.ui.member.invoice_config;

import com.ixronix.luna.base.BaseView;

public interface InvoiceConfigView extends BaseView {
	void showProfileValidateDialog();
	void showInvoiceConfig(final String type, final String memberAddress, final String phone,
	    final String citizenCode, final String donationCode, final String taxId, final String title);
	void showError();
	void finishWithResult();
	void showMessage(int resId);
}
