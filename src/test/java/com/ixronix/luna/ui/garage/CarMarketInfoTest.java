package com.ixronix.luna.ui.garage;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixronix.luna.R;
import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.repository.DataRepository;
import com.ixronix.luna.ui.AreasBackend;
import com.ixronix.luna.ui.garage.car_info.CarInfoFragment;
import com.ixronix.luna.ui.garage.car_market_info.CarMarketInfoActivity;
import com.ixronix.luna.ui.garage.car_market_info.InfoIncompleteDialogFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.app.AppBackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * A car's edit button opens its sale info; saving without a fuel lists the missing row, and the fuel and
 * displacement picked are stored with the car.
 */
@RunWith(RobolectricTestRunner.class)
public class CarMarketInfoTest {

    private DataRepository repository;

    /** The member's published cars leave the shared backend's sale listings that other tests read. */
    @After
    public void removeCars() {
        for (UserCar car : repository.getCars("ALL", 1).blockingFirst().getData().getData()) {
            repository.deleteCar(car.getId()).blockingFirst();
        }
    }

    @Test
    public void savesTheSaleInfo() throws Exception {
        AppBackendServer server = AreasBackend.server();
        server.addAccount("0955160054", "secret54");
        repository = AreasBackend.signIn("0955160054", "secret54");
        UserCar car = new Gson().fromJson("{\"license_plate\":\"MKT-5401\",\"brand_id\":1,\"series_id\":1,\"series_name\":\"Corolla\","
                + "\"year\":\"2019\",\"type\":\"1.8\",\"displacement\":\"1600\",\"status\":\"ONLINE\",\"review\":\"PASS\","
                + "\"photos\":[{\"filename\":\"front.jpg\",\"type\":\"FRONT\",\"cover\":true}]}", UserCar.class);
        int carId = repository.addCar(car).blockingFirst().getData().getData().getId();

        CarInfoFragment info = GarageSteps.openFirstCar();
        info.requireView().findViewById(R.id.btn_car_info_edit_info).performClick();
        CarMarketInfoActivity edit = Robolectric.buildActivity(CarMarketInfoActivity.class,
                shadowOf(info.requireActivity()).getNextStartedActivity()).setup().get();
        AreasBackend.await(() -> shows(edit.getWindow().getDecorView(), "MKT-5401"));

        shadowOf(edit).clickMenuItem(R.id.menuItem_0);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment form = edit.getSupportFragmentManager().findFragmentById(R.id.carMarketInfo_container);
        assertNotNull(form.getChildFragmentManager().findFragmentByTag(InfoIncompleteDialogFragment.class.getSimpleName()));

        edit.onSelectionChanged("SELECTION_ENERGY", null, "Hybrid");
        edit.onSelectionChanged("SELECTION_DISPLACEMENT", null, "1800");
        shadowOf(edit).clickMenuItem(R.id.menuItem_0);
        AreasBackend.await(edit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        JsonObject stored = server.stored("user_cars", carId);
        assertEquals("Hybrid", stored.get("energy").getAsString());
        assertEquals("1800", stored.get("displacement").getAsString());
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
