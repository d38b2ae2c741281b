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
        CarFootprintChartActivity chart = chartOfACarWithExpenses("0955160057", "secret57", "EXP-5701");

        assertEquals(chart.getString(R.string.carFootprintChart_cost_prefix, "1,500"),
                ((TextView) chart.findViewById(ViewIds.tv_carFootprintChart_warranty_cost)).getText().toString());
        assertEquals(chart.getString(R.string.carFootprintChart_cost_prefix, "500"),
                ((TextView) chart.findViewById(ViewIds.tv_carFootprintChart_washCar_cost)).getText().toString());
    }

    @Test
    public void rebuiltChartViewShowsTheExpensesAgain() throws Exception {
        CarFootprintChartActivity chart = chartOfACarWithExpenses("0955162601", "secret2601", "EXP-2601");

        // Detaching and attaching again destroys the fragment's view and builds a new one, as returning from a back stack does.
        FragmentManager fragments = chart.getSupportFragmentManager();
        Fragment fragment = fragments.findFragmentById(R.id.carFootprintChart_container);
        fragments.beginTransaction().detach(fragment).commitNow();
        fragments.beginTransaction().attach(fragment).commitNow();
        String expected = chart.getString(R.string.carFootprintChart_cost_prefix, "2,000");
        AreasBackend.await(() -> expected.equals(((TextView) chart.findViewById(ViewIds.tv_carFootprintChart_totalCost)).getText().toString()));
        assertEquals(chart.getString(R.string.carFootprintChart_cost_prefix, "1,500"),
                ((TextView) chart.findViewById(ViewIds.tv_carFootprintChart_warranty_cost)).getText().toString());
    }

    /**
     * Signs in a new member whose car has a 1,500 warranty entry and two washes (300 and 200) this month, opens the
     * car's expenses from the garage and waits for the 2,000 total.
     */
    private static CarFootprintChartActivity chartOfACarWithExpenses(String mobile, String password, String plate) throws Exception {
        AreasBackend.server().addAccount(mobile, password);
        DataRepository repository = AreasBackend.signIn(mobile, password);
        UserCar car = new UserCar();
        car.setLicense_plate(plate);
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
        return chart;
    }
}
