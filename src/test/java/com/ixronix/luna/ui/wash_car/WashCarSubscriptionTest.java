package com.ixronix.luna.ui.wash_car;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixronix.luna.R;
import com.ixronix.luna.data.model.response.SubscriptionOrder;
import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.ui.LaunchActivity;
import com.ixronix.luna.ui.login.AccountBackendRule;
import com.ixronix.luna.ui.wash_car.subscription.WashCarSubscriptionActivity;
import com.ixronix.luna.ui.wash_car.subscription.continue_subscription.ContinueSubscriptionActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import static com.ixronix.luna.ui.login.AccountBackendRule.await;
import static com.ixronix.luna.ui.login.AccountBackendRule.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The subscription page (push washCarSubscriptionPage) lists the member's active plan; cancelling it needs a
 * reason, and the reason is kept with the plan.
 */
@RunWith(RobolectricTestRunner.class)
public class WashCarSubscriptionTest {

    @Rule
    public AccountBackendRule backend = new AccountBackendRule();

    @Test
    public void activePlanIsCancelledWithAReason() {
        backend.signedIn("0912170070", "secret12");
        UserCar car = new UserCar();
        car.setLicense_plate("WSH-0070");
        int carId = backend.repository.addCar(car).blockingFirst().getData().getData().getId();
        int card = backend.repository.addCreditCard("4111111111111111", "12", "2035", "123", "Alice", "Blue card",
                Collections.singletonList(1)).blockingFirst().getData().getData().getUserCreditCardId();
        backend.repository.addSubscriptionOrder(carId, card, 101).blockingFirst();

        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class,
                new Intent("push_washCarSubscriptionPage").putExtra("id", "0")).setup().get();
        await(() -> ShadowDialog.getLatestDialog() != null || shadowOf(launch).peekNextStartedActivity() != null);
        Dialog playServices = ShadowDialog.getLatestDialog();
        if (playServices != null && playServices.isShowing()) {
            playServices.cancel();
        }
        await(() -> shadowOf(launch).peekNextStartedActivity() != null);
        Intent next = shadowOf(launch).getNextStartedActivity();
        assertEquals(WashCarSubscriptionActivity.class.getName(), next.getComponent().getClassName());
        WashCarSubscriptionActivity subscriptions = Robolectric.buildActivity(WashCarSubscriptionActivity.class, next).setup().get();
        await(() -> subscriptions.findViewById(R.id.rv_washCarSubscription_subscription_active) != null
                && ((RecyclerView) subscriptions.findViewById(R.id.rv_washCarSubscription_subscription_active)).getChildCount() == 1);
        ((RecyclerView) subscriptions.findViewById(R.id.rv_washCarSubscription_subscription_active)).getChildAt(0).performClick();

        Intent cancel = shadowOf(subscriptions).getNextStartedActivity();
        assertEquals(ContinueSubscriptionActivity.class.getName(), cancel.getComponent().getClassName());
        ContinueSubscriptionActivity confirm = Robolectric.buildActivity(ContinueSubscriptionActivity.class, cancel).setup().get();
        await(() -> confirm.findViewById(R.id.btn_continueSubscription_confirm) != null);
        assertFalse(confirm.findViewById(R.id.btn_continueSubscription_confirm).isEnabled());
        ((EditText) confirm.findViewById(R.id.et_continueSubscription_cancelReason)).setText("Moving away");
        click(confirm.getWindow().getDecorView(), R.id.btn_continueSubscription_confirm);
        await(() -> "Moving away".equals(backend.repository.getSubscriptionOrders().blockingFirst().getData().getData().get(0).getCancel_remarks()));
        assertEquals(Boolean.FALSE, backend.repository.getSubscriptionOrders().blockingFirst().getData().getData().get(0).getIsSubscriptionContinue());

        // A cancelled plan without cancel remarks is continued again.
        JsonObject order = new Gson().toJsonTree(backend.repository.getSubscriptionOrders().blockingFirst().getData().getData().get(0)).getAsJsonObject();
        order.remove("cancel_remarks");
        ContinueSubscriptionActivity revert = Robolectric.buildActivity(ContinueSubscriptionActivity.class, new Intent()
                .putExtra("subscriptionOrder", new Gson().fromJson(order, SubscriptionOrder.class)).putExtra("revertCancellation", true)).setup().get();
        await(() -> revert.findViewById(R.id.btn_continueSubscription_confirm) != null);
        assertTrue(revert.findViewById(R.id.btn_continueSubscription_confirm).isEnabled());
        click(revert.getWindow().getDecorView(), R.id.btn_continueSubscription_confirm);
        await(() -> Boolean.TRUE.equals(backend.repository.getSubscriptionOrders().blockingFirst().getData().getData().get(0).getIsSubscriptionContinue()));
    }
}
