/*
 * Text-change callback that recomputes whether the confirm button is enabled from the receiver
 * text on every call, so the button follows the input's validity as it changes.
 */
package com.ixronix.luna.ui.transfer.transfer_gift_voucher;

import kotlin.jvm.functions.Function1;
import com.ixronix.luna.databinding.FragmentTransferGiftVoucherBinding;
import com.ixronix.luna.util.EmailValidator;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

// Enables the confirm button only while the entered receiver is valid.
final class ReceiverPhoneListener extends Lambda implements Function1 {
    /**
     * Binding whose confirm button is toggled; set once in the constructor.
     */
    final FragmentTransferGiftVoucherBinding binding;

    ReceiverPhoneListener(FragmentTransferGiftVoucherBinding binding) {
        super(1);
        this.binding = binding;
    }

    /**
     * Untyped Function1 entry point: casts the argument to String, so a non-String value throws
     * ClassCastException, and always returns Unit.
     */
    @Override
    public Object invoke(Object o) {
        invoke((String) o);
        return Unit.INSTANCE;
    }

    public final void invoke(String receiverPhone) {
        this.binding.ebvConfirm.setBtnPrimaryIsEnabled(EmailValidator.isValidPhone(receiverPhone));
    }
}
