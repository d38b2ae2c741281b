package com.ixronix.luna.ui.wash_car.offline_pay.offline_pay_waiting;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;

/**
 * Shown while the user pays a wash in cash at the counter; reports the plant's answer.
 */
public final class OfflinePayWaitingFragment extends BaseFragment implements OfflinePayWaitingView {

    public static final Companion Companion = new Companion();

    public interface PaymentResultListener {
        void onPaymentSucceeded();

        void onPaymentFailed();
    }

    public static final class Companion {
        private Companion() {
        }

        public OfflinePayWaitingFragment newInstance(int orderId) {
            Bundle args = new Bundle();
            args.putInt("ARG_ORDER_ID", orderId);
            OfflinePayWaitingFragment fragment = new OfflinePayWaitingFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    private PaymentResultListener listener;
    private OfflinePayWaitingPresenter presenter;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_offline_pay_waiting;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        listener = activity instanceof PaymentResultListener ? (PaymentResultListener) activity : null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (presenter == null) {
            presenter = new OfflinePayWaitingPresenter(this);
        }
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        presenter.waitForPayment(requireArguments().getInt("ARG_ORDER_ID", -1));
    }

    @Override
    public void onOrderPaid() {
        if (listener != null) {
            listener.onPaymentSucceeded();
        }
    }

    @Override
    public void onOrderFailed() {
        if (listener != null) {
            listener.onPaymentFailed();
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onDestroy() {
        presenter.detach();
        super.onDestroy();
    }
}
