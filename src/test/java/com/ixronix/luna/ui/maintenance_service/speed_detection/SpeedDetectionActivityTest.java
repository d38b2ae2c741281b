package com.ixronix.luna.ui.maintenance_service.speed_detection;

import android.content.Intent;

import com.ixronix.luna.ViewIds;
import com.ixronix.luna.ui.AreasBackend;
import com.ixronix.luna.ui.maintenance_service.TravelStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The speed-camera push opens the detection screen, whose background mode hands detection to the
 * service and closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SpeedDetectionActivityTest {

    @Test
    public void backgroundModeStartsTheDetectionService() throws Exception {
        AreasBackend.signIn();
        Intent screen = TravelStart.push("push_speedCameraPage");
        assertEquals(SpeedDetectionActivity.class.getName(), screen.getComponent().getClassName());
        SpeedDetectionActivity activity = Robolectric.buildActivity(SpeedDetectionActivity.class, screen).setup().get();

        activity.findViewById(ViewIds.btn_speedDetection_backgroundMode).performClick();
        assertEquals(SpeedDetectionService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
