package com.ixronix.luna.ui.payment;

import static com.ixronix.luna.ui.login.AccountBackendRule.await;
import static com.ixronix.luna.ui.login.AccountBackendRule.click;
import static com.ixronix.luna.ui.payment.PaymentScreens.content;
import static com.ixronix.luna.ui.payment.PaymentScreens.fromMemberCentre;
import static com.ixronix.luna.ui.payment.PaymentScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ixronix.luna.R;
import com.ixronix.luna.ui.login.AccountBackendRule;
import com.ixronix.luna.ui.payment.manage_my_credit_card.ManageMyCreditCardActivity;
import com.ixronix.luna.ui.payment.manage_my_credit_card.edit_credit_card.EditCreditCardActivity;
import com.ixronix.luna.ui.payment.manage_my_credit_card.edit_credit_card.edit_binding_service.EditBindingServiceActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * A card's bound plants are changed, and a card that is a wash plant's default is removed
 * after the warning that says so; removal is refused while a parking order is open.
 */
@RunWith(RobolectricTestRunner.class)
public class EditCreditCardTest {
    @Rule
    public AccountBackendRule backend = new AccountBackendRule();

    @Test
    public void boundPlantsChangeAndTheDefaultCardIsRemovedAfterTheWarning() {
        backend.signedIn("0912000751", "secret12");
        backend.repository.addCreditCard("4111111111111111", "12", "39", "123", null, null, Arrays.asList(2)).blockingFirst();
        backend.repository.addCreditCard("5555555555554444", "11", "38", "456", null, null, Arrays.asList(2, 3)).blockingFirst();
        backend.repository.setWashCarDefaultPayment(2, 1).blockingFirst();
        ManageMyCreditCardActivity cards = fromMemberCentre(R.id.btn_member_paymentConfig, ManageMyCreditCardActivity.class);
        View list = content(cards, R.id.manageMyCreditCard_container);
        ViewPager2 carousel = list.findViewById(R.id.vp_credit_card);
        await(() -> carousel.getAdapter().getItemCount() == 2);

        // Card B stops paying at Riverside Wash.
        tapCard(carousel, 1);
        EditCreditCardActivity edit = started(cards, EditCreditCardActivity.class);
        View card = content(edit, R.id.editCreditCard_container);
        await(() -> texts(card, R.id.tv_area).equals(Arrays.asList("Smart parking lots", "Main Road Wash", "Harbour Wash", "Riverside Wash")));
        click(card, R.id.btn_go_to_edit_binding_service);
        EditBindingServiceActivity binding = started(edit, EditBindingServiceActivity.class);
        View areas = content(binding, R.id.editBindingService_container);
        RecyclerView plants = areas.findViewById(R.id.rv_wash_car);
        await(() -> plants.getChildCount() == 3);
        click(plants.getChildAt(2), R.id.ll_container);
        click(areas, R.id.btn_primary);
        await(binding::isFinishing);
        returnResult(edit, binding);
        await(() -> texts(card, R.id.tv_area).equals(Arrays.asList("Smart parking lots", "Main Road Wash", "Harbour Wash")));

        // Card A, the default at Harbour Wash, is removed after the warning that says so.
        tapCard(carousel, 0);
        EditCreditCardActivity editA = started(cards, EditCreditCardActivity.class);
        View cardA = content(editA, R.id.editCreditCard_container);
        await(() -> cardA.findViewById(R.id.btn_remove_card).isEnabled());
        click(cardA, R.id.btn_remove_card);
        Fragment fragment = editA.getSupportFragmentManager().findFragmentById(R.id.editCreditCard_container);
        await(() -> !fragment.getChildFragmentManager().getFragments().isEmpty());
        DialogFragment warning = (DialogFragment) fragment.getChildFragmentManager().getFragments().get(0);
        assertEquals(editA.getString(R.string.editCreditCard_delete_wash_car_plant_default_credit_card), warning.requireArguments().getString("MESSAGE"));
        ((AlertDialog) warning.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(editA::isFinishing);
        returnResult(cards, editA);
        await(() -> carousel.getAdapter().getItemCount() == 1);
        assertNull(backend.server.stored("credit_cards", 1));

        // While a parking order is open, card B is not removed.
        backend.server.openParkingOrder("0912000751");
        tapCard(carousel, 0);
        EditCreditCardActivity editB = started(cards, EditCreditCardActivity.class);
        View cardB = content(editB, R.id.editCreditCard_container);
        await(() -> cardB.findViewById(R.id.btn_remove_card).isEnabled());
        click(cardB, R.id.btn_remove_card);
        await(() -> editB.getString(R.string.editCreditCard_has_parking_order).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Swipes the carousel to a card and taps it. */
    private static void tapCard(ViewPager2 carousel, int position) {
        carousel.setCurrentItem(position, false);
        RecyclerView pages = (RecyclerView) carousel.getChildAt(0);
        await(() -> pages.findViewHolderForAdapterPosition(position) != null);
        click(pages.findViewHolderForAdapterPosition(position).itemView, R.id.cl_container);
    }

    private static <T extends Activity> T started(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).peekNextStartedActivityForResult().intent;
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void returnResult(Activity caller, Activity finished) {
        Intent intent = shadowOf(caller).getNextStartedActivityForResult().intent;
        shadowOf(caller).receiveResult(intent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }
}
