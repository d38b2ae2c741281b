package com.ixronix.luna.ui.payment.add_credit_card;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.request.InputCreditCard;
import com.ixronix.luna.databinding.FragmentInputCreditCardInfoBinding;

/**
 * Card number, expiry and CVV; next is enabled once all three are valid.
 */
public final class InputCreditCardInfoFragment extends BaseFragment {

    public interface Listener {
        void onCardEntered(InputCreditCard card);
    }

    private Listener listener;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_input_credit_card_info;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        listener = activity instanceof Listener ? (Listener) activity : null;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        FragmentInputCreditCardInfoBinding binding = FragmentInputCreditCardInfoBinding.bind(view);
        binding.ebvButtons.setBtnPrimaryIsEnabled(binding.vInputCreditCard.getData() != null);
        binding.vInputCreditCard.setListener(binding.ebvButtons::setBtnPrimaryIsEnabled);
        binding.ebvButtons.addBtnPrimaryClickedListener(v -> {
            InputCreditCard card = binding.vInputCreditCard.getData();
            if (card != null && listener != null) {
                listener.onCardEntered(card);
            }
        });
    }
}
