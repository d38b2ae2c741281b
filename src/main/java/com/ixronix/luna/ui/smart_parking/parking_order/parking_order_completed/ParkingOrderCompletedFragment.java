package com.ixronix.luna.ui.smart_parking.parking_order.parking_order_completed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.databinding.FragmentParkingOrderCompletedBinding;
import com.ixronix.luna.ui.smart_parking.parking_order.ParkingOrderListFragment;

public final class ParkingOrderCompletedFragment extends ParkingOrderListFragment {
    public static final Factory factory = new Factory();

    private FragmentParkingOrderCompletedBinding binding;

    public static final class Factory {
        private Factory() {
        }

        public ParkingOrderCompletedFragment newInstance() {
            ParkingOrderCompletedFragment fragment = new ParkingOrderCompletedFragment();
            fragment.setArguments(new Bundle());
            return fragment;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_parking_order_completed;
    }

    @Override
    protected String[] statuses() {
        return new String[]{"PAID", "OFFLINE_PAID"};
    }

    @Override
    protected int statusText() {
        return R.string.orderRecord_status_completed;
    }

    @Override
    protected void bind(View view) {
        binding = FragmentParkingOrderCompletedBinding.bind(view);
    }

    @Override
    protected RecyclerView list() {
        return binding.rvOrderCompleted;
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
