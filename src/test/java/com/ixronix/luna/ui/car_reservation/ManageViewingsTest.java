package com.ixronix.luna.ui.car_reservation;

import android.app.Application;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.data.model.response.MaintenanceTime;
import com.ixronix.luna.repository.DataRepository;
import com.ixronix.luna.ui.AreasBackend;
import com.ixronix.luna.ui.MarketLaunch;
import com.ixronix.luna.ui.car_reservation.reservation_list.CarReservationListActivity;

import org.junit.Test;
import stubserver.app.AppBackendServer;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/**
 * The seller opens the viewing push of a buyer's booking and accepts it; the viewing turns accepted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ManageViewingsTest {

    @Test
    public void sellerAcceptsABookedViewing() throws Exception {
        DataRepository buyer = AreasBackend.signIn(BookViewingTest.BUYER, "secret12");
        MaintenanceTime day = buyer.getMaintenanceTimes(1).blockingFirst().getData().getData().get(0);
        int id = buyer.createReservation(503, 1, day.getTime().get(0).getId(), null).blockingFirst().getData().getData().getId();

        AreasBackend.signIn("0955000002", "secret12");
        CarReservationListActivity activity = Robolectric.buildActivity(CarReservationListActivity.class,
                MarketLaunch.push("push_reservation", "id", String.valueOf(id), "user_type", "seller")).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_carReservationList);
        AreasBackend.await(() -> status(list).equals(activity.getString(R.string.carReservationList_status_sellerNotConfirmed)));
        assertEquals("Honda", ((TextView) list.getChildAt(0).findViewById(R.id.tv_carReservationList_brand)).getText().toString());

        list.getChildAt(0).findViewById(R.id.btn_carReservationList_button2).performClick();
        AppBackendServer server = AreasBackend.server();
        AreasBackend.await(() -> "CHECKED".equals(server.stored("reservations", id).get("status").getAsString()));
        AreasBackend.await(() -> status(list).equals(activity.getString(R.string.carReservationList_status_maintenancePlantNotConfirmed)));
    }

    private static String status(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 10000);
        return list.getChildCount() == 0 ? "" : ((TextView) list.getChildAt(0).findViewById(R.id.tv_carReservationList_status)).getText().toString();
    }
}
