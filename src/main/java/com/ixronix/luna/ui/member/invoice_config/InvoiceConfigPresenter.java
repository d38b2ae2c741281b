/*
 * Declares the call that saves an invoice option, plus a static helper that nulls chosen arguments
 * before passing them on.
 */
package com.ixronix.luna.ui.member.invoice_config;

import androidx.annotation.Nullable;

public interface InvoiceConfigPresenter {
	void updateInvoiceConfig(@Nullable String type, @Nullable String address, @Nullable String phone,
	    @Nullable String citizen, @Nullable String donation, @Nullable String taxId, @Nullable String title);


	final class PresenterDefaults {
		/**
		 * Each set bit of flag replaces one argument with null, in parameter order from 0x01 for
		 * type to 0x40 for title, then forwards to presenter; e.g. flag 0x06 nulls address and
		 * phone. A non-null last argument throws.
		 */
		public static void updateInvoiceConfig(final InvoiceConfigPresenter presenter, @Nullable String type, @Nullable String address, @Nullable String phone, @Nullable String citizen, @Nullable String donation, @Nullable String taxId, @Nullable String title, final int flag, final Object ignored) {
			if (ignored != null) {
				throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateInvoiceConfig");
			}
			if (0 != (flag & 0x01)) {
				type = null;
			}
			if (0 != (flag & 0x02)) {
				address = null;
			}
			if (0 != (flag & 0x04)) {
				phone = null;
			}
			if (0 != (flag & 0x08)) {
				citizen = null;
			}
			if (0 != (flag & 0x10)) {
				donation = null;
			}
			if (0 != (flag & 0x20)) {
				taxId = null;
			}
			if (0 != (flag & 0x40)) {
				title = null;
			}
			presenter.updateInvoiceConfig(type, address, phone, citizen, donation, taxId, title);
		}
	}
}
