package com.ixronix.luna.ui.warranty;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.data.model.response.WarrantyItem;
import com.ixronix.luna.data.model.response.WarrantyReservation;
import com.ixronix.luna.repository.DataRepository;
import com.ixronix.luna.ui.AreasBackend;
import com.ixronix.luna.ui.MainActivity;
import com.ixronix.luna.ui.maintenance_plant.list.MaintenancePlantAdapter;
import com.ixronix.luna.ui.login.AccountBackendRule;
import com.ixronix.luna.ui.warranty.create.CreateWarrantyActivity;
import com.ixronix.luna.ui.warranty.result.CreateWarrantyResultFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home's reserve button lists the maintenance plants; a plant is booked for the member's car with
 * two service items, and a second booking of the same plant and time gets the code's "time unavailable" message; the
 * plant ticked in the list is a favourite that the favourites screen lists.
 */
@RunWith(RobolectricTestRunner.class)
public class WarrantyBookingTest {

    @Test
    public void booksTwoItemsAtAPlant() throws Exception {
        AreasBackend.server().addAccount("0955160059", "secret59");
        DataRepository repository = AreasBackend.signIn("0955160059", "secret59");
        UserCar car = new UserCar();
        car.setLicense_plate("SRV-5901");
        car.setBrand_id(1);
        int carId = repository.addCar(car).blockingFirst().getData().getData().getId();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AreasBackend.await(() -> main.findViewById(ViewIds.btn_home_reserve) != null);
        main.findViewById(ViewIds.btn_home_reserve).performClick();
        WarrantyActivity warranty = Robolectric.buildActivity(WarrantyActivity.class, shadowOf(main).getNextStartedActivity())
                .setup().get();
        RecyclerView plants = warranty.findViewById(R.id.rv_maintenancePlantList);
        // The plant list counts a footer row after the last page.
        AreasBackend.await(() -> plants.getAdapter() != null && ((MaintenancePlantAdapter) plants.getAdapter()).getPlants().size() == 3);
        plants.measure(0, 0);
        plants.layout(0, 0, 1080, 1920);
        View second = plants.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Shilin Auto Care", ((TextView) second.findViewById(R.id.tv_maintenancePlantList_plantName)).getText().toString());

        for (int booking = 0; booking < 2; booking++) {
            second.findViewById(R.id.ib_maintenancePlantList_reservation).performClick();
            Intent intent = shadowOf(warranty).getNextStartedActivity();
            CreateWarrantyActivity create = Robolectric.buildActivity(CreateWarrantyActivity.class, intent).setup().get();
            RecyclerView cars = create.findViewById(R.id.rv_selectUserCar);
            AreasBackend.await(() -> cars.getAdapter() != null && cars.getAdapter().getItemCount() == 1);
            cars.measure(0, 0);
            cars.layout(0, 0, 1080, 1920);
            cars.findViewHolderForAdapterPosition(0).itemView.performClick();
            AreasBackend.await(() -> create.findViewById(R.id.rv_multiSelection) != null
                    && ((RecyclerView) create.findViewById(R.id.rv_multiSelection)).getAdapter().getItemCount() == 4);
            RecyclerView items = create.findViewById(R.id.rv_multiSelection);
            items.measure(0, 0);
            items.layout(0, 0, 1080, 1920);
            items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb_checkbox_selection).performClick();
            items.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cb_checkbox_selection).performClick();
            create.findViewById(R.id.btn_multiSelection_next).performClick();
            // ChooseTimeFragment's answer (its times come from the market's maintenanceTime endpoint).
            create.onDateTimeSelected("2026/12/21", "10:00");
            AreasBackend.await(() -> create.findViewById(R.id.btn_confirmWarranty_confirm) != null);
            create.findViewById(R.id.btn_confirmWarranty_confirm).performClick();
            if (booking == 0) {
                AreasBackend.await(() -> create.getSupportFragmentManager().findFragmentById(R.id.createWarranty_container)
                        instanceof CreateWarrantyResultFragment);
            } else {
                AreasBackend.await(() -> create.getString(R.string.confirmWarranty_time_unavailable).equals(AccountBackendRule.toastText()));
            }
        }
        List<WarrantyReservation> forms = repository.getWarrantyReservationList(carId).blockingFirst().getData().getData();
        assertEquals(1, forms.size());
        assertEquals(List.of("Oil change", "Brake check"), forms.get(0).getItems().stream().map(WarrantyItem::getName).collect(Collectors.toList()));
        assertEquals(2, forms.get(0).getMaintenance_plant_id());

        plants.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cb_maintenancePlantList_collect).performClick();
        AreasBackend.await(() -> warranty.getString(R.string.collection_add).equals(AccountBackendRule.toastText()));
        assertEquals("Shilin Auto Care", repository.getMaintenancePlants(1).blockingFirst().getData().getData().get(0).getName());
    }
}
