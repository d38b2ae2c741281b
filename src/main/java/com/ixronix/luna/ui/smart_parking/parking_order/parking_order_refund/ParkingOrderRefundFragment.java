package com.ixronix.luna.ui.smart_parking.parking_order.parking_order_refund;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.databinding.FragmentParkingOrderRefundBinding;
import com.ixronix.luna.ui.smart_parking.parking_order.ParkingOrderListFragment;

public final class ParkingOrderRefundFragment extends ParkingOrderListFragment {
    public static final Factory factory = new Factory();

    private FragmentParkingOrderRefundBinding binding;

    public static final class Factory {
        private Factory() {
        }

        public ParkingOrderRefundFragment newInstance() {
            ParkingOrderRefundFragment fragment = new ParkingOrderRefundFragment();
            fragment.setArguments(new Bundle());
            return fragment;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_parking_order_refund;
    }

    @Override
    protected String[] statuses() {
        return new String[]{"BRUSH_BACK"};
    }

    @Override
    protected int statusText() {
        return R.string.orderRecord_status_refunded;
    }

    @Override
    protected void bind(View view) {
        binding = FragmentParkingOrderRefundBinding.bind(view);
    }

    @Override
    protected RecyclerView list() {
        return binding.rvOrderRefund;
    }

    @Override
    protected View emptyView() {
        return binding.llNoOrder;
    }

    @Override
    protected View loadingView() {
        return binding.layoutLoadingPage.getRoot();
    }
}
