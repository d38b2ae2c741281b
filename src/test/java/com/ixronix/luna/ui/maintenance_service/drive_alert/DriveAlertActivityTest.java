package com.ixronix.luna.ui.maintenance_service.drive_alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.google.firebase.FirebaseApp;
import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.data.remote.AppApiManager;
import com.ixronix.luna.prefs.SharedPreferencesSettings;
import com.ixronix.luna.repository.DataRepository;
import com.ixronix.luna.speedtrap.SpeedTrapEvent;
import com.ixronix.luna.ui.maintenance_service.speed_detection.CameraType;
import com.ixronix.luna.ui.maintenance_service.speed_detection.SpeedDetectionDialogFragment;
import com.ixronix.luna.ui.maintenance_service.speed_detection.SpeedDetectionService;

import kotlin.Pair;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The drive-alert settings are kept and read back, a warning switch starts detection, and an alert
 * shows over the screen until it is snoozed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DriveAlertActivityTest {
    private Application app;

    @Before
    public void grantPermissions() {
        app = RuntimeEnvironment.getApplication();
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app);
        }
        DataRepository.init(app, SharedPreferencesSettings.getInstance(app, "luna"), AppApiManager.getInstance());
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void settingsAreKeptAndAWarningStartsDetection() {
        ActivityController<DriveAlertActivity> first = Robolectric.buildActivity(DriveAlertActivity.class).setup();
        switchOf(first.get(), ViewIds.cl_driveAlert_speedDetection_warning_fixed).setChecked(true);
        switchOf(first.get(), ViewIds.cl_driveAlert_speedDetection_warning_red_light).setChecked(true);
        switchOf(first.get(), ViewIds.cl_driveAlert_speedDetection_voice).setChecked(false);

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(SpeedDetectionService.class.getName(), started.getComponent().getClassName());
        first.pause().stop().destroy();

        DriveAlertActivity second = Robolectric.buildActivity(DriveAlertActivity.class).setup().get();
        assertTrue(switchOf(second, ViewIds.cl_driveAlert_speedDetection_warning_fixed).isChecked());
        assertTrue(switchOf(second, ViewIds.cl_driveAlert_speedDetection_warning_red_light).isChecked());
        assertFalse(switchOf(second, ViewIds.cl_driveAlert_speedDetection_warning_portable).isChecked());
        assertFalse(switchOf(second, ViewIds.cl_driveAlert_speedDetection_voice).isChecked());
        assertTrue(switchOf(second, ViewIds.cl_driveAlert_speedDetection_vibration).isChecked());
    }

    @Test
    public void aWarningStaysOffWhenStorageIsDeniedButLocationGranted() {
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<DriveAlertActivity> first = Robolectric.buildActivity(DriveAlertActivity.class).setup();
        switchOf(first.get(), ViewIds.cl_driveAlert_speedDetection_warning_fixed).setChecked(true);

        assertFalse(switchOf(first.get(), ViewIds.cl_driveAlert_speedDetection_warning_fixed).isChecked());
        assertNull(shadowOf(app).getNextStartedService());
        first.pause().stop().destroy();
        DriveAlertActivity second = Robolectric.buildActivity(DriveAlertActivity.class).setup().get();
        assertFalse(switchOf(second, ViewIds.cl_driveAlert_speedDetection_warning_fixed).isChecked());
    }

    @Test
    public void anAlertShowsOverTheScreenAndIgnoreSnoozesIt() {
        DriveAlertActivity activity = Robolectric.buildActivity(DriveAlertActivity.class).setup().get();
        String tag = SpeedDetectionDialogFragment.class.getSimpleName();

        EventBus.getDefault().post(new SpeedTrapEvent(CameraType.FIXED, 60, 100, new Pair<>(25.0478, 121.517)));
        shadowOf(Looper.getMainLooper()).idle();
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(dialog);
        View view = dialog.requireView();
        assertEquals(activity.getString(R.string.speedDetection_desc, 100, activity.getString(R.string.speedDetection_type_0)),
                ((TextView) view.findViewById(ViewIds.tv_speedDetection_desc)).getText().toString());
        assertEquals("60", ((TextView) view.findViewById(ViewIds.tv_speedDetection_speedLimit)).getText().toString());

        view.findViewById(ViewIds.btn_speedDetection_ignore).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EventBus.getDefault().post(new SpeedTrapEvent(CameraType.PORTABLE, 50, 500, new Pair<>(25.0339, 121.5645)));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(tag));
    }

    private static SwitchCompat switchOf(DriveAlertActivity activity, int rowId) {
        return activity.findViewById(rowId).findViewById(ViewIds.sw_labelSwitch_switch);
    }
}
