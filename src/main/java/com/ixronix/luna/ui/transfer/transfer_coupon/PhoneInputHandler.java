/*
 * Text-change callback for the coupon screen's receiver phone field that validates each new value
 * and toggles the confirm button on the binding it was built with.
 */
package com.ixronix.luna.ui.transfer.transfer_coupon;

import kotlin.jvm.functions.Function1;
import com.ixronix.luna.databinding.FragmentTransferCouponBinding;
import com.ixronix.luna.util.EmailValidator;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

// Enables the confirm button only while the receiver phone is valid.
final class PhoneInputHandler extends Lambda implements Function1 {
    PhoneInputHandler(FragmentTransferCouponBinding binding) {
        super(1);
        this.binding = binding;
    }

    @Override
    public Object invoke(Object o) {
        this.onPhoneChanged((String) o);
        return Unit.INSTANCE;
    }

    public final void onPhoneChanged(String receiverPhone) {
        boolean valid = EmailValidator.isValidPhone(receiverPhone);
        binding.ebvConfirm.setBtnPrimaryIsEnabled(valid);
    }

    /**
     * The whole screen binding is kept because ebvConfirm lies outside the receiver-info layout.
     */
    final FragmentTransferCouponBinding binding;
}
