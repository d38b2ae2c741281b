package com.ixronix.luna.ui.smart_parking.parking_process;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.databinding.FragmentParkingProcessBinding;
import com.ixronix.luna.ui.smart_parking.SmartParkingCallback;

/**
 * How automatic-billing parking works (set plate and card, then just drive in and out), with a
 * button that opens the set-up.
 */
public final class ParkingProcessFragment extends BaseFragment {
    public static final Factory factory = new Factory();

    private SmartParkingCallback callback;

    public static final class Factory {
        private Factory() {
        }

        public ParkingProcessFragment create() {
            ParkingProcessFragment fragment = new ParkingProcessFragment();
            fragment.setArguments(new Bundle());
            return fragment;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_parking_process;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        callback = activity instanceof SmartParkingCallback ? (SmartParkingCallback) activity : null;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        FragmentParkingProcessBinding binding = FragmentParkingProcessBinding.bind(view);
        binding.tvStep1.setText(R.string.parkingProcess_step1);
        binding.tvStep2.setText(R.string.parkingProcess_step2);
        binding.btnSetParking.setOnClickListener(v -> {
            if (callback != null) {
                callback.onParkingSetRequested();
            }
        });
    }
}
