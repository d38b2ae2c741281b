package com.ixronix.luna.ui.wash_car_ticket;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixronix.luna.R;
import com.ixronix.luna.ui.LaunchActivity;
import com.ixronix.luna.ui.login.AccountBackendRule;
import com.ixronix.luna.ui.wash_car_ticket.description.WashCarTicketDescriptionFragment;
import com.ixronix.luna.ui.wash_car_ticket.my_ticket.MyWashCarTicketFragment;
import com.ixronix.luna.ui.wash_car_ticket.my_ticket.ticket_info.MyWashCarTicketInfoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import static com.ixronix.luna.ui.login.AccountBackendRule.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * After a paid purchase (push washCarTicketPurchase) the ticket prices show, the member's tickets page
 * lists the order with its tickets left, and the order's page lists each ticket.
 */
@RunWith(RobolectricTestRunner.class)
public class MyWashCarTicketTest {

    @Rule
    public AccountBackendRule backend = new AccountBackendRule();

    @Test
    public void paidOrderIsListedWithItsTickets() {
        backend.signedIn("0912170071", "secret12");
        int card = backend.repository.addCreditCard("4111111111111111", "12", "2035", "123", "Alice", "Blue card",
                Collections.singletonList(1)).blockingFirst().getData().getData().getUserCreditCardId();
        String orderId = backend.repository.createWashCarTicketOrder(1, 2, card, "", 0).blockingFirst().getData().getData().getOrderId();
        backend.server.setPaymentPaid(orderId);

        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class, new Intent("push_washCarTicketPurchase")).setup().get();
        await(() -> ShadowDialog.getLatestDialog() != null || shadowOf(launch).peekNextStartedActivity() != null);
        Dialog playServices = ShadowDialog.getLatestDialog();
        if (playServices != null && playServices.isShowing()) {
            playServices.cancel();
        }
        await(() -> shadowOf(launch).peekNextStartedActivity() != null);
        WashCarTicketActivity tickets = Robolectric.buildActivity(WashCarTicketActivity.class,
                shadowOf(launch).getNextStartedActivity()).setup().get();
        await(() -> orders(tickets) != null && orders(tickets).getAdapter().getItemCount() == 1);
        TabLayout tabs = tickets.findViewById(R.id.tl_wash_car_ticket);
        tabs.getTabAt(0).select();
        tabs.getTabAt(1).select();
        await(() -> page(tickets, WashCarTicketDescriptionFragment.class).getView() != null);
        RecyclerView prices = page(tickets, WashCarTicketDescriptionFragment.class).getView().findViewById(R.id.rv_program);
        await(() -> prices.getAdapter().getItemCount() > 1);
        assertEquals(prices.getAdapter().getItemCount(), rows(prices));
        tabs.getTabAt(2).select();
        await(() -> orders(tickets).getChildCount() == 1);
        RecyclerView orders = orders(tickets);
        assertEquals("10", ((TextView) orders.getChildAt(0).findViewById(R.id.tv_remaining_count)).getText().toString());

        orders.getChildAt(0).performClick();
        Intent info = shadowOf(tickets).getNextStartedActivity();
        assertEquals(MyWashCarTicketInfoActivity.class.getName(), info.getComponent().getClassName());
        MyWashCarTicketInfoActivity order = Robolectric.buildActivity(MyWashCarTicketInfoActivity.class, info).setup().get();
        await(() -> order.findViewById(R.id.rv_my_wash_car_ticket_info) != null
                && ((RecyclerView) order.findViewById(R.id.rv_my_wash_car_ticket_info)).getAdapter() != null
                && ((RecyclerView) order.findViewById(R.id.rv_my_wash_car_ticket_info)).getAdapter().getItemCount() >= 10);
        RecyclerView ticketRows = order.findViewById(R.id.rv_my_wash_car_ticket_info);
        assertEquals(ticketRows.getAdapter().getItemCount(), rows(ticketRows));
    }

    /** How many rows the list lays out. */
    private static int rows(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 10000);
        return list.getChildCount();
    }

    /** The list of the member's ticket orders, on the page the ticket screen opens at. */
    private static RecyclerView orders(WashCarTicketActivity tickets) {
        Fragment page = page(tickets, MyWashCarTicketFragment.class);
        return page == null || page.getView() == null ? null : page.getView().findViewById(R.id.rv_my_wash_car_ticket);
    }

    /** The ticket screen's page of this type, once the pager has made it. */
    private static Fragment page(WashCarTicketActivity tickets, Class<? extends Fragment> type) {
        for (Fragment page : tickets.getSupportFragmentManager().findFragmentById(R.id.washCarTicket_container)
                .getChildFragmentManager().getFragments()) {
            if (type.isInstance(page)) {
                return page;
            }
        }
        return null;
    }
}
