/*
 * Result screen callbacks that set invoice button visibility from an amount and display invoice
 * text.
 */
package com.ixronix.luna.ui.warranty.result;

import androidx.annotation.Nullable;

import com.ixronix.luna.base.BaseView;

public interface WarrantyResultView extends BaseView {

    void setButtonVisibility(int availableAmount);

    void openInvoice(@Nullable String invoice);
}
