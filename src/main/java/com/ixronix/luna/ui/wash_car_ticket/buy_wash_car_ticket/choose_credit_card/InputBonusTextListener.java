/*
 * Receives text from the bonus amount field and turns it into the adapter's typed bonus amount,
 * writing a clamped value back to the field when needed.
 */
package com.ixronix.luna.ui.wash_car_ticket.buy_wash_car_ticket.choose_credit_card;

import com.ixronix.luna.databinding.ItemInputBonusDiscountBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Clamps the typed bonus amount to the usable maximum and notifies the adapter's listener.
 */
final class InputBonusTextListener extends Lambda implements Function1 {
    final BonusDiscountAdapter adapter;
    final ItemInputBonusDiscountBinding binding;

    InputBonusTextListener(BonusDiscountAdapter adapter, ItemInputBonusDiscountBinding binding) {
        super(1);
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void onBonusInput(String text) {
        Intrinsics.checkNotNullParameter(text, "it");
        // Text that is not an integer, such as an empty field, is ignored: the stored amount stays
        // and the listener is not told.
        Integer amount = StringsKt.toIntOrNull(text);
        if (amount == null) {
            return;
        }

        int typedAmount = amount.intValue();
        // An unchanged value skips the update, but the listener is still notified below.
        if (this.adapter.getInputAmount() != typedAmount) {
            int usableMax = Math.min((int) BonusDiscountAdapter.totalBonus(this.adapter), BonusDiscountAdapter.maxBonus(this.adapter));
            // totalBonus 120.9 and maxBonus 100 give a limit of 100. Typing 250 stores 100 and
            // rewrites the field to show it.
            if (typedAmount > usableMax) {
                this.adapter.setInputAmount(usableMax);
                // If this rewrite fires the text hook again, the new text equals the stored
                // amount, so the amount is not changed a second time.
                this.binding.etBonus.setText(String.valueOf(this.adapter.getInputAmount()));
            } else {
                this.adapter.setInputAmount(typedAmount);
            }
        }
        BonusDiscountAdapter.listener(this.adapter).onBonusChanged();
    }

    @Override
    public Object invoke(Object text) {
        // Function1 entry point; the argument is cast to String.
        onBonusInput((String) text);
        return Unit.INSTANCE;
    }
}
