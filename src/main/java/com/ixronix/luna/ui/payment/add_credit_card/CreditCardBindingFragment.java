package com.ixronix.luna.ui.payment.add_credit_card;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.databinding.FragmentCreditCardBindingBinding;

/**
 * Shown while the server verifies a newly added card.
 */
public final class CreditCardBindingFragment extends BaseFragment {

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_credit_card_binding;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        FragmentCreditCardBindingBinding binding = FragmentCreditCardBindingBinding.bind(view);
        binding.ivCreditCard.setImageResource(R.drawable.bg_credit_card_default);
        binding.tvBindingContent.setText(R.string.addCreditCard_binding_content);
    }
}
