package com.ixronix.luna.ui.query_price;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.ui.AreasBackend;
import com.ixronix.luna.ui.login.AccountBackendRule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A price check by brand, series, year and model shows the new price and the estimates computed for
 * that model, asked for 0 km as the screen asks no mileage; asking before a brand is picked is refused. (The
 * screen opens as the trade intro's price page opens it.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QueryPriceTest {

    @Test
    public void pricesAModelPickedByBrandSeriesAndYear() throws Exception {
        AreasBackend.signIn();
        QueryPriceActivity activity = Robolectric.buildActivity(QueryPriceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QueryPriceActivity.class)).setup().get();
        Fragment query = current(activity);
        query.getView().findViewById(R.id.btnBuyNext).performClick();
        assertEquals(activity.getString(R.string.price_hint_select_brand), AccountBackendRule.toastText());
        shadowOf(Looper.getMainLooper()).idle();

        query.getView().findViewById(R.id.btnBuySelection).performClick();
        pick(activity, "Toyota");
        pick(activity, "Altis");
        AreasBackend.await(() -> current(activity) instanceof QueryPriceFragment && current(activity).getView() != null);
        current(activity).getView().findViewById(R.id.btnBuyNext).performClick();
        choose("2019");
        choose("1.8 Hybrid");

        AreasBackend.await(() -> current(activity) instanceof QueryResultFragment && current(activity).getView() != null);
        View result = current(activity).getView();
        assertEquals("Toyota Altis", ((TextView) result.findViewById(R.id.txtBrandSeries)).getText().toString());
        assertTrue(((TextView) result.findViewById(R.id.txtNewCarPrice)).getText().toString().contains("85"));
        // The screen asks no mileage, so the price is asked for 0 km.
        assertEquals(Html.fromHtml(activity.getString(R.string.price_car_mileage, "0")).toString(),
                ((TextView) result.findViewById(R.id.txtKms)).getText().toString());
    }

    private static Fragment current(QueryPriceActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.query_price_container);
    }

    /** Taps the item with this text in the list dialog shown last. */
    private static void choose(String item) {
        AreasBackend.await(() -> position(item) >= 0);
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        int position = position(item);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    private static int position(String item) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (!(dialog instanceof AlertDialog) || !dialog.isShowing() || ((AlertDialog) dialog).getListView() == null) {
            return -1;
        }
        ListView list = ((AlertDialog) dialog).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (item.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                return i;
            }
        }
        return -1;
    }

    private static void pick(QueryPriceActivity activity, String name) {
        AreasBackend.await(() -> row(activity, name) != null);
        row(activity, name).performClick();
    }

    private static View row(QueryPriceActivity activity, String name) {
        Fragment page = current(activity);
        RecyclerView list = page == null || page.getView() == null ? null : page.getView().findViewById(R.id.rv_selection);
        if (list == null) {
            return null;
        }
        list.measure(0, 0);
        list.layout(0, 0, 1080, 10000);
        for (int i = 0; i < list.getChildCount(); i++) {
            for (int id : new int[]{R.id.rb_radio_selection, R.id.rb_carFilter_selection}) {
                TextView radio = list.getChildAt(i).findViewById(id);
                if (radio != null && name.equals(radio.getText().toString())) {
                    return radio;
                }
            }
        }
        return null;
    }
}
