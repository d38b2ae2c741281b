package com.ixronix.luna.ui.smart_parking;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.ui.AreasBackend;
import com.ixronix.luna.ui.MainActivity;
import com.ixronix.luna.ui.smart_parking.parking_list.list.ParkingListDetailBottomSheetDialog;
import com.ixronix.luna.ui.smart_parking.parking_list.list.ParkingListModeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * With a position, the smart-parking map page (its map stays blank here) loads the partner lots; its list
 * button shows them with their distances, a lot's info opens its detail sheet, and its phone button opens the dialer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowPlayMaps.ReadyMapView.class, ShadowPlayMaps.PassingSettings.class, ShadowPlayMaps.GpsUpdates.class})
public class SmartParkingTest {

    @Test
    public void partnerLotsListDetailAndDial() throws Exception {
        AreasBackend.signIn();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location cityHall = new Location(LocationManager.GPS_PROVIDER);
        cityHall.setLatitude(25.0375);
        cityHall.setLongitude(121.5637);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(cityHall);
        ShadowPlayMaps.markers = 0;

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.main_bottomNavigationView)).findViewById(R.id.btn_item_smart_parking).performClick();
        SmartParkingActivity smart = Robolectric.buildActivity(SmartParkingActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        AreasBackend.await(() -> ShadowPlayMaps.markers == 2);

        smart.findViewById(ViewIds.fab_list).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView rows = smart.findViewById(ViewIds.rv_parking);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 3000);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("Xinyi Smart Parking", rowText(rows, 0, ViewIds.tv_parking_name));
        assertEquals("Zhongshan Smart Parking", rowText(rows, 1, ViewIds.tv_parking_name));
        assertEquals(app.getString(R.string.parkingList_distance, "0.46"), rowText(rows, 0, ViewIds.tv_distance));
        assertEquals(app.getString(R.string.parkingList_distance, "4.73"), rowText(rows, 1, ViewIds.tv_distance));

        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(ViewIds.iv_info).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Fragment list = findList(smart);
        ParkingListDetailBottomSheetDialog sheet = (ParkingListDetailBottomSheetDialog) list.getChildFragmentManager()
                .findFragmentByTag(ParkingListDetailBottomSheetDialog.FACTORY.getTag());
        assertEquals("Zhongshan Smart Parking", ((TextView) sheet.getView().findViewById(ViewIds.tv_name)).getText().toString());
        assertEquals(rowText(rows, 1, ViewIds.tv_distance), ((TextView) sheet.getView().findViewById(ViewIds.tv_distance)).getText().toString());

        sheet.getView().findViewById(ViewIds.btn_phone).performClick();
        Intent dial = shadowOf(smart).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:02-2550-0002", dial.getDataString());
    }

    private static String rowText(RecyclerView rows, int position, int id) {
        return ((TextView) rows.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private static Fragment findList(SmartParkingActivity smart) {
        for (Fragment page : smart.getSupportFragmentManager().getFragments()) {
            for (Fragment child : page.getChildFragmentManager().getFragments()) {
                if (child instanceof ParkingListModeFragment) {
                    return child;
                }
            }
        }
        return null;
    }
}
