package com.ixronix.luna.ui.garage;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.repository.DataRepository;
import com.ixronix.luna.ui.AreasBackend;
import com.ixronix.luna.ui.garage.car_info.CarInfoDialogFragment;
import com.ixronix.luna.ui.garage.car_info.CarInfoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * The hub's garage button opens the member's garage, which lists the member's cars; a car opens its info,
 * where it is removed.
 */
@RunWith(RobolectricTestRunner.class)
public class GarageTest {

    @Test
    public void listsTheMembersCars() throws Exception {
        AreasBackend.server().addAccount("0955160052", "secret52");
        DataRepository repository = AreasBackend.signIn("0955160052", "secret52");
        repository.addCar(car("ABC-5201", "Toyota")).blockingFirst();
        repository.addCar(car("ABC-5202", "Honda")).blockingFirst();

        GarageActivity garage = GarageSteps.openGarage(2);
        RecyclerView list = garage.findViewById(R.id.rv_garage);

        assertEquals("ABC-5201", plate(list, 0));
        assertEquals("ABC-5202", plate(list, 1));
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        AreasBackend.await(() -> garage.getSupportFragmentManager().findFragmentById(R.id.garage_container) instanceof CarInfoFragment);
        Fragment info = garage.getSupportFragmentManager().findFragmentById(R.id.garage_container);
        TextView status = info.requireView().findViewById(R.id.tv_car_info_status);
        AreasBackend.await(() -> status.getText().length() > 0);
        // The member's own car, not yet published, as the market's sale/car/{id} answers its owner.
        assertEquals(garage.getString(R.string.car_info_status_not_added), status.getText().toString());

        // Removing the car, confirmed in the bottom dialog, leaves the garage with the other car.
        info.requireView().findViewById(R.id.btn_car_info_removeCar).performClick();
        AreasBackend.await(() -> info.getChildFragmentManager().findFragmentByTag(CarInfoDialogFragment.class.getSimpleName()).getView() != null);
        info.getChildFragmentManager().findFragmentByTag(CarInfoDialogFragment.class.getSimpleName()).requireView()
                .findViewById(R.id.btn_car_action).performClick();
        AreasBackend.await(() -> garage.getSupportFragmentManager().findFragmentById(R.id.garage_container) instanceof GarageFragment
                && ((RecyclerView) garage.findViewById(R.id.rv_garage)).getAdapter().getItemCount() == 1);
        RecyclerView left = garage.findViewById(R.id.rv_garage);
        left.measure(0, 0);
        left.layout(0, 0, 1080, 1920);
        assertEquals("ABC-5201", plate(left, 0));
    }

    private static UserCar car(String plate, String brand) {
        UserCar car = new UserCar();
        car.setLicense_plate(plate);
        car.setBrand_name(brand);
        car.setYear("2020");
        return car;
    }

    private static String plate(RecyclerView list, int position) {
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) item.findViewById(R.id.tv_license_plate)).getText().toString();
    }
}
