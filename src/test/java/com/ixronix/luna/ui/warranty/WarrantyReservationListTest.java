package com.ixronix.luna.ui.warranty;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.data.model.request.CreateWarrantyRequest;
import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.repository.DataRepository;
import com.ixronix.luna.ui.AreasBackend;
import com.ixronix.luna.ui.MainActivity;
import com.ixronix.luna.ui.garage.GarageActivity;
import com.ixronix.luna.ui.garage.car_info.CarInfoFragment;
import com.ixronix.luna.ui.warranty.reservation_list.CancelWarrantyReservationDialogFragment;
import com.ixronix.luna.ui.warranty.reservation_list.WarrantyReservationListActivity;
import com.ixronix.luna.ui.warranty.reservation_list.WarrantyReservationListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.app.AppBackendServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A car's reservations button lists its bookings, latest first; one is cancelled with a reason.
 */
@RunWith(RobolectricTestRunner.class)
public class WarrantyReservationListTest {

    @Test
    public void listsAndCancelsTheCarsBookings() throws Exception {
        AreasBackend.server().addAccount("0955160060", "secret60");
        DataRepository repository = AreasBackend.signIn("0955160060", "secret60");
        UserCar car = new UserCar();
        car.setLicense_plate("RSV-6001");
        int carId = repository.addCar(car).blockingFirst().getData().getData().getId();
        repository.createWarrantyReservation(new CreateWarrantyRequest(carId, 1, "Oil change", null, "2026/12/20", "09:00")).blockingFirst();
        int later = repository.createWarrantyReservation(new CreateWarrantyRequest(carId, 3, "Brake check", null, "2026/12/28", "11:00"))
                .blockingFirst().getData().getData().getId();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_main_navView_garage).performClick();
        GarageActivity garage = Robolectric.buildActivity(GarageActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView cars = garage.findViewById(R.id.rv_garage);
        AreasBackend.await(() -> cars.getAdapter() != null && cars.getAdapter().getItemCount() == 1);
        cars.measure(0, 0);
        cars.layout(0, 0, 1080, 1920);
        cars.findViewHolderForAdapterPosition(0).itemView.performClick();
        AreasBackend.await(() -> garage.getSupportFragmentManager().findFragmentById(R.id.garage_container) instanceof CarInfoFragment);
        Fragment info = garage.getSupportFragmentManager().findFragmentById(R.id.garage_container);
        AreasBackend.await(() -> ((TextView) info.requireView().findViewById(R.id.tv_car_info_status)).getText().length() > 0);
        info.requireView().findViewById(R.id.btn_car_info_warrantyReservationList).performClick();
        WarrantyReservationListActivity list = Robolectric.buildActivity(WarrantyReservationListActivity.class,
                shadowOf(garage).getNextStartedActivity()).setup().get();

        AreasBackend.await(() -> rows(list) != null && rows(list).getAdapter() != null && rows(list).getAdapter().getItemCount() == 2);
        RecyclerView rows = rows(list);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 4000);
        assertEquals("Harbour Motors", plantName(rows, 0));
        assertEquals("Main Road Garage", plantName(rows, 1));

        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_cancel).performClick();
        Fragment page = fragmentOf(list);
        AreasBackend.await(() -> page.getChildFragmentManager().findFragmentByTag(CancelWarrantyReservationDialogFragment.class.getSimpleName()) != null);
        DialogFragment dialog = (DialogFragment) page.getChildFragmentManager()
                .findFragmentByTag(CancelWarrantyReservationDialogFragment.class.getSimpleName());
        ((EditText) dialog.requireView().findViewById(R.id.et_input_dialog_content)).setText("Plans changed");
        dialog.requireView().findViewById(R.id.btn_input_dialog_confirm).performClick();
        AppBackendServer server = AreasBackend.server();
        AreasBackend.await(() -> "CANCEL".equals(server.stored("service_forms", later).get("status").getAsString()));
        assertEquals("Plans changed", server.stored("service_forms", later).get("user_remarks").getAsString());
    }

    private static WarrantyReservationListFragment fragmentOf(WarrantyReservationListActivity list) {
        for (Fragment pager : list.getSupportFragmentManager().getFragments()) {
            for (Fragment page : pager.getChildFragmentManager().getFragments()) {
                if (page instanceof WarrantyReservationListFragment) {
                    return (WarrantyReservationListFragment) page;
                }
            }
        }
        return null;
    }

    private static RecyclerView rows(WarrantyReservationListActivity list) {
        Fragment page = fragmentOf(list);
        return page == null || page.getView() == null ? null : page.requireView().findViewById(R.id.rv_warrantyReservationList);
    }

    private static String plantName(RecyclerView rows, int position) {
        return ((TextView) rows.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.tv_warrantyReservationList_plantName)).getText().toString();
    }
}
