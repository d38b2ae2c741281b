package com.ixronix.luna.ui.service.gas_station;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.ui.AreasBackend;
import com.ixronix.luna.ui.service.gas_station.filter.GasStationFilterActivity;
import com.ixronix.luna.ui.service.gas_station.list.GasStationListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The station list has no launcher in the code, so it is opened by its own intent with a position:
 * nearby stations nearest first; a filter no station meets is told, and a diesel filter keeps one station.
 */
@RunWith(RobolectricTestRunner.class)
public class GasStationTest {

    @Test
    public void nearbyStationsAndTheirFilter() throws Exception {
        GasStationListActivity list = openNearby();
        RecyclerView stations = list.findViewById(ViewIds.rv_gasStationList);
        assertEquals(list.getString(R.string.gasStation_bottomSheet_name, "CPC Xinyi", "Xinyi"), firstName(stations));

        Intent filtered = filter(list, ViewIds.cb_gasStationFilter_operationType_franchise);
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivity(), Activity.RESULT_OK, filtered);
        assertEquals(0, stations.getAdapter().getItemCount());
        assertEquals(list.getString(R.string.gasStation_filtered_empty_message),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txtContent)).getText().toString());

        Intent dieselOnly = filter(list, 0);
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivity(), Activity.RESULT_OK, dieselOnly);
        assertEquals(1, stations.getAdapter().getItemCount());
        assertEquals(list.getString(R.string.gasStation_bottomSheet_name, "CPC Xinyi", "Xinyi"), firstName(stations));
    }

    @Test
    public void distanceShowsWhereTheDecimalMarkIsAComma() throws Exception {
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            GasStationListActivity list = openNearby();
            assertEquals(list.getString(R.string.gasStation_bottomSheet_distance, "0.0"),
                    firstRow(list.findViewById(ViewIds.rv_gasStationList), ViewIds.tv_gasStationList_distance));
        } finally {
            Locale.setDefault(locale);
        }
    }

    /** Opens the filter from the list's menu, asks for diesel (and the box given, if any) and confirms it. */
    private static Intent filter(GasStationListActivity list, int box) {
        shadowOf(list).clickMenuItem(R.id.menuItem_0);
        Intent intent = shadowOf(list).peekNextStartedActivity();
        GasStationFilterActivity filter = Robolectric.buildActivity(GasStationFilterActivity.class, intent).setup().get();
        TextView diesel = filter.findViewById(ViewIds.tv_gasStationFilter_diesel);
        if (!diesel.isSelected()) {
            diesel.performClick();
        }
        ((CheckBox) filter.findViewById(ViewIds.cb_gasStationFilter_operationType_franchise)).setChecked(box != 0);
        filter.findViewById(ViewIds.btn_gasStationFilter_confirm).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        return shadowOf(filter).getResultIntent();
    }

    /** Opens the station list at a position in Taipei and waits for its two nearby stations. */
    private static GasStationListActivity openNearby() throws Exception {
        AreasBackend.signIn();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), GasStationListActivity.class)
                .putExtra("lat", 25.033).putExtra("lng", 121.565);
        GasStationListActivity list = Robolectric.buildActivity(GasStationListActivity.class, open).setup().get();
        RecyclerView stations = list.findViewById(ViewIds.rv_gasStationList);
        AreasBackend.await(() -> stations.getAdapter().getItemCount() == 2);
        return list;
    }

    private static String firstName(RecyclerView stations) {
        return firstRow(stations, ViewIds.tv_gasStationList_name);
    }

    private static String firstRow(RecyclerView stations, int textId) {
        stations.measure(0, 0);
        stations.layout(0, 0, 1000, 2000);
        return ((TextView) stations.findViewHolderForAdapterPosition(0).itemView.findViewById(textId)).getText().toString();
    }
}
