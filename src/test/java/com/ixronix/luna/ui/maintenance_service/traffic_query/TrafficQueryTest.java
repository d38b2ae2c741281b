package com.ixronix.luna.ui.maintenance_service.traffic_query;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.ui.AreasBackend;
import com.ixronix.luna.ui.maintenance_service.traffic_query.cctv.CctvStreamActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The traffic screen has no launcher in the code, so it is opened by its own intent: a freeway's
 * interchanges with the speed of each direction, and the CCTV cameras of an interchange, stepped through.
 */
@RunWith(RobolectricTestRunner.class)
public class TrafficQueryTest {

    @Test
    public void freewaySpeedsAndAnInterchangesCameras() throws Exception {
        AreasBackend.signIn();
        TrafficQueryActivity traffic = Robolectric.buildActivity(TrafficQueryActivity.class).setup().get();
        View page = freewayPage(traffic);
        RecyclerView types = page.findViewById(ViewIds.rv_roadTraffic_type);
        layout(types);
        types.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.civ_roadTraffic_type_freeway_icon).performClick();

        RecyclerView nodes = page.findViewById(ViewIds.rv_roadTraffic);
        AreasBackend.await(() -> nodes.getAdapter().getItemCount() == 3);
        layout(nodes);
        View taipei = nodes.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("Taipei Interchange", ((TextView) taipei.findViewById(ViewIds.tv_roadTraffic_interchange_name)).getText().toString());
        assertEquals("60 km/h", ((TextView) taipei.findViewById(ViewIds.tv_roadTraffic_road_left)).getText().toString());
        assertEquals("42 km/h", ((TextView) taipei.findViewById(ViewIds.tv_roadTraffic_road_right)).getText().toString());

        taipei.findViewById(ViewIds.ib_roadTraffic_road_cctv_right).performClick();
        AreasBackend.await(() -> shadowOf(traffic).peekNextStartedActivity() != null);
        Intent cctvIntent = shadowOf(traffic).getNextStartedActivity();
        CctvStreamActivity cctv = Robolectric.buildActivity(CctvStreamActivity.class, cctvIntent).setup().get();
        TextView name = cctv.findViewById(ViewIds.tv_cctvStream_roadName);
        assertEquals("Taipei Interchange N", name.getText().toString());
        cctv.findViewById(ViewIds.ib_cctvStream_rightArrow).performClick();
        cctv.findViewById(ViewIds.ib_cctvStream_rightArrow).performClick();
        assertEquals("Taipei Interchange S", name.getText().toString());
        assertEquals(cctv.getString(R.string.cctvStream_stream_index, 2, 2),
                ((TextView) cctv.findViewById(ViewIds.tv_cctvStream_index)).getText().toString());
    }

    private static void layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
    }

    private static View freewayPage(TrafficQueryActivity activity) {
        for (Fragment host : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment page : host.getChildFragmentManager().getFragments()) {
                if (page instanceof RoadTrafficPagerFragment && page.requireView().findViewById(ViewIds.rv_roadTraffic_type) != null
                        && page.requireArguments().getBoolean("isFreeway", true)) {
                    return page.requireView();
                }
            }
        }
        throw new AssertionError("no freeway page");
    }
}
