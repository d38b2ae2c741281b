package com.ixronix.luna.ui.wash_car_ticket;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixronix.luna.R;
import com.ixronix.luna.ui.LaunchActivity;
import com.ixronix.luna.ui.login.AccountBackendRule;
import com.ixronix.luna.ui.wash_car_ticket.buy_wash_car_ticket.BuyWashCarTicketActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import static com.ixronix.luna.ui.login.AccountBackendRule.await;
import static com.ixronix.luna.ui.login.AccountBackendRule.click;
import static com.ixronix.luna.ui.login.AccountBackendRule.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the wash-ticket page (push washCarTicketPage) the member buys two packs of a ticket with a card; the
 * preview's amount is the packs' price, and the order stays unpaid as the card's stand-in answers.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyWashCarTicketTest {

    @Rule
    public AccountBackendRule backend = new AccountBackendRule();

    @Test
    public void twoPacksAreOrderedWithTheCard() {
        signedInWithACard();

        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class, new Intent("push_washCarTicketPage")).setup().get();
        await(() -> ShadowDialog.getLatestDialog() != null || shadowOf(launch).peekNextStartedActivity() != null);
        Dialog playServices = ShadowDialog.getLatestDialog();
        if (playServices != null && playServices.isShowing()) {
            playServices.cancel();
        }
        await(() -> shadowOf(launch).peekNextStartedActivity() != null);
        WashCarTicketActivity tickets = next(launch, WashCarTicketActivity.class);
        click(content(tickets, R.id.washCarTicket_container), R.id.btn_buy_now);
        BuyWashCarTicketActivity buy = next(tickets, BuyWashCarTicketActivity.class);

        View program = content(buy, R.id.buyWashCarTicket_container);
        RecyclerView programs = program.findViewById(R.id.rv_program);
        await(() -> programs.getChildCount() == 1);
        click(program, R.id.btn_next_step);
        assertEquals(buy.getString(R.string.buyWashCarTicket_error_noProgram), ShadowToast.getTextOfLatestToast());
        pickTwoPacks(program);

        View preview = previewWithTheCard(buy);
        assertEquals("1200", ((TextView) preview.findViewById(R.id.layout_total_amount).findViewById(R.id.tv_content)).getText().toString());
        click(preview, R.id.btn_confirm_pay);
        await(() -> buy.findViewById(R.id.btn_retry) != null);

        JsonObject order = backend.server.stored("wash_car_ticket_orders", 1);
        assertEquals(2, order.get("quantity").getAsInt());
        assertEquals(1200, order.get("price").getAsInt());
    }

    @Test
    public void theChosenPacksOutliveRecreation() {
        signedInWithACard();
        ActivityController<BuyWashCarTicketActivity> controller = Robolectric.buildActivity(BuyWashCarTicketActivity.class,
                BuyWashCarTicketActivity.FACTORY.createIntent(RuntimeEnvironment.getApplication())).setup();

        pickTwoPacks(content(controller.get(), R.id.buyWashCarTicket_container));
        await(() -> content(controller.get(), R.id.buyWashCarTicket_container).findViewById(R.id.et_name) != null);

        View preview = previewWithTheCard(controller.recreate().get());
        assertEquals("1200", ((TextView) preview.findViewById(R.id.layout_total_amount).findViewById(R.id.tv_content)).getText().toString());
    }

    private void signedInWithACard() {
        backend.signedIn("0912170072", "secret12");
        backend.repository.addCreditCard("4111111111111111", "12", "2035", "123", "Alice", "Blue card",
                Collections.singletonList(1)).blockingFirst();
    }

    /** Picks the one program, adds a second pack and goes on to the buyer step. */
    private static void pickTwoPacks(View program) {
        RecyclerView programs = program.findViewById(R.id.rv_program);
        await(() -> programs.getChildCount() == 1);
        programs.getChildAt(0).performClick();
        await(() -> programs.getChildAt(0).findViewById(R.id.iv_plus_bg).isEnabled());
        click(programs.getChildAt(0), R.id.iv_plus_bg);
        click(program, R.id.btn_next_step);
    }

    /** Fills the buyer step, picks the member's card and returns the preview. */
    private static View previewWithTheCard(BuyWashCarTicketActivity buy) {
        View buyer = content(buy, R.id.buyWashCarTicket_container);
        type(buyer, R.id.et_name, "Alice Chen");
        type(buyer, R.id.et_email, "alice@example.com");
        click(buyer, R.id.btn_next_step);
        await(() -> buy.getSupportFragmentManager().findFragmentById(R.id.buyWashCarTicket_container).requireView() != buyer);

        View cards = content(buy, R.id.buyWashCarTicket_container);
        RecyclerView cardList = cards.findViewById(R.id.rv_credit_card);
        await(() -> cardList.getChildCount() == 2);
        cardList.getChildAt(0).performClick();
        click(cards, R.id.btn_next_step);
        return content(buy, R.id.buyWashCarTicket_container);
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static View content(FragmentActivity activity, int container) {
        await(() -> activity.getSupportFragmentManager().findFragmentById(container) != null
                && activity.getSupportFragmentManager().findFragmentById(container).getView() != null);
        return activity.getSupportFragmentManager().findFragmentById(container).requireView();
    }
}
