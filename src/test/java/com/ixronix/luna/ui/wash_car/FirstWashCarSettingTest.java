package com.ixronix.luna.ui.wash_car;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixronix.luna.R;
import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.ui.MainActivity;
import com.ixronix.luna.ui.login.AccountBackendRule;
import com.ixronix.luna.ui.wash_car.wash_car_intro.WashCarIntroActivity;
import com.ixronix.luna.ui.wash_car.wash_car_intro.first_wash_car_setting.FirstWashCarSettingActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.ixronix.luna.ui.login.AccountBackendRule.await;
import static com.ixronix.luna.ui.login.AccountBackendRule.click;
import static com.ixronix.luna.ui.login.AccountBackendRule.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * First-time setup: the intro hub's setting button opens the setup, which takes the member's name and
 * e-mail, lists their cars and ends on its completed step.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstWashCarSettingTest {

    @Rule
    public AccountBackendRule backend = new AccountBackendRule();

    @Test
    public void setupListsTheMembersCarsAndCompletes() {
        backend.signedIn("0912170066", "secret12");
        for (String plate : new String[]{"WSH-0661", "WSH-0662"}) {
            UserCar car = new UserCar();
            car.setLicense_plate(plate);
            backend.repository.addCar(car).blockingFirst();
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.main_bottomNavigationView)).findViewById(R.id.bnv_item_washCar).performClick();
        WashCarIntroActivity intro = Robolectric.buildActivity(WashCarIntroActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        await(() -> intro.findViewById(R.id.btn_wash_car_setting) != null);
        intro.findViewById(R.id.btn_wash_car_setting).performClick();

        Intent next = shadowOf(intro).getNextStartedActivity();
        assertEquals(FirstWashCarSettingActivity.class.getName(), next.getComponent().getClassName());
        FirstWashCarSettingActivity setting = Robolectric.buildActivity(FirstWashCarSettingActivity.class, next).setup().get();
        View root = setting.getWindow().getDecorView();
        await(() -> root.findViewById(R.id.et_name) != null);
        type(root, R.id.et_name, "Alice Chen");
        type(root, R.id.et_email, "alice@example.com");
        click(root, R.id.btn_next_step);

        await(() -> root.findViewById(R.id.rv_cars) != null && ((RecyclerView) root.findViewById(R.id.rv_cars)).getAdapter() != null
                && ((RecyclerView) root.findViewById(R.id.rv_cars)).getAdapter().getItemCount() == 2);
        click(root, R.id.btn_next_step);
        await(() -> root.findViewById(R.id.btn_show_home_page) != null);
    }
}
