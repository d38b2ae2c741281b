package com.ixronix.luna.ui.wash_car;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.data.remote.AppApiManager;
import com.ixronix.luna.ui.MainActivity;
import com.ixronix.luna.ui.login.AccountBackendRule;
import com.ixronix.luna.ui.wash_car.wash_car_plant.WashCarPlantListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static com.ixronix.luna.ui.login.AccountBackendRule.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home's nearby-plant "more" link opens the plant list, which lists every open plant for the whole
 * country and only the chosen city's plants once a city is picked; a plant ticked there is a favourite that the
 * favourites screen lists.
 */
@RunWith(RobolectricTestRunner.class)
public class WashCarPlantListTest {

    @Rule
    public AccountBackendRule backend = new AccountBackendRule();

    @Test
    public void moreLinkListsPlantsAndTheCityFiltersThem() {
        backend.signedIn("0912170065", "secret12");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager location = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> main.findViewById(R.id.tv_home_washCar_nearbyPlant_more) != null);
        main.findViewById(R.id.tv_home_washCar_nearbyPlant_more).performClick();

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(WashCarPlantListActivity.class.getName(), next.getComponent().getClassName());
        WashCarPlantListActivity list = Robolectric.buildActivity(WashCarPlantListActivity.class, next).setup().get();
        await(() -> plantNames(list).size() == 3);

        AutoCompleteTextView city = list.findViewById(R.id.actv_washCarPlantList_city);
        city.setText("Taipei City", false);
        city.getOnItemClickListener().onItemClick(null, city, 2, 0);
        await(() -> plantNames(list).size() == 2);
        assertEquals(List.of("Main Road Wash", "Riverside Wash"), plantNames(list));
        assertEquals(View.GONE, list.findViewById(R.id.layout_washCarPlantList_emptyData).getVisibility());

        RecyclerView rv = list.findViewById(R.id.rv_washCarPlantList);
        rv.getChildAt(1).findViewById(R.id.cb_washCarPlant_collect).performClick();
        await(() -> list.getString(R.string.collection_add).equals(AccountBackendRule.toastText()));
        assertEquals("Riverside Wash", AppApiManager.getInstance().getWashCarPlants(1).blockingFirst().getData().getData().get(0).getName());
    }

    private static List<String> plantNames(WashCarPlantListActivity list) {
        List<String> names = new ArrayList<>();
        RecyclerView rv = list.findViewById(R.id.rv_washCarPlantList);
        if (rv == null || rv.getAdapter() == null) {
            return names;
        }
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView name = rv.getChildAt(i).findViewById(R.id.tv_washCarPlant_plantName);
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }
}
