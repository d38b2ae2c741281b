/*
 * Forwards edits in the inline credit card entry form to the adapter's PaymentSelectionListener,
 * paired with the set-default checkbox state, so the listener sees the latest typed card data.
 */
package com.ixronix.luna.ui.warranty.pick_payment;

import com.ixronix.luna.data.model.request.InputCreditCard;
import com.ixronix.luna.databinding.ItemPaymentInputPaymentInfoBinding;
import com.ixronix.luna.util.custom_view.InputCreditCardView;

public final class InputCardChangeListener implements InputCreditCardView.Listener {
  final ItemPaymentInputPaymentInfoBinding binding;
  final PaymentMethodAdapter adapter;

  InputCardChangeListener(ItemPaymentInputPaymentInfoBinding binding, PaymentMethodAdapter adapter) {
    this.binding = binding;
    this.adapter = adapter;
  }

  @Override
  public void onDataChange(boolean correct) {
    // Reads the form data and checkbox at call time; forwarded whether or not the input row is
    // checked.
    InputCreditCard data = binding.vInputCreditCard.getData();
    if (adapter.listener != null) {
      adapter.listener.onInputPaymentChanged(data, binding.cbSetDefault.isChecked());
    }
  }
}
