package com.ixronix.luna.ui.payment.add_credit_card;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.databinding.FragmentAddCreditCardResultBinding;

/**
 * Outcome of adding a card. On failure the detail names what was refused and retry goes back to
 * the card input.
 */
public final class AddCreditCardResultFragment extends BaseFragment {

    public interface Listener {
        void onResultConfirmed(boolean success);

        void onRetry();
    }

    private Listener listener;

    static AddCreditCardResultFragment newInstance(boolean success, String failureDetail) {
        Bundle args = new Bundle();
        args.putBoolean("KEY_SUCCESS", success);
        args.putString("KEY_FAILURE_DETAIL", failureDetail);
        AddCreditCardResultFragment fragment = new AddCreditCardResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_add_credit_card_result;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        listener = activity instanceof Listener ? (Listener) activity : null;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        FragmentAddCreditCardResultBinding binding = FragmentAddCreditCardResultBinding.bind(view);
        boolean success = requireArguments().getBoolean("KEY_SUCCESS");
        String detail = requireArguments().getString("KEY_FAILURE_DETAIL");
        binding.ivStatus.setImageResource(success ? R.drawable.img_indicate_toast_success : R.drawable.img_indicate_alert_caution);
        binding.tvTitle.setText(success ? R.string.addCreditCard_result_success_title : R.string.addCreditCard_result_failure_title);
        binding.tvContent.setText(success ? R.string.addCreditCard_result_success_content : R.string.addCreditCard_result_failure_content);
        binding.tvFailureDetail.setVisibility(detail == null ? View.GONE : View.VISIBLE);
        binding.tvFailureDetail.setText(detail);
        binding.btnRetry.setVisibility(success ? View.GONE : View.VISIBLE);
        binding.btnConfirm.setOnClickListener(v -> {
            if (listener != null) {
                listener.onResultConfirmed(success);
            }
        });
        binding.btnRetry.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRetry();
            }
        });
    }
}
