package com.ixronix.luna.ui.payment;

import static com.ixronix.luna.ui.login.AccountBackendRule.await;
import static com.ixronix.luna.ui.login.AccountBackendRule.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixronix.luna.R;
import com.ixronix.luna.ui.login.AccountBackendRule;
import com.ixronix.luna.ui.member.MemberActivity;
import com.ixronix.luna.ui.order_record.OrderRecordActivity;
import com.ixronix.luna.ui.order_record.parking.OrderRecordParkingPagerFragment;
import com.ixronix.luna.ui.webview.WebViewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * The order records' parking tab splits the member's orders into completed and incomplete;
 * a paid order's receipt opens its e-invoice; an open order is paid up with a chosen card, and the records then
 * show without its unpaid screen; with no card, the payment methods show their placeholder.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderRecordTest {
    @Rule
    public AccountBackendRule backend = new AccountBackendRule();

    @Test
    public void paidAndUnpaidParkingOrdersAreApartAndThePaidOneHasItsInvoice() throws Exception {
        backend.signedIn("0912000761", "secret12");
        backend.server.openParkingOrder("0912000761", "Station Square Parking", "ABC-1234", 60);
        String paid = backend.server.openParkingOrder("0912000761", "Harbour Car Park", "XYZ-5678", 120);
        backend.server.setPaymentPaid(paid);
        backend.repository.addCreditCard("4111111111111111", "12", "39", "123", null, null, Arrays.asList(2)).blockingFirst();
        backend.repository.addCreditCard("5555555555554444", "11", "38", "456", null, null, Arrays.asList(2)).blockingFirst();
        backend.server.setPaymentPaid("CARD00000002");
        MemberActivity member = PaymentScreens.memberCentre();
        click(member.getSupportFragmentManager().findFragmentById(R.id.member_container).requireView(), R.id.btn_member_orderRecord);
        ActivityController<OrderRecordActivity> controller = Robolectric.buildActivity(OrderRecordActivity.class,
                shadowOf(member).getNextStartedActivity()).setup();
        OrderRecordActivity records = controller.get();
        View page = parkingPage(records);
        RecyclerView rows = page.findViewById(R.id.rv_orderRecord_parking);

        await(() -> laidOut(rows).getChildCount() == 1);
        assertEquals("Harbour Car Park", desc(rows, R.id.btn_orderRecord_parking_parkingLotName));
        assertEquals(records.getString(R.string.orderRecord_paymentCost, "120"), desc(rows, R.id.btn_orderRecord_parking_totalAmount));
        click(rows.getChildAt(0), R.id.btn_orderRecord_parking_receiptLink);
        await(() -> shadowOf(records).peekNextStartedActivity() != null);
        Intent invoice = shadowOf(records).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), invoice.getComponent().getClassName());
        try (InputStream in = new URL(invoice.getStringExtra("SOURCE")).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("Harbour Car Park"));
        }

        click(page, R.id.tv_orderRecord_status_incomplete);
        await(() -> "Station Square Parking".equals(desc(rows, R.id.btn_orderRecord_parking_parkingLotName)));
        assertEquals("-", desc(rows, R.id.btn_orderRecord_parking_totalAmount));
        click(page, R.id.tv_orderRecord_status_refunded);
        assertEquals(View.VISIBLE, page.findViewById(R.id.cl_orderRecord_parking_emptyHint).getVisibility());

        // Paying the open order up: the card whose 3-D check is not done is refused, the other pays it.
        click(page, R.id.tv_orderRecord_status_incomplete);
        await(() -> laidOut(rows).getChildCount() == 1);
        click(rows.getChildAt(0), R.id.tv_orderRecord_parking_status);
        click(records.getSupportFragmentManager().findFragmentById(R.id.orderRecord_container).requireView(), R.id.tv_orderRecord_paymentType);
        View methods = records.getSupportFragmentManager().findFragmentById(R.id.orderRecord_container).requireView();
        RecyclerView cards = methods.findViewById(R.id.rv_orderRecord_paymentMethod);
        await(() -> laidOut(cards).getChildCount() == 2);
        click(cards.getChildAt(0), R.id.rb_orderRecord_creditCard);
        click(methods, R.id.tv_orderRecord_confirmPaymentMethod);
        await(() -> "credit card payment failed".equals(ShadowToast.getTextOfLatestToast()));
        click(cards.getChildAt(1), R.id.rb_orderRecord_creditCard);
        click(methods, R.id.tv_orderRecord_confirmPaymentMethod);
        await(() -> controller.get() != records);
        RecyclerView paidRows = parkingPage(controller.get()).findViewById(R.id.rv_orderRecord_parking);
        await(() -> laidOut(paidRows).getChildCount() == 2);
        // The records show again without the paid order's unpaid screen over them.
        assertNull(controller.get().getSupportFragmentManager().findFragmentById(R.id.orderRecord_container));
    }

    @Test
    public void anUnpaidOrderIsCancelledFromItsScreen() {
        backend.signedIn("0912000762", "secret12");
        backend.server.openParkingOrder("0912000762", "Station Square Parking", "ABC-1234", 60);
        backend.server.openParkingOrder("0912000762", "Harbour Car Park", "XYZ-5678", 120);
        MemberActivity member = PaymentScreens.memberCentre();
        click(member.getSupportFragmentManager().findFragmentById(R.id.member_container).requireView(), R.id.btn_member_orderRecord);
        ActivityController<OrderRecordActivity> controller = Robolectric.buildActivity(OrderRecordActivity.class,
                shadowOf(member).getNextStartedActivity()).setup();
        OrderRecordActivity records = controller.get();
        View page = parkingPage(records);
        RecyclerView rows = page.findViewById(R.id.rv_orderRecord_parking);
        // The tab is tapped again until the loaded records are in (their arrival shows the paid tab).
        await(() -> {
            click(page, R.id.tv_orderRecord_status_incomplete);
            return laidOut(rows).getChildCount() == 2;
        });
        String cancelled = desc(rows, R.id.btn_orderRecord_parking_parkingLotName);

        click(rows.getChildAt(0), R.id.tv_orderRecord_parking_status);
        View unpaid = records.getSupportFragmentManager().findFragmentById(R.id.orderRecord_container).requireView();
        assertEquals(cancelled, ((TextView) unpaid.findViewById(R.id.item_orderRecord_orderDetail_parkingLotName)
                .findViewById(R.id.tv_orderRecord_orderDetail_desc)).getText().toString());
        // With no card yet, the payment methods show their empty-list placeholder.
        click(unpaid, R.id.tv_orderRecord_paymentType);
        View methods = records.getSupportFragmentManager().findFragmentById(R.id.orderRecord_container).requireView();
        RecyclerView cards = methods.findViewById(R.id.rv_orderRecord_paymentMethod);
        await(() -> laidOut(cards).getChildCount() == 1);
        assertEquals(R.id.cl_orderRecord_creditCard_placeholder, cards.getChildAt(0).getId());
        records.onBackPressed();
        await(() -> ((Toolbar) records.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menuItem_0) != null);
        MenuItem cancel = ((Toolbar) records.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menuItem_0);
        assertTrue(cancel.isVisible());
        assertEquals(records.getString(R.string.cancel), cancel.getTitle().toString());
        shadowOf(records).clickMenuItem(R.id.menuItem_0);
        await(() -> controller.get() != records);
        View after = parkingPage(controller.get());
        RecyclerView left = after.findViewById(R.id.rv_orderRecord_parking);
        await(() -> {
            click(after, R.id.tv_orderRecord_status_incomplete);
            return laidOut(left).getChildCount() == 1;
        });
        String kept = desc(left, R.id.btn_orderRecord_parking_parkingLotName);
        assertTrue(!kept.equals(cancelled) && Arrays.asList("Station Square Parking", "Harbour Car Park").contains(kept));
        assertEquals(Arrays.asList("CANCEL", "UNPAID"), backend.repository.getPaymentRecords("PARKING", null).blockingFirst()
                .getData().getData().stream().map(r -> r.getStatus()).sorted().collect(java.util.stream.Collectors.toList()));
    }

    @Test
    public void anOpenOrderIsPaidUpWithACardChosenAfterARecreation() {
        backend.signedIn("0912000763", "secret12");
        backend.server.openParkingOrder("0912000763", "Station Square Parking", "ABC-1234", 60);
        backend.repository.addCreditCard("4111111111111111", "12", "39", "123", null, null, Arrays.asList(2)).blockingFirst();
        backend.server.setPaymentPaid("CARD00000001");
        MemberActivity member = PaymentScreens.memberCentre();
        click(member.getSupportFragmentManager().findFragmentById(R.id.member_container).requireView(), R.id.btn_member_orderRecord);
        ActivityController<OrderRecordActivity> controller = Robolectric.buildActivity(OrderRecordActivity.class,
                shadowOf(member).getNextStartedActivity()).setup();
        View page = parkingPage(controller.get());
        RecyclerView rows = page.findViewById(R.id.rv_orderRecord_parking);
        await(() -> {
            click(page, R.id.tv_orderRecord_status_incomplete);
            return laidOut(rows).getChildCount() == 1;
        });
        click(rows.getChildAt(0), R.id.tv_orderRecord_parking_status);

        OrderRecordActivity records = controller.recreate().get();
        click(records.getSupportFragmentManager().findFragmentById(R.id.orderRecord_container).requireView(), R.id.tv_orderRecord_paymentType);
        View methods = records.getSupportFragmentManager().findFragmentById(R.id.orderRecord_container).requireView();
        RecyclerView cards = methods.findViewById(R.id.rv_orderRecord_paymentMethod);
        await(() -> laidOut(cards).getChildCount() == 1);
        click(cards.getChildAt(0), R.id.rb_orderRecord_creditCard);
        click(methods, R.id.tv_orderRecord_confirmPaymentMethod);
        await(() -> controller.get() != records);
        assertEquals(Arrays.asList("PAID"), backend.repository.getPaymentRecords("PARKING", null).blockingFirst()
                .getData().getData().stream().map(r -> r.getStatus()).collect(java.util.stream.Collectors.toList()));
    }

    /** The list laid out tall enough for all its rows, whatever of them the window has room for. */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 10000);
        return list;
    }

    private static View parkingPage(OrderRecordActivity records) {
        ((ViewPager) records.findViewById(R.id.vp_orderRecord)).setCurrentItem(2, false);
        return records.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderRecordParkingPagerFragment).findFirst().get().requireView();
    }

    /** The value of a row of the first record shown. */
    private static String desc(RecyclerView rows, int row) {
        View record = rows.getChildAt(0);
        return record == null ? null
                : ((TextView) record.findViewById(row).findViewById(R.id.tv_order_record_info_desc)).getText().toString();
    }
}
