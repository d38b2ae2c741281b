package com.ixronix.luna.ui.bonus;

import android.app.Application;
import android.widget.TextView;

import com.ixronix.luna.R;
import com.ixronix.luna.ui.AreasBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The points screen shows the member's balance from the backend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BonusTest {

    @Test
    public void showsTheBalance() throws Exception {
        AreasBackend.signIn();
        BonusActivity activity = Robolectric.buildActivity(BonusActivity.class).setup().get();

        TextView balance = activity.findViewById(R.id.tv_bonus_currentBonus);
        AreasBackend.await(() -> "400.0".equals(balance.getText().toString()));
    }
}
