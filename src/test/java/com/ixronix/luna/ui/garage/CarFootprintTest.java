package com.ixronix.luna.ui.garage;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;


import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.data.model.request.AddCarFootprintRequest;
import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.repository.DataRepository;
import com.ixronix.luna.ui.AreasBackend;
import com.ixronix.luna.ui.garage.car_footprint.chart.CarFootprintChartActivity;
import com.ixronix.luna.ui.garage.car_info.CarInfoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A car's expenses button opens its expense chart, with each kind's spending summed by the backend from the
 * entries the app sent.
 */
@RunWith(RobolectricTestRunner.class)
public class CarFootprintTest {

    @Test
    public void chartSumsTheCarsExpenses() throws Exception {
        AreasBackend.server().addAccount("0955160057", "secret57");
        DataRepository repository = AreasBackend.signIn("0955160057", "secret57");
        UserCar car = new UserCar();
        car.setLicense_plate("EXP-5701");
        // The chart opens on the current month.
        String month = java.time.LocalDate.now().toString().substring(0, 7);
        int carId = repository.addCar(car).blockingFirst().getData().getData().getId();
        repository.addCarFootprint(new AddCarFootprintRequest(0, 1, carId, 1500L, month + "-01", 12000L, "Xinyi")).blockingFirst();
        repository.addCarFootprint(new AddCarFootprintRequest(0, 2, carId, 300L, month + "-02", 12100L, "Da'an")).blockingFirst();
        repository.addCarFootprint(new AddCarFootprintRequest(0, 2, carId, 200L, month + "-03", 12500L, "Da'an")).blockingFirst();

        CarInfoFragment info = GarageSteps.openFirstCar();
        info.requireView().findViewById(R.id.btn_car_info_carFootprint).performClick();
        Intent intent = shadowOf(info.requireActivity()).getNextStartedActivity();
        CarFootprintChartActivity chart = Robolectric.buildActivity(CarFootprintChartActivity.class, intent).setup().get();
        TextView total = chart.findViewById(ViewIds.tv_carFootprintChart_totalCost);
        String expected = chart.getString(R.string.carFootprintChart_cost_prefix, "2,000");
        AreasBackend.await(() -> expected.equals(total.getText().toString()));

        assertEquals(chart.getString(R.string.carFootprintChart_cost_prefix, "1,500"),
                ((TextView) chart.findViewById(ViewIds.tv_carFootprintChart_warranty_cost)).getText().toString());
        assertEquals(chart.getString(R.string.carFootprintChart_cost_prefix, "500"),
                ((TextView) chart.findViewById(ViewIds.tv_carFootprintChart_washCar_cost)).getText().toString());
    }

    @Test
    public void rebuiltChartViewShowsTheExpensesAgain() throws Exception {
        AreasBackend.server().addAccount("0955162601", "secret2601");
        DataRepository repository = AreasBackend.signIn("0955162601", "secret2601");
        UserCar car = new UserCar();
        car.setLicense_plate("EXP-2601");
        String month = java.time.LocalDate.now().toString().substring(0, 7);
        int carId = repository.addCar(car).blockingFirst().getData().getData().getId();
        repository.addCarFootprint(new AddCarFootprintRequest(0, 1, carId, 1500L, month + "-01", 12000L, "Xinyi")).blockingFirst();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarFootprintChartActivity.class).putExtra("userCarId", carId);
        CarFootprintChartActivity chart = Robolectric.buildActivity(CarFootprintChartActivity.class, intent).setup().get();
        String expected = chart.getString(R.string.carFootprintChart_cost_prefix, "1,500");
        AreasBackend.await(() -> expected.equals(((TextView) chart.findViewById(ViewIds.tv_carFootprintChart_totalCost)).getText().toString()));

        // Detaching and attaching again destroys the fragment's view and builds a new one, as returning from a back stack does.
        FragmentManager fragments = chart.getSupportFragmentManager();
        Fragment fragment = fragments.findFragmentById(R.id.carFootprintChart_container);
        fragments.beginTransaction().detach(fragment).commitNow();
        fragments.beginTransaction().attach(fragment).commitNow();
        AreasBackend.await(() -> expected.equals(((TextView) chart.findViewById(ViewIds.tv_carFootprintChart_totalCost)).getText().toString()));
        assertEquals(expected, ((TextView) chart.findViewById(ViewIds.tv_carFootprintChart_warranty_cost)).getText().toString());
    }
}
