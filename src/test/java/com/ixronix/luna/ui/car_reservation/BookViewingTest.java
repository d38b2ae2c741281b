package com.ixronix.luna.ui.car_reservation;

import android.app.Application;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixronix.luna.R;
import com.ixronix.luna.ui.AreasBackend;
import com.ixronix.luna.ui.MarketLaunch;
import com.ixronix.luna.ui.car_reservation.confirm_reservation.ConfirmReservationFragment;
import com.ixronix.luna.ui.car_reservation.confirm_reservation.MeetingRemindDialogFragment;
import com.ixronix.luna.ui.car_reservation.pick_meeting_location.GpsRequestDialogFragment;
import com.ixronix.luna.ui.car_reservation.pick_meeting_location.PickMeetingLocationFragment;
import com.ixronix.luna.ui.car_reservation.pick_meeting_time.PickMeetingTimeFragment;
import com.ixronix.luna.ui.car_reservation.pick_meetting_date.PickMeetingDateFragment;
import com.ixronix.luna.ui.publish_page.PublishActivity;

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
 * A buyer with a complete profile books a viewing of a listed car: the plants in the car's city, a date,
 * a free time, confirm. The slot then shows as taken.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BookViewingTest {

    static final String BUYER = "0955000003";

    @Test
    public void buyerBooksAViewingInTheCarsCity() throws Exception {
        com.ixronix.luna.repository.DataRepository repository = AreasBackend.signIn(BUYER, "secret12");
        PublishActivity listing = Robolectric.buildActivity(PublishActivity.class, MarketLaunch.push("push_userCar", "id", "501"))
                .setup().get();
        AreasBackend.await(() -> "Toyota".equals(((TextView) listing.findViewById(R.id.tv_publish_brand)).getText().toString()));
        listing.findViewById(R.id.btn_publish_make_appointment).performClick();
        AreasBackend.await(() -> shadowOf(listing).peekNextStartedActivity() != null);

        CarReservationActivity activity = Robolectric.buildActivity(CarReservationActivity.class,
                shadowOf(listing).getNextStartedActivity()).setup().get();
        Fragment location = current(activity);
        AreasBackend.await(() -> location.getChildFragmentManager().findFragmentByTag(GpsRequestDialogFragment.class.getSimpleName()) != null);
        DialogFragment gps = (DialogFragment) location.getChildFragmentManager().findFragmentByTag(GpsRequestDialogFragment.class.getSimpleName());
        ((androidx.appcompat.app.AlertDialog) gps.getDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        RecyclerView plants = location.getView().findViewById(R.id.rv_pickMeetingLocation);
        AreasBackend.await(() -> texts(plants, R.id.tv_meetingLocation_carMaintenancePlant).size() == 2);
        assertEquals(List.of("Main Road Garage", "Shilin Auto Care"), texts(plants, R.id.tv_meetingLocation_carMaintenancePlant));
        // A plant's favourite box keeps the plant among the favourite maintenance plants
        plants.getChildAt(1).findViewById(R.id.cb_meetingLocation_collect).performClick();
        AreasBackend.await(() -> repository.getMaintenancePlants(1).blockingFirst().getData().getData().size() == 1);
        assertEquals("Shilin Auto Care", repository.getMaintenancePlants(1).blockingFirst().getData().getData().get(0).getName());
        plants.getChildAt(1).performClick();

        AreasBackend.await(() -> current(activity) instanceof PickMeetingDateFragment && rows(current(activity), R.id.rv_pickMeetingDate) == 5);
        row(current(activity), R.id.rv_pickMeetingDate, 0).findViewById(R.id.rb_radio_selection).performClick();
        AreasBackend.await(() -> current(activity) instanceof PickMeetingTimeFragment && rows(current(activity), R.id.rv_pickMeetingTime) == 3);
        row(current(activity), R.id.rv_pickMeetingTime, 1).findViewById(R.id.rb_radio_selection).performClick();

        AreasBackend.await(() -> current(activity) instanceof ConfirmReservationFragment);
        assertEquals("Shilin Auto Care", ((TextView) current(activity).getView().findViewById(R.id.tv_confirmReservation_plantInfo_plant)).getText().toString());
        Fragment confirm = current(activity);
        confirm.getView().findViewById(R.id.btn_confirmReservation_reserve).performClick();
        AreasBackend.await(() -> confirm.getChildFragmentManager().findFragmentByTag(MeetingRemindDialogFragment.class.getSimpleName()) != null);
        DialogFragment remind = (DialogFragment) confirm.getChildFragmentManager().findFragmentByTag(MeetingRemindDialogFragment.class.getSimpleName());
        ((androidx.appcompat.app.AlertDialog) remind.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AreasBackend.await(() -> current(activity) instanceof ReservationSuccessFragment);

        JsonObject booked = null;
        for (int id = 1; AreasBackend.server().stored("reservations", id) != null; id++) {
            booked = AreasBackend.server().stored("reservations", id);
        }
        assertEquals(501, booked.get("user_car_id").getAsInt());
        assertEquals(2, booked.get("maintenance_plant_id").getAsInt());
        assertEquals("NORMAL", booked.get("status").getAsString());
    }

    static Fragment current(CarReservationActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.carReservation_container);
    }

    private static int rows(Fragment page, int listId) {
        RecyclerView list = page.getView() == null ? null : page.getView().findViewById(listId);
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static View row(Fragment page, int listId, int position) {
        RecyclerView list = page.getView().findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 10000);
        return list.getChildAt(position);
    }

    static List<String> texts(RecyclerView list, int textId) {
        List<String> out = new ArrayList<>();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 10000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(textId);
            if (text != null) {
                out.add(text.getText().toString());
            }
        }
        return out;
    }
}
