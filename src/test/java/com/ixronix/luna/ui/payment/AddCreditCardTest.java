package com.ixronix.luna.ui.payment;

import static com.ixronix.luna.ui.login.AccountBackendRule.await;
import static com.ixronix.luna.ui.login.AccountBackendRule.click;
import static com.ixronix.luna.ui.login.AccountBackendRule.toastText;
import static com.ixronix.luna.ui.payment.PaymentScreens.content;
import static com.ixronix.luna.ui.payment.PaymentScreens.fromMemberCentre;
import static com.ixronix.luna.ui.payment.PaymentScreens.next;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.ui.login.AccountBackendRule;
import com.ixronix.luna.ui.payment.add_credit_card.AddCreditCardActivity;
import com.ixronix.luna.ui.payment.add_credit_card.CreditCardBindingFragment;
import com.ixronix.luna.ui.payment.manage_my_credit_card.ManageMyCreditCardActivity;
import com.ixronix.luna.util.custom_view.TextInputView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/**
 * A member with no card adds one from the payment settings, picks the wash plants it pays
 * for, and is told which plants refused it while its 3-D check is not done.
 */
@RunWith(RobolectricTestRunner.class)
public class AddCreditCardTest {
    @Rule
    public AccountBackendRule backend = new AccountBackendRule();

    @Test
    public void theAddedCardIsRefusedByEachPlantUntilItsCheckIsDone() {
        backend.signedIn("0912000741", "secret12");
        ManageMyCreditCardActivity cards = fromMemberCentre(R.id.btn_member_paymentConfig, ManageMyCreditCardActivity.class);
        View list = content(cards, R.id.manageMyCreditCard_container);
        await(() -> list.findViewById(R.id.layout_no_credit_card).getVisibility() == View.VISIBLE);
        click(list, R.id.btn_add_credit_card);
        AddCreditCardActivity add = next(cards, AddCreditCardActivity.class);
        View form = content(add, R.id.addCreditCard_container);

        TextInputView number = form.findViewById(R.id.tiv_credit_card_number);
        TextInputView cvv = form.findViewById(R.id.tiv_cvv);
        number.getEditText().requestFocus();
        number.getEditText().setText("1234567812345678");
        cvv.getEditText().requestFocus();
        assertEquals(add.getString(R.string.addPaymentInfo_error_incorrectCardNumber), toastText());

        number.getEditText().setText("4111111111111111");
        ((TextInputView) form.findViewById(R.id.tiv_expired_date)).getEditText().setText("12/39");
        cvv.getEditText().setText("123");
        click(form, R.id.btn_primary);
        View areas = content(add, R.id.addCreditCard_container);
        RecyclerView plants = areas.findViewById(R.id.rv_wash_car);
        await(() -> plants.getAdapter() != null && plants.getChildCount() == 3);
        click(plants.getChildAt(2), R.id.ll_container);
        click(areas, R.id.btn_primary);

        await(() -> add.findViewById(R.id.tv_failureDetail) != null);
        assertEquals(add.getString(R.string.addCreditCard_result_failedPlants, "Main Road Wash\nRiverside Wash"),
                ((TextView) add.findViewById(R.id.tv_failureDetail)).getText().toString());
        assertEquals("[1,3]", backend.server.stored("credit_cards", 1).get("wash_car_plant_ids").toString());
    }

    @Test
    public void serviceAreasConfirmedAfterARecreationAddTheCardEntered() {
        ActivityController<AddCreditCardActivity> add = atServiceAreas("0912000742");
        add.recreate();
        confirmThirdPlant(add.get());

        await(() -> add.get().findViewById(R.id.tv_failureDetail) != null);
        assertEquals("[1,3]", backend.server.stored("credit_cards", 1).get("wash_car_plant_ids").toString());
    }

    @Test
    public void theVerificationGoesOnAfterARecreationAndTheAddedCardIsReported() {
        ActivityController<AddCreditCardActivity> add = atServiceAreas("0912000743");
        // The verification's wait runs on a scheduler of the test's, so the screen is recreated while it is pending.
        TestScheduler wait = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> wait);
        try {
            confirmThirdPlant(add.get());
            await(() -> add.get().getSupportFragmentManager().findFragmentById(R.id.addCreditCard_container) instanceof CreditCardBindingFragment);
            add.recreate();
            wait.triggerActions();
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }

        await(() -> add.get().findViewById(R.id.tv_failureDetail) != null);
        add.recreate();
        click(content(add.get(), R.id.addCreditCard_container), R.id.btn_confirm);
        assertEquals(Activity.RESULT_OK, shadowOf(add.get()).getResultCode());
    }

    /** A member with no card opens the add screen from the payment settings and enters a valid card. */
    private ActivityController<AddCreditCardActivity> atServiceAreas(String mobile) {
        backend.signedIn(mobile, "secret12");
        ManageMyCreditCardActivity cards = fromMemberCentre(R.id.btn_member_paymentConfig, ManageMyCreditCardActivity.class);
        View list = content(cards, R.id.manageMyCreditCard_container);
        await(() -> list.findViewById(R.id.layout_no_credit_card).getVisibility() == View.VISIBLE);
        click(list, R.id.btn_add_credit_card);
        ActivityController<AddCreditCardActivity> add = Robolectric.buildActivity(AddCreditCardActivity.class,
                shadowOf(cards).getNextStartedActivity()).setup();
        View form = content(add.get(), R.id.addCreditCard_container);
        ((TextInputView) form.findViewById(R.id.tiv_credit_card_number)).getEditText().setText("4111111111111111");
        ((TextInputView) form.findViewById(R.id.tiv_expired_date)).getEditText().setText("12/39");
        ((TextInputView) form.findViewById(R.id.tiv_cvv)).getEditText().setText("123");
        click(form, R.id.btn_primary);
        return add;
    }

    /** On the service areas shown, picks the third wash plant and confirms. */
    private static void confirmThirdPlant(AddCreditCardActivity add) {
        View areas = content(add, R.id.addCreditCard_container);
        RecyclerView plants = areas.findViewById(R.id.rv_wash_car);
        await(() -> plants.getAdapter() != null && plants.getChildCount() == 3);
        click(plants.getChildAt(2), R.id.ll_container);
        click(areas, R.id.btn_primary);
    }
}
