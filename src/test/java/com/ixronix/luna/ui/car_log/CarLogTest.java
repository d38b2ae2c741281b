package com.ixronix.luna.ui.car_log;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.ixronix.luna.R;
import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.data.model.response.UserCarLog;
import com.ixronix.luna.data.model.response.WarrantyPhoto;
import com.ixronix.luna.repository.DataRepository;
import com.ixronix.luna.ui.AreasBackend;
import com.ixronix.luna.ui.car_log.modify.CarLogModifyActivity;
import com.ixronix.luna.ui.car_log.modify.CarLogModifyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubserver.app.AppBackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A car log opened for editing (the intent CarLogFragment's edit item starts) keeps each field's own text
 * after the type picker, saves the new type and price, and refuses a log without a shop with the code's message.
 */
@RunWith(RobolectricTestRunner.class)
public class CarLogTest {

    @Test
    public void editsALog() throws Exception {
        AppBackendServer server = AreasBackend.server();
        server.addAccount("0955160056", "secret56");
        DataRepository repository = AreasBackend.signIn("0955160056", "secret56");
        int carId = addCar(repository, "LOG-5601");
        repository.addUserCarLog(carId, log("8000", "900", "Shop A")).blockingFirst();
        repository.addUserCarLog(carId, log("12000", "1800", "Shop B")).blockingFirst();
        List<UserCarLog> logs = repository.getOwnerCarLogs(1, carId).blockingFirst().getData().getData();
        assertEquals(2, logs.size());

        Intent intent = modify(1, carId).putExtra("USER_CAR_LOG_ID", logs.get(0).getId());
        CarLogModifyActivity activity = Robolectric.buildActivity(CarLogModifyActivity.class, intent).setup().get();
        AreasBackend.await(() -> "12000".equals(input(form(activity), R.id.btn_carLogModify_milage).getText().toString()));

        pickTyres(activity);
        assertEquals("12000", input(form(activity), R.id.btn_carLogModify_milage).getText().toString());
        assertEquals("1800", input(form(activity), R.id.btn_carLogModify_price).getText().toString());
        assertEquals("Shop B", input(form(activity), R.id.btn_carLogModify_shop).getText().toString());

        input(form(activity), R.id.btn_carLogModify_shop).setText(" ");
        shadowOf(activity).clickMenuItem(R.id.menuItem_0);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment dialog = form(activity).getChildFragmentManager().findFragmentByTag("SimpleDialogFragment");
        assertEquals(activity.getString(R.string.carLog_incompleteData_message), dialog.requireArguments().getString("MESSAGE"));

        input(form(activity), R.id.btn_carLogModify_shop).setText("Shop C");
        input(form(activity), R.id.btn_carLogModify_price).setText("2500");
        shadowOf(activity).clickMenuItem(R.id.menuItem_0);
        AreasBackend.await(() -> "2500".equals(server.stored("user_car_logs", logs.get(0).getId()).get("price").getAsString()));
        JsonObject stored = server.stored("user_car_logs", logs.get(0).getId());
        assertEquals("Tyres", stored.get("type").getAsString());
        assertEquals("12000", stored.get("kms").getAsString());
    }

    @Test
    public void pickingTheLastMissingDateEnablesTheNextStep() throws Exception {
        AppBackendServer server = AreasBackend.server();
        server.addAccount("0955160057", "secret57");
        DataRepository repository = AreasBackend.signIn("0955160057", "secret57");
        int carId = addCar(repository, "LOG-5701");

        Intent intent = modify(0, carId);
        CarLogModifyActivity activity = Robolectric.buildActivity(CarLogModifyActivity.class, intent).setup().get();
        AreasBackend.await(() -> form(activity).getView() != null);
        pickTyres(activity);
        activity.onPhotosPicked(List.of(new WarrantyPhoto("receipt.jpg", "LOG")));
        input(form(activity), R.id.btn_carLogModify_milage).setText("9000");
        input(form(activity), R.id.btn_carLogModify_price).setText("700");
        input(form(activity), R.id.btn_carLogModify_shop).setText("Shop D");
        View next = form(activity).requireView().findViewById(R.id.btn_carLogModify_bottom);
        assertFalse(next.isEnabled());

        form(activity).requireView().findViewById(R.id.btn_carLogModify_date).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(next.isEnabled());
    }

    private static int addCar(DataRepository repository, String plate) {
        UserCar car = new UserCar();
        car.setLicense_plate(plate);
        return repository.addCar(car).blockingFirst().getData().getData().getId();
    }

    /** The intent that opens the log form: type 0 adds a log, 1 edits one. */
    private static Intent modify(int type, int carId) {
        return new Intent(RuntimeEnvironment.getApplication(), CarLogModifyActivity.class)
                .putExtra("TYPE", type).putExtra("USER_CAR_ID", carId);
    }

    /** Opens the type picker from the form, picks "Tyres" and waits for the form to come back. */
    private static void pickTyres(CarLogModifyActivity activity) {
        form(activity).requireView().findViewById(R.id.btn_carLogModify_type).performClick();
        AreasBackend.await(() -> !(activity.getSupportFragmentManager().findFragmentById(R.id.carLogModify_container) instanceof CarLogModifyFragment));
        activity.onSelectionChanged("SELECTION_CAR_LOG_TYPE", 2, "Tyres");
        AreasBackend.await(() -> form(activity) != null && form(activity).getView() != null);
    }

    private static UserCarLog log(String kms, String price, String shop) {
        UserCarLog log = new UserCarLog();
        log.setKms(kms);
        log.setPrice(price);
        log.setShop(shop);
        log.setType("Oil change");
        log.setDate("2026-11-0" + kms.length());
        log.setPhotos(List.of(new WarrantyPhoto("receipt.jpg", "LOG")));
        return log;
    }

    private static CarLogModifyFragment form(CarLogModifyActivity activity) {
        Fragment f = activity.getSupportFragmentManager().findFragmentById(R.id.carLogModify_container);
        return f instanceof CarLogModifyFragment ? (CarLogModifyFragment) f : null;
    }

    private static EditText input(Fragment form, int row) {
        return form.requireView().findViewById(row).findViewById(R.id.et_labelInput_input);
    }
}
