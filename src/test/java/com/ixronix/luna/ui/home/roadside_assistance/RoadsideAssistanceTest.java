package com.ixronix.luna.ui.home.roadside_assistance;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixronix.luna.R;
import com.ixronix.luna.ui.AreasBackend;
import com.ixronix.luna.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home's emergency item opens roadside assistance with its two prices; calling asks first, and only
 * the confirmed call opens the dialer with the service number.
 */
@RunWith(RobolectricTestRunner.class)
public class RoadsideAssistanceTest {

    @Test
    public void confirmedCallDialsTheRoadsideNumber() throws Exception {
        AreasBackend.server().addAccount("0955150015", "secret12");
        AreasBackend.signIn("0955150015", "secret12");
        ComponentName dialer = new ComponentName("com.example.dialer", "com.example.dialer.Dial");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(dialer);
        IntentFilter dial = new IntentFilter(Intent.ACTION_DIAL);
        dial.addCategory(Intent.CATEGORY_DEFAULT);
        dial.addDataScheme("tel");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(dialer, dial);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AreasBackend.await(() -> main.findViewById(R.id.layout_sign_in_mission).getVisibility() == View.VISIBLE);
        shadowOf(main).clickMenuItem(R.id.menuItem_0);

        Intent next = shadowOf(main).getNextStartedActivity();
        RoadsideAssistanceActivity roadside = Robolectric.buildActivity(RoadsideAssistanceActivity.class, next).setup().get();
        assertEquals("Member: NT$990 a call", text(roadside, R.id.tv_roadsideAssistance_memberPrice));
        assertEquals("Was NT$1,800 a call", text(roadside, R.id.tv_roadsideAssistance_normalPrice));

        Fragment page = roadside.getSupportFragmentManager().findFragmentById(R.id.roadsideAssistance_container);
        roadside.findViewById(R.id.tv_roadsideAssistance_call).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment confirm = page.getChildFragmentManager().findFragmentByTag("ConfirmDialPhoneDialogFragment");
        confirm.requireView().findViewById(R.id.btn_dialPhoneConfirmation_cancel).performClick();
        assertNull(shadowOf(roadside).getNextStartedActivity());

        roadside.findViewById(R.id.tv_roadsideAssistance_call).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        confirm = page.getChildFragmentManager().findFragmentByTag("ConfirmDialPhoneDialogFragment");
        confirm.requireView().findViewById(R.id.btn_dialPhoneConfirmation_call).performClick();
        Intent call = shadowOf(roadside).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals(Uri.parse("tel:0800000000"), call.getData());
    }

    private static String text(RoadsideAssistanceActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
