package com.ixronix.luna.ui.smart_parking.parking_order.parking_order_uncompleted;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.databinding.FragmentParkingOrderUncompletedBinding;
import com.ixronix.luna.ui.smart_parking.parking_order.ParkingOrderListFragment;

public final class ParkingOrderUncompletedFragment extends ParkingOrderListFragment {
    public static final Factory factory = new Factory();

    private FragmentParkingOrderUncompletedBinding binding;

    public static final class Factory {
        private Factory() {
        }

        public ParkingOrderUncompletedFragment newInstance() {
            ParkingOrderUncompletedFragment fragment = new ParkingOrderUncompletedFragment();
            fragment.setArguments(new Bundle());
            return fragment;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_parking_order_uncompleted;
    }

    @Override
    protected String[] statuses() {
        return new String[]{"UNPAID", "FAIL"};
    }

    @Override
    protected int statusText() {
        return R.string.orderRecord_status_incomplete;
    }

    @Override
    protected void bind(View view) {
        binding = FragmentParkingOrderUncompletedBinding.bind(view);
    }

    @Override
    protected RecyclerView list() {
        return binding.rvOrderUnCompleted;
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
