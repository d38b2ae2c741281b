package com.ixronix.luna.ui.smart_parking.parking_set;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;

/**
 * Smart parking set-up: the steps (a car with its plate, a parking payment card), then the
 * finish page, whose button ends the screen with RESULT_OK.
 */
public final class ParkingSetActivity extends BaseActivity {

    public static final Launcher LAUNCHER = new Launcher();

    public static final class Launcher {
        private Launcher() {
        }

        public Intent createIntent(Context context) {
            return new Intent(context, ParkingSetActivity.class);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_parking_set;
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            addFragment(R.id.parkingSet_container, new ParkingSetStepFragment());
        }
    }

    void showFinish() {
        replaceFragment(R.id.parkingSet_container, getVisibleFragment(), new ParkingSetFinishFragment());
    }
}
