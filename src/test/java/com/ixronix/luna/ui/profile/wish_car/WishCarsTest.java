package com.ixronix.luna.ui.profile.wish_car;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.ui.AreasBackend;
import com.ixronix.luna.ui.MarketLaunch;
import com.ixronix.luna.ui.profile.ProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The profile push opens the profile; its wish cars list the member's cars, and one picked by brand and
 * series joins them (the member's wish-car count follows).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WishCarsTest {

    @Test
    public void addsAWishCarPickedByBrandAndSeries() throws Exception {
        AreasBackend.signIn("0955000003", "secret12");
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class,
                MarketLaunch.push("push_userEditPage", "id", "1")).setup().get();
        AreasBackend.await(() -> profile.findViewById(R.id.edtWishCar) != null);
        profile.findViewById(R.id.edtWishCar).performClick();
        AreasBackend.await(() -> current(profile) instanceof WishCarListFragment && cars(current(profile)).size() == 1);
        int before = cars(current(profile)).size();

        current(profile).getView().findViewById(R.id.btn_wishCarList_addCar).performClick();
        Intent add = shadowOf(profile).getNextStartedActivity();
        AddWishCarActivity picker = Robolectric.buildActivity(AddWishCarActivity.class, add).setup().get();
        pick(picker, "Honda");
        pick(picker, "Fit");
        AreasBackend.await(() -> picker.isFinishing());
        shadowOf(profile).receiveResult(add, Activity.RESULT_OK, shadowOf(picker).getResultIntent());

        AreasBackend.await(() -> cars(current(profile)).size() == before + 1);
        assertEquals(before + 1, AreasBackend.server().stored("users", userId()).get("wish_list_count").getAsInt());
    }

    private static int userId() {
        return com.ixronix.luna.repository.DataRepository.getInstance().getUserId();
    }

    private static Fragment current(ProfileActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.profile_container);
    }

    private static void pick(AddWishCarActivity activity, String name) {
        AreasBackend.await(() -> row(activity, name) != null);
        row(activity, name).performClick();
    }

    private static View row(AddWishCarActivity activity, String name) {
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.addWishCar_container);
        RecyclerView list = page == null || page.getView() == null ? null : page.getView().findViewById(R.id.rv_selection);
        if (list == null) {
            return null;
        }
        list.measure(0, 0);
        list.layout(0, 0, 1080, 10000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView radio = list.getChildAt(i).findViewById(R.id.rb_radio_selection);
            if (radio != null && name.equals(radio.getText().toString())) {
                return radio;
            }
        }
        return null;
    }

    private static List<String> cars(Fragment page) {
        List<String> out = new ArrayList<>();
        RecyclerView list = page.getView() == null ? null : page.getView().findViewById(R.id.rv_wishCarList);
        if (list == null) {
            return out;
        }
        list.measure(0, 0);
        list.layout(0, 0, 1080, 10000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView value = list.getChildAt(i).findViewById(R.id.tv_labelValueArrow_value);
            if (value != null) {
                out.add(value.getText().toString());
            }
        }
        return out;
    }
}
