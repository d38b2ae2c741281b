package com.ixronix.luna.ui.service.parking_lot;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.ui.AreasBackend;
import com.ixronix.luna.ui.MainActivity;
import com.ixronix.luna.ui.maintenance_service.ShadowFusedLocationProviderClient;
import com.ixronix.luna.ui.service.parking_lot.list.ParkingLotListActivity;
import com.ixronix.luna.ui.smart_parking.SmartParkingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The hub's smart-parking control opens smart parking (its map page; Google Maps is absent
 * here, so the partner lots load only once a map is ready), whose "see all" opens the nearby lots: without
 * location permission the screen asks for it; with a position, the smart lot nearby comes first, then the others.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowFusedLocationProviderClient.class)
public class ParkingLotTest {

    @Test
    public void smartParkingOpensTheNearbyLots() throws Exception {
        AreasBackend.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView bottomBar = main.findViewById(R.id.main_bottomNavigationView);
        bottomBar.findViewById(R.id.btn_item_smart_parking).performClick();
        Intent smartIntent = shadowOf(main).getNextStartedActivity();
        SmartParkingActivity smart = Robolectric.buildActivity(SmartParkingActivity.class, smartIntent).setup().get();
        AreasBackend.await(() -> smart.findViewById(ViewIds.tv_see_all_parking) != null);
        assertEquals(smart.getString(R.string.parkingList_title),
                ((com.google.android.material.tabs.TabLayout) smart.findViewById(ViewIds.tb_smart_parking)).getTabAt(0).getText().toString());
        smart.findViewById(ViewIds.tv_see_all_parking).performClick();
        Intent lotsIntent = shadowOf(smart).getNextStartedActivity();
        ParkingLotActivity lots = Robolectric.buildActivity(ParkingLotActivity.class, lotsIntent).setup().get();

        lots.findViewById(ViewIds.fab_parkingLot_locate).performClick();
        assertEquals(lots.getString(R.string.parkingLot_gpsRequest_message),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txtContent)).getText().toString());

        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location cityHall = new Location(LocationManager.GPS_PROVIDER);
        cityHall.setLatitude(25.0375);
        cityHall.setLongitude(121.5637);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(cityHall);
        lots.findViewById(ViewIds.fab_parkingLot_locate).performClick();

        AreasBackend.await(() -> {
            shadowOf(lots).clickMenuItem(R.id.menuItem_1);
            return shadowOf(lots).getNextStartedActivity().getParcelableArrayListExtra("parkingLots").size() == 3;
        });
        shadowOf(lots).clickMenuItem(R.id.menuItem_1);
        ParkingLotListActivity list = Robolectric.buildActivity(ParkingLotListActivity.class,
                shadowOf(lots).getNextStartedActivity()).setup().get();
        RecyclerView rows = list.findViewById(ViewIds.rv_parkingLotList);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 3000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            names.add(((TextView) rows.findViewHolderForAdapterPosition(i).itemView.findViewById(ViewIds.tv_parkingLotList_name)).getText().toString());
        }
        assertEquals(List.of("Xinyi Smart Parking", "City Hall Parking", "Taipei Main Station Parking"), names);
    }
}
