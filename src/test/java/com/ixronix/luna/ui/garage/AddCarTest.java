package com.ixronix.luna.ui.garage;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.ixronix.luna.R;
import com.ixronix.luna.data.model.request.UpdateUserRequest;
import com.ixronix.luna.data.model.response.CarInfo;
import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.repository.DataRepository;
import com.ixronix.luna.ui.AreasBackend;
import com.ixronix.luna.ui.garage.add_car.AddCarActivity;
import com.ixronix.luna.ui.login.AccountBackendRule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import stubserver.app.AppBackendServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The empty garage's add button opens the add-car form; a too short plate gets the code's "invalid plate"
 * message, and a car with its plate, brand, series and year is added to the member's garage.
 */
@RunWith(RobolectricTestRunner.class)
public class AddCarTest {

    @Test
    public void addsACar() throws Exception {
        AppBackendServer server = AreasBackend.server();
        server.addAccount("0955160053", "secret53");
        DataRepository repository = AreasBackend.signIn("0955160053", "secret53");
        UpdateUserRequest profile = new UpdateUserRequest();
        profile.setName("Lin");
        profile.setEmail("lin53@example.com");
        repository.updateUser(profile).blockingFirst();
        CarInfo brand = repository.getBrands(true).blockingFirst().getData().getData().get(0);
        CarInfo series = repository.getCarSeries(brand.getId(), true, false).blockingFirst().getData().getData().get(0);

        GarageActivity garage = GarageSteps.openGarage(0);
        garage.findViewById(R.id.btn_emptyUserCar_addCar).performClick();
        AddCarActivity add = Robolectric.buildActivity(AddCarActivity.class, shadowOf(garage).getNextStartedActivity()).setup().get();
        EditText left = add.findViewById(R.id.et_license_left), right = add.findViewById(R.id.et_license_right);
        left.setText("AB");
        right.setText("1");
        add.findViewById(R.id.btn_next_step).requestFocus();
        right.getOnFocusChangeListener().onFocusChange(right, false);
        assertEquals(add.getString(R.string.error_invalid_license), AccountBackendRule.toastText());

        right.setText("5301");
        right.getOnFocusChangeListener().onFocusChange(right, false);
        // The plate check answers before the pickers are used, as when a user types the plate first.
        AreasBackend.await(() -> add.findViewById(R.id.layout_transparent_progress_bar).getVisibility() == View.GONE);
        pick(add, R.id.dpv_brand, "SELECTION_BRAND", brand);
        pick(add, R.id.dpv_series, "SELECTION_SERIES_ONLY_AND_WITHOUT_ALL", series);
        pick(add, R.id.dpv_manufactureYear, "SELECTION_YEAR", new CarInfo("2021"));
        AreasBackend.await(() -> add.findViewById(R.id.btn_next_step).isEnabled());
        add.findViewById(R.id.btn_next_step).performClick();

        AreasBackend.await(() -> repository.getCars("ALL", 1).blockingFirst().getData().getData().size() == 1);
        UserCar car = repository.getCars("ALL", 1).blockingFirst().getData().getData().get(0);
        assertEquals("AB-5301", car.getLicense_plate());
        assertEquals(series.getId(), car.getSeries_id());
        assertEquals("2021", car.getYear());
    }

    /** Taps a picker row and answers its selection screen with this choice. */
    private static void pick(AddCarActivity add, int picker, String key, CarInfo choice) {
        add.findViewById(picker).findViewById(R.id.date_picker_text_view).performClick();
        ShadowActivity shadow = shadowOf(add);
        Intent request = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(request, Activity.RESULT_OK, new Intent().putExtra(key, choice));
    }
}
