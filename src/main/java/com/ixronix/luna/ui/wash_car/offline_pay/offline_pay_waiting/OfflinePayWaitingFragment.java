package com.ixronix.luna.ui.wash_car.offline_pay.offline_pay_waiting;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.PaymentRecord;
import com.ixronix.luna.repository.DataRepository;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Waits while the wash is paid in cash at the counter: asks for the order every few seconds until
 * it is paid (success) or no longer unpaid (failure).
 */
public class OfflinePayWaitingFragment extends BaseFragment {

    public static final Companion Companion = new Companion();

    private static final String ARG_ORDER_ID = "ARG_ORDER_ID";
    private static final long POLL_SECONDS = 5;

    private PaymentResultListener listener;
    private Disposable polling;

    public interface PaymentResultListener {
        void onPaymentSucceeded();

        void onPaymentFailed();

        void onCancelPayment();

        void onShowOrderRecord();
    }

    public static final class Companion {
        private Companion() {
        }

        public OfflinePayWaitingFragment newInstance(int orderId) {
            Bundle args = new Bundle();
            args.putInt(ARG_ORDER_ID, orderId);
            OfflinePayWaitingFragment fragment = new OfflinePayWaitingFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_offline_pay_waiting;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        if (activity instanceof PaymentResultListener) {
            listener = (PaymentResultListener) activity;
        }
    }

    @Override
    protected void initViews(View view, Bundle extra) {
        int orderId = getArguments() == null ? -1 : getArguments().getInt(ARG_ORDER_ID, -1);
        polling = Observable.interval(0, POLL_SECONDS, TimeUnit.SECONDS)
                .concatMap(tick -> DataRepository.getInstance().getPaymentRecord(orderId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onRecord(result.getData() == null ? null : result.getData().getData()),
                        error -> {
                            if (listener != null) {
                                listener.onPaymentFailed();
                            }
                        });
    }

    private void onRecord(PaymentRecord record) {
        if (record == null || record.getStatus() == null || "UNPAID".equals(record.getStatus()) || listener == null) {
            return;
        }
        polling.dispose();
        if ("PAID".equals(record.getStatus())) {
            listener.onPaymentSucceeded();
        } else {
            listener.onPaymentFailed();
        }
    }

    @Override
    public void onDestroyView() {
        if (polling != null) {
            polling.dispose();
        }
        super.onDestroyView();
    }
}
