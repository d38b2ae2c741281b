package com.ixronix.luna.ui.smart_parking.parking_set;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.databinding.FragmentParkingSetFinishBinding;

/**
 * Set-up done: how parking works from here. The button returns to the parking list with
 * RESULT_OK.
 */
public final class ParkingSetFinishFragment extends BaseFragment {

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_parking_set_finish;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
    }

    @Override
    protected void initViews(View view, Bundle extra) {
        FragmentParkingSetFinishBinding binding = FragmentParkingSetFinishBinding.bind(view);
        binding.tvEnjoyParkingService.setText(R.string.parkingSet_finish_title);
        binding.tvLicensePlate.setText(R.string.parkingSet_step_licensePlate);
        binding.tvPay.setText(R.string.parkingSet_step_payment);
        binding.tvGoToParking.setText(R.string.parkingSet_finish_goToParking);
        binding.tvStartParking.setText(R.string.parkingSet_finish_startParking);
        binding.btnGoToParkingList.setText(R.string.parkingSet_finish_goToParkingList);
        binding.btnGoToParkingList.setOnClickListener(v -> {
            Activity activity = getActivity();
            if (activity != null) {
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        });
    }
}
