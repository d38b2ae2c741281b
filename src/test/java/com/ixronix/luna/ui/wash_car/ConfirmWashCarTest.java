package com.ixronix.luna.ui.wash_car;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixronix.luna.R;
import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.ui.LaunchActivity;
import com.ixronix.luna.ui.login.AccountBackendRule;
import com.ixronix.luna.ui.wash_car.confirm_wash_car.ConfirmWashCarFragment;
import com.ixronix.luna.ui.wash_car.offline_pay.OfflinePayActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.ixronix.luna.ui.login.AccountBackendRule.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The car reaches the plant (push washCar); the member pays its program there at the counter, less a coupon.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfirmWashCarTest {

    @Rule
    public AccountBackendRule backend = new AccountBackendRule();

    @Test
    public void arrivedCarIsPaidAtTheCounterLessACoupon() {
        backend.signedIn("0912170068", "secret12");
        UserCar car = new UserCar();
        car.setLicense_plate("WSH-0068");
        int carId = backend.repository.addCar(car).blockingFirst().getData().getData().getId();
        backend.repository.setCarDefaultService(carId, 12).blockingFirst(); // hand wash (400) at plant 1

        Intent push = new Intent("push_washCar").putExtra("id", String.valueOf(carId))
                .putExtra("wash_car_plant_id", "1").putExtra("google.sent_time", System.currentTimeMillis());
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class, push).setup().get();
        await(() -> ShadowDialog.getLatestDialog() != null || shadowOf(launch).peekNextStartedActivity() != null);
        Dialog playServices = ShadowDialog.getLatestDialog();
        if (playServices != null && playServices.isShowing()) {
            playServices.cancel();
        }
        await(() -> shadowOf(launch).peekNextStartedActivity() != null);
        WashCarActivity wash = Robolectric.buildActivity(WashCarActivity.class, shadowOf(launch).getNextStartedActivity()).setup().get();
        ConfirmWashCarFragment confirm = (ConfirmWashCarFragment) fragment(wash);
        RecyclerView coupons = wash.findViewById(R.id.rv_confirmWashCar_coupon);
        await(() -> coupons.getAdapter() != null);

        AccountBackendRule.click(wash.findViewById(R.id.ebv_buttons), R.id.btn_primary);
        assertEquals(wash.getString(R.string.confirmWashCar_error_noPayment), ShadowToast.getTextOfLatestToast());

        confirm.showSelectedYear(null, wash.getString(R.string.couponPayment_coupon));
        await(() -> coupons.findViewById(R.id.et_couponPayment) != null);
        ((EditText) coupons.findViewById(R.id.et_couponPayment)).setText("WASH100");
        AccountBackendRule.click(coupons, R.id.btn_couponPayment_receive);
        await(() -> coupons.findViewById(R.id.grp_couponPayment_afterInput).isShown());
        RecyclerView payments = wash.findViewById(R.id.rv_confirmWashCar_payment);
        AccountBackendRule.click(payments, R.id.rb_offline_pay);
        AccountBackendRule.click(wash.findViewById(R.id.ebv_buttons), R.id.btn_primary);
        await(() -> shadowOf(wash).peekNextStartedActivity() != null);

        Intent waiting = shadowOf(wash).getNextStartedActivity();
        assertEquals(OfflinePayActivity.class.getName(), waiting.getComponent().getClassName());
        JsonObject order = backend.server.stored("orders", waiting.getIntExtra("ARG_ORDER_ID", -1));
        assertEquals(300.0, order.get("subtotal").getAsDouble(), 0);
        assertEquals("OFFLINE_UNPAID", order.get("status").getAsString());
    }

    private static Fragment fragment(WashCarActivity wash) {
        return wash.getSupportFragmentManager().findFragmentById(R.id.washCar_container);
    }
}
