package com.ixronix.luna.ui.maintenance_service.road_assistance;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import com.ixronix.luna.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The road-assistance screen (no code starts it; opened by its own intent): its call item dials the
 * emergency number.
 */
@RunWith(RobolectricTestRunner.class)
public class RoadAssistanceTest {

    @Test
    public void callItemDialsTheEmergencyNumber() {
        ComponentName dialer = new ComponentName("com.example.dialer", "com.example.dialer.Dial");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(dialer);
        IntentFilter dial = new IntentFilter(Intent.ACTION_DIAL);
        dial.addCategory(Intent.CATEGORY_DEFAULT);
        dial.addDataScheme("tel");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(dialer, dial);
        RoadAssistanceActivity activity = Robolectric.buildActivity(RoadAssistanceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RoadAssistanceActivity.class)).setup().get();
        assertNotNull(activity.getSupportFragmentManager().findFragmentById(R.id.roadAssistance_container));

        shadowOf(activity).clickMenuItem(R.id.menuItem_0);
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals(Uri.parse("tel:0800000123"), call.getData());
    }
}
