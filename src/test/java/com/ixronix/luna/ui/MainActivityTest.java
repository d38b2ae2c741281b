package com.ixronix.luna.ui;

import android.app.Activity;
import android.content.Intent;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixronix.luna.R;
import com.ixronix.luna.ui.login.LoginActivity;
import com.ixronix.luna.ui.more_tabs.MoreTabActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main hub's bottom bar; a guest who taps the online shop is sent to login first.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        HubBackend.get();
    }

    @Test
    public void guestTappingTheShopTabIsSentToLogin() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HubBackend.pump(() -> false);
        BottomNavigationView bottomBar = main.findViewById(R.id.main_bottomNavigationView);
        assertEquals(5, bottomBar.getMenu().size());

        bottomBar.findViewById(R.id.bnv_item_online_shop).performClick();

        ShadowActivity.IntentForResult login = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(5, login.requestCode);
    }

    @Test
    public void guestWhoLogsInFromTheMoreItemGetsTheMoreScreen() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HubBackend.pump(() -> false);

        main.findViewById(R.id.btn_main_navView_more).performClick();
        ShadowActivity.IntentForResult login = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        shadowOf(main).receiveResult(login.intent, Activity.RESULT_OK, new Intent());

        assertEquals(MoreTabActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
