package com.ixronix.luna.ui.payment;

import static com.ixronix.luna.ui.login.AccountBackendRule.await;
import static com.ixronix.luna.ui.login.AccountBackendRule.click;
import static com.ixronix.luna.ui.payment.PaymentScreens.fromMemberCentre;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixronix.luna.R;
import com.ixronix.luna.ui.login.AccountBackendRule;
import com.ixronix.luna.ui.order_record.OrderRecordActivity;
import com.ixronix.luna.ui.order_record.parking.OrderRecordParkingPagerFragment;
import com.ixronix.luna.ui.webview.WebViewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Job 76: the order records' parking tab splits the member's orders into completed and incomplete;
 * a paid order's receipt opens its e-invoice.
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
        OrderRecordActivity records = fromMemberCentre(R.id.btn_member_orderRecord, OrderRecordActivity.class);
        ((ViewPager) records.findViewById(R.id.vp_orderRecord)).setCurrentItem(2, false);
        Fragment parking = records.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderRecordParkingPagerFragment).findFirst().get();
        View page = parking.requireView();
        RecyclerView rows = page.findViewById(R.id.rv_orderRecord_parking);

        await(() -> rows.getChildCount() == 1);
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
    }

    /** The value of a row of the first record shown. */
    private static String desc(RecyclerView rows, int row) {
        View record = rows.getChildAt(0);
        return record == null ? null
                : ((TextView) record.findViewById(row).findViewById(R.id.tv_order_record_info_desc)).getText().toString();
    }
}
