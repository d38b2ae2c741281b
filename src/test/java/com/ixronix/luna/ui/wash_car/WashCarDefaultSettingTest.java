package com.ixronix.luna.ui.wash_car;

import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.ui.login.AccountBackendRule;
import com.ixronix.luna.ui.wash_car.wash_car_intro.first_wash_car_setting.member_cars.MemberCarsFragment;
import com.ixronix.luna.ui.wash_car.wash_car_intro.wash_car_default_setting.WashCarDefaultSettingActivity;
import com.ixronix.luna.ui.wash_car.wash_car_intro.wash_car_default_setting.choose_card.ChooseCardFragment;
import com.ixronix.luna.ui.wash_car.wash_car_intro.first_wash_car_setting.wash_car_setting_completed.WashCarSettingCompletedFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.ixronix.luna.ui.login.AccountBackendRule.await;
import static com.ixronix.luna.ui.login.AccountBackendRule.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Default service per car: no code in the app starts WashCarDefaultSettingActivity, so it is opened by
 * its own intent. A program's plants by city; a plant no card of the member pays at keeps Save off with the code's
 * notice; the chosen plant's program becomes the picked car's default, then the card.
 */
@RunWith(RobolectricTestRunner.class)
public class WashCarDefaultSettingTest {

    @Rule
    public AccountBackendRule backend = new AccountBackendRule();

    @Test
    public void programPlantCarAndCardBecomeTheDefault() {
        backend.signedIn("0912170166", "secret12");
        int carId = 0;
        for (String plate : new String[]{"DEF-0661", "DEF-0662"}) {
            UserCar car = new UserCar();
            car.setLicense_plate(plate);
            carId = backend.repository.addCar(car).blockingFirst().getData().getData().getId();
        }
        backend.repository.addCreditCard("4111111111111111", "12", "39", "123", null, null, Arrays.asList(1)).blockingFirst();
        WashCarDefaultSettingActivity setting = Robolectric.buildActivity(WashCarDefaultSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WashCarDefaultSettingActivity.class)).setup().get();
        View root = setting.getWindow().getDecorView();
        await(() -> root.findViewById(R.id.layout_honorable) != null);
        click(root.findViewById(R.id.layout_honorable), R.id.cv_wash_car_plan);
        click(root.findViewById(R.id.ebv_next_step), R.id.btn_primary);

        AutoCompleteTextView city = root.findViewById(R.id.actv_city);
        await(() -> city != null && city.getAdapter() != null && city.getAdapter().getCount() > 0);
        assertEquals(List.of("Taipei City"), names(city.getAdapter()));
        pick(city, "Taipei City");
        AutoCompleteTextView plant = root.findViewById(R.id.actv_washCarPlant);
        await(() -> names(plant.getAdapter()).size() == 2);
        assertEquals(List.of("Main Road Wash", "Riverside Wash"), names(plant.getAdapter()));
        pick(plant, "Riverside Wash");
        // The notice already shows before any plant is picked: wait for this plant's card check to answer.
        View loading = ((View) plant.getParent()).findViewById(R.id.layout_transparent_progress_bar);
        await(() -> loading.getVisibility() == View.GONE && root.findViewById(R.id.nv_notice).getVisibility() == View.VISIBLE);
        assertTrue(String.valueOf(((com.ixronix.luna.util.custom_view.NoticeView) root.findViewById(R.id.nv_notice)).getTextView().getText())
                .contains(setting.getString(R.string.washCarDefaultSetting_manageMyCard)));
        pick(plant, "Main Road Wash");
        await(() -> root.findViewById(R.id.nv_notice).getVisibility() == View.GONE);
        click(root.findViewById(R.id.ebv_buttons), R.id.btn_primary);

        await(() -> step(setting) instanceof MemberCarsFragment && ((RecyclerView) root.findViewById(R.id.rv_cars)).getAdapter() != null);
        RecyclerView cars = root.findViewById(R.id.rv_cars);
        assertEquals(2, cars.getAdapter().getItemCount());
        layout(cars);
        cars.getChildAt(1).performClick();
        click(root, R.id.btn_next_step);
        await(() -> step(setting) instanceof ChooseCardFragment);
        RecyclerView cards = root.findViewById(R.id.rv_cards);
        await(() -> cards.getAdapter().getItemCount() == 1);
        layout(cards);
        cards.getChildAt(0).performClick();
        click(root.findViewById(R.id.ebv_buttons), R.id.btn_primary);
        await(() -> step(setting) instanceof WashCarSettingCompletedFragment);
        UserCar saved = backend.repository.getMarketInfoCar(carId).blockingFirst().getData().getData();
        assertEquals("Hand wash", saved.getWash_car_plant_services().get(0).getTitle());
    }

    private static void pick(AutoCompleteTextView input, String text) {
        input.setText(text, false);
        input.getOnItemClickListener().onItemClick(null, input, 0, 0);
    }

    private static void layout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
    }

    private static Fragment step(WashCarDefaultSettingActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.washCarDefaultSetting_container);
        return host == null ? null : host.getChildFragmentManager().findFragmentById(R.id.fcv_wash_car_default_setting);
    }

    private static List<String> names(ListAdapter adapter) {
        List<String> names = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            names.add(String.valueOf(adapter.getItem(i)));
        }
        return names;
    }
}
