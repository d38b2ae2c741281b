package com.ixronix.luna.ui.maintenance_service.speed_detection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseFragment;

/**
 * Speed-camera screen. Its background-mode button hands detection to SpeedDetectionService and closes
 * the screen.
 */
public final class SpeedDetectionFragment extends BaseFragment {
    public static final Companion companion = new Companion();

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_speed_detection;
    }

    @Override
    protected void initViews(View view, Bundle extra) {
        view.findViewById(ViewIds.btn_speedDetection_backgroundMode).setOnClickListener(v -> startBackgroundMode());
    }

    @Override
    protected void onAttachActivity(Activity activity) {
    }

    private void startBackgroundMode() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.startService(new Intent(activity.getApplicationContext(), SpeedDetectionService.class));
        activity.finish();
    }

    public static final class Companion {
        private Companion() {
        }

        public SpeedDetectionFragment newInstance() {
            SpeedDetectionFragment fragment = new SpeedDetectionFragment();
            fragment.setArguments(new Bundle());
            return fragment;
        }
    }
}
