package com.ixronix.luna.ui.payment;

import static com.ixronix.luna.ui.login.AccountBackendRule.await;
import static com.ixronix.luna.ui.login.AccountBackendRule.click;
import static com.ixronix.luna.ui.login.AccountBackendRule.toastText;
import static com.ixronix.luna.ui.payment.PaymentScreens.content;
import static com.ixronix.luna.ui.payment.PaymentScreens.fromMemberCentre;
import static com.ixronix.luna.ui.payment.PaymentScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ixronix.luna.R;
import com.ixronix.luna.ui.login.AccountBackendRule;
import com.ixronix.luna.ui.payment.manage_my_credit_card.ManageMyCreditCardActivity;
import com.ixronix.luna.ui.payment.manage_my_credit_card.set_parking_default_payment.SetParkingDefaultPaymentActivity;
import com.ixronix.luna.ui.payment.manage_my_credit_card.wash_car_default_payment.WashCarDefaultPaymentActivity;
import com.ixronix.luna.ui.payment.manage_my_credit_card.wash_car_default_payment.set_wash_car_plant_default_payment.SetWashCarPlantDefaultPaymentActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * The payment settings show the member's cards; the parking default card and a wash plant's
 * default card are picked there and shown with their bank and last digits; saving a plant's default with no card
 * picked asks whether to leave the plant without one.
 */
@RunWith(RobolectricTestRunner.class)
public class ManageCreditCardsTest {
    @Rule
    public AccountBackendRule backend = new AccountBackendRule();

    @Test
    public void theChosenDefaultCardsAreShownForParkingAndForThePlant() {
        backend.signedIn("0912000731", "secret12");
        backend.repository.addCreditCard("4111111111111111", "12", "39", "123", null, null, Arrays.asList(2)).blockingFirst();
        backend.repository.addCreditCard("5555555555554444", "11", "38", "456", null, null, Arrays.asList(2, 3)).blockingFirst();
        backend.server.setPaymentPaid("CARD00000001");
        ManageMyCreditCardActivity cards = fromMemberCentre(R.id.btn_member_paymentConfig, ManageMyCreditCardActivity.class);
        View list = content(cards, R.id.manageMyCreditCard_container);
        ViewPager2 carousel = list.findViewById(R.id.vp_credit_card);
        await(() -> carousel.getAdapter() != null && carousel.getAdapter().getItemCount() == 2);

        View parkingRow = list.findViewById(R.id.layout_set_parking_default_credit_card);
        click(list, R.id.layout_set_parking_default_credit_card);
        SetParkingDefaultPaymentActivity parking = started(cards, SetParkingDefaultPaymentActivity.class);
        View picker = content(parking, R.id.setParkingDefaultPayment_container);
        RecyclerView parkingCards = picker.findViewById(R.id.rv_credit_card);
        await(() -> parkingCards.getChildCount() == 2);
        parkingCards.getChildAt(1).performClick();
        click(picker, R.id.btn_save);
        await(parking::isFinishing);
        returnResult(cards, parking);
        await(() -> text(parkingRow, R.id.tv_last_four_number).equals("＊4444"));
        assertEquals("Riverside Bank", text(parkingRow, R.id.tv_bank_name));

        click(list, R.id.layout_set_wash_car_default_credit_card);
        WashCarDefaultPaymentActivity wash = started(cards, WashCarDefaultPaymentActivity.class);
        View plants = content(wash, R.id.washCarCreditCards_container);
        RecyclerView plantRows = plants.findViewById(R.id.rv_credit_card);
        await(() -> plantRows.getChildCount() == 3);
        plantRows.getChildAt(2).performClick();
        SetWashCarPlantDefaultPaymentActivity plant = started(wash, SetWashCarPlantDefaultPaymentActivity.class);
        View plantPicker = content(plant, R.id.setWashCarPlantDefaultPayment_container);
        RecyclerView plantCards = plantPicker.findViewById(R.id.rv_credit_card);
        await(() -> plantCards.getChildCount() == 1);
        // Saving with no card picked asks whether to leave the plant without a default card.
        click(plantPicker, R.id.btn_save);
        Fragment plantFragment = plant.getSupportFragmentManager().findFragmentById(R.id.setWashCarPlantDefaultPayment_container);
        AlertDialog question = (AlertDialog) ((DialogFragment) plantFragment.getChildFragmentManager().getFragments().get(0)).getDialog();
        assertEquals(plant.getString(R.string.setDefaultPayment_cancel_wash_car_default_card),
                ((TextView) question.findViewById(android.R.id.message)).getText().toString());
        question.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        plantCards.getChildAt(0).performClick();
        click(plantPicker, R.id.btn_save);
        await(plant::isFinishing);
        returnResult(wash, plant);
        String none = wash.getString(R.string.washCarPlantDefaultPayment_noDefaultPayment);
        List<String> expected = Arrays.asList(none, none, wash.getString(R.string.washCarPlantDefaultPayment_defaultCreditCard, "Riverside Bank", "4444"));
        await(() -> texts(plants, R.id.tv_credit_card).equals(expected));

        // Clearing the parking default is refused while a parking order is open.
        backend.server.openParkingOrder("0912000731");
        click(list, R.id.layout_set_parking_default_credit_card);
        SetParkingDefaultPaymentActivity again = started(cards, SetParkingDefaultPaymentActivity.class);
        View againPicker = content(again, R.id.setParkingDefaultPayment_container);
        RecyclerView againCards = againPicker.findViewById(R.id.rv_credit_card);
        await(() -> againCards.getChildCount() == 2);
        againCards.getChildAt(1).performClick();
        click(againPicker, R.id.btn_save);
        Fragment pickerFragment = again.getSupportFragmentManager().findFragmentById(R.id.setParkingDefaultPayment_container);
        DialogFragment confirm = (DialogFragment) pickerFragment.getChildFragmentManager().getFragments().get(0);
        ((AlertDialog) confirm.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> again.getString(R.string.setDefaultPayment_parking_order_open).equals(toastText()));
    }

    private static <T extends Activity> T started(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).peekNextStartedActivityForResult().intent;
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Hands the finished screen's result to the screen that started it. */
    private static void returnResult(Activity caller, Activity finished) {
        Intent intent = shadowOf(caller).getNextStartedActivityForResult().intent;
        shadowOf(caller).receiveResult(intent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
