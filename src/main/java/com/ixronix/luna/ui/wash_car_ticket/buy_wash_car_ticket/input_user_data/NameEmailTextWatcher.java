/*
 * Enables the Next button only while both the name and email fields are non-empty, recomputed on
 * each text change in either field.
 */
package com.ixronix.luna.ui.wash_car_ticket.buy_wash_car_ticket.input_user_data;

import android.text.Editable;
import android.text.TextWatcher;

import com.ixronix.luna.databinding.FragmentInputUserDataNewBinding;

public final class NameEmailTextWatcher implements TextWatcher {
    final FragmentInputUserDataNewBinding binding;

    NameEmailTextWatcher(FragmentInputUserDataNewBinding binding) {
        this.binding = binding;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads both fields rather than s, so one instance serves both; for example, name "A" with
        // an empty email disables the button.
        CharSequence name = binding.etName.getText();
        CharSequence email = binding.etEmail.getText();
        binding.btnNextStep.setEnabled(name != null && name.length() > 0 && email != null && email.length() > 0);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
