package com.ixronix.luna.ui.wash_car;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixronix.luna.R;
import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.ui.LaunchActivity;
import com.ixronix.luna.ui.login.AccountBackendRule;
import com.ixronix.luna.ui.wash_car.wash_car_result.WashCarResultFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static com.ixronix.luna.ui.login.AccountBackendRule.await;
import static com.ixronix.luna.ui.login.AccountBackendRule.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Paying by LINE Pay: the arrived car's program is paid in LINE; LINE Pay's return link reaches the wash screen
 * through LinePayResultRedirectActivity, which confirms the transaction's order and shows the paid result.
 */
@RunWith(RobolectricTestRunner.class)
public class LinePayConfirmTest {

    @Rule
    public AccountBackendRule backend = new AccountBackendRule();

    @Test
    public void linePayReturnConfirmsThePaidOrder() {
        backend.signedIn("0912170168", "secret12");
        UserCar car = new UserCar();
        car.setLicense_plate("WSH-0168");
        int carId = backend.repository.addCar(car).blockingFirst().getData().getData().getId();
        backend.repository.setCarDefaultService(carId, 11).blockingFirst(); // quick wash (150) at plant 1
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        ComponentName line = new ComponentName("jp.naver.line.android", "jp.naver.line.android.Pay");
        shadowOf(pm).addActivityIfNotPresent(line);
        IntentFilter lineLinks = new IntentFilter(Intent.ACTION_VIEW);
        lineLinks.addCategory(Intent.CATEGORY_DEFAULT);
        lineLinks.addDataScheme("line");
        shadowOf(pm).addIntentFilterForActivity(line, lineLinks);

        Intent push = new Intent("push_washCar").putExtra("id", String.valueOf(carId))
                .putExtra("wash_car_plant_id", "1").putExtra("google.sent_time", System.currentTimeMillis());
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class, push).setup().get();
        await(() -> ShadowDialog.getLatestDialog() != null || shadowOf(launch).peekNextStartedActivity() != null);
        Dialog playServices = ShadowDialog.getLatestDialog();
        if (playServices != null && playServices.isShowing()) {
            playServices.cancel();
        }
        await(() -> shadowOf(launch).peekNextStartedActivity() != null);
        ActivityController<WashCarActivity> controller = Robolectric.buildActivity(WashCarActivity.class,
                shadowOf(launch).getNextStartedActivity()).setup();
        WashCarActivity wash = controller.get();
        RecyclerView payments = wash.findViewById(R.id.rv_confirmWashCar_payment);
        await(() -> payments.findViewById(R.id.rb_payment_text_mobilePayment) != null);
        click(payments, R.id.rb_payment_text_mobilePayment);
        click(wash.findViewById(R.id.ebv_buttons), R.id.btn_primary);
        await(() -> shadowOf(wash).peekNextStartedActivity() != null);

        Uri linePage = shadowOf(wash).getNextStartedActivity().getData();
        assertEquals("line", linePage.getScheme());
        String transaction = linePage.getLastPathSegment();
        backend.server.setPaymentPaid(transaction); // the member pays in LINE
        Intent back = new Intent(Intent.ACTION_VIEW, Uri.parse("ixronixluna://linepay/washCar/success"));
        assertEquals(LinePayResultRedirectActivity.class.getName(), pm.resolveActivity(back, 0).activityInfo.name);
        LinePayResultRedirectActivity redirect = Robolectric.buildActivity(LinePayResultRedirectActivity.class, back).setup().get();
        controller.newIntent(shadowOf(redirect).getNextStartedActivity());

        await(() -> wash.getSupportFragmentManager().findFragmentById(R.id.washCar_container) instanceof WashCarResultFragment
                && wash.findViewById(R.id.tv_washCarResult_title) != null);
        assertEquals(wash.getString(R.string.washCarResult_success_title),
                ((TextView) wash.findViewById(R.id.tv_washCarResult_title)).getText().toString());
        JsonObject order = backend.server.stored("orders", (int) (Long.parseLong(transaction) - 9_000_000_000L));
        assertEquals("PAID", order.get("status").getAsString());
    }
}
