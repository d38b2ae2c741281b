/*
 * Lets callers supply only some addReceipt arguments: addReceiptWithDefaults replaces each
 * argument whose mask bit is set with null, then delegates to the sink.
 */
package com.ixronix.luna.ui.campaign.tai_sugar.receipt.input;

public interface ReceiptSink {

    void addReceipt(String receiptNumber, String date, String qrCode, String cost, String randomCode, String remark);

    final class DefaultImpls {
        // Bits of mask mark arguments that fall back to their default of null
        public static void addReceiptWithDefaults(ReceiptSink sink, String receiptNumber, String date, String qrCode,
                String cost, String randomCode, String remark, int mask, Object marker) {
            // Callers must pass a null marker; any other value throws.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addReceipt");
            }
            // Bit 4 clears qrCode, 8 cost, 0x10 randomCode and 0x20 remark, e.g. mask 40 (0x28)
            // nulls cost and remark; receiptNumber and date pass unchanged.
            sink.addReceipt(receiptNumber, date, (mask & 4) != 0 ? null : qrCode, (mask & 8) != 0 ? null : cost,
                    (mask & 0x10) != 0 ? null : randomCode, (mask & 0x20) != 0 ? null : remark);
        }
    }

}
