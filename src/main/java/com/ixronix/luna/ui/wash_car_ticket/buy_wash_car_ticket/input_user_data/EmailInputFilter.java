/*
 * Removes spaces typed or pasted into the email field, rewriting the field and moving the cursor
 * to the end whenever one was removed.
 */
package com.ixronix.luna.ui.wash_car_ticket.buy_wash_car_ticket.input_user_data;

import com.ixronix.luna.databinding.FragmentInputUserDataNewBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class EmailInputFilter implements Function1 {
    final FragmentInputUserDataNewBinding binding;

    EmailInputFilter(FragmentInputUserDataNewBinding binding) {
        this.binding = binding;
    }

    // Strips spaces from the email field, keeping the cursor at the end
    public void filter(String text) {
        String filteredText = text.replace(" ", "");
        // Comparing first means the field is rewritten only when a space was removed, so the
        // change caused by this setText finds nothing to strip. For example, "a b@c" becomes
        // "ab@c" with the cursor at 4.
        if (!text.equals(filteredText)) {
            binding.etEmail.setText(filteredText);
            binding.etEmail.setSelection(filteredText.length());
        }
    }

    @Override
    public Object invoke(Object text) {
        filter((String) text);
        return Unit.INSTANCE;
    }
}
