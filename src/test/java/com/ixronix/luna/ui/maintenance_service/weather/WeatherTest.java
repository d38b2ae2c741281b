package com.ixronix.luna.ui.maintenance_service.weather;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.ui.AreasBackend;
import com.ixronix.luna.ui.MainActivity;
import com.ixronix.luna.ui.maintenance_service.weather.filter_district.FilterDistrictActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home's weather card opens the weather screen; a district picked from the district list (an
 * unknown name finds none) shows its current weather and its days ahead.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherTest {

    @Test
    public void pickADistrictAndSeeItsWeather() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        AreasBackend.signIn();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AreasBackend.await(() -> main.findViewById(ViewIds.tv_home_washCar_weather_more) != null);
        main.findViewById(ViewIds.tv_home_washCar_weather_more).performClick();
        Intent weatherIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(WeatherActivity.class.getName(), weatherIntent.getComponent().getClassName());
        WeatherActivity weather = Robolectric.buildActivity(WeatherActivity.class, weatherIntent).setup().get();

        shadowOf(weather).clickMenuItem(R.id.menuItem_1);
        Intent pickIntent = shadowOf(weather).getNextStartedActivity();
        FilterDistrictActivity pick = Robolectric.buildActivity(FilterDistrictActivity.class, pickIntent).setup().get();
        EditText search = pick.findViewById(ViewIds.et_weather_filterDistrict_search);
        View empty = pick.findViewById(ViewIds.v_weather_filterDistrict_emptyData);
        search.setText("Atlantis");
        AreasBackend.await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(pick.getString(R.string.weather_filterDistrict_emptyData),
                ((TextView) empty.findViewById(ViewIds.tv_emptyData_hint)).getText().toString());
        search.setText("Gushan");
        RecyclerView districts = pick.findViewById(ViewIds.rv_weather_filterDistrict);
        AreasBackend.await(() -> empty.getVisibility() == View.GONE && districts.getAdapter().getItemCount() == 1);
        districts.measure(0, 0);
        districts.layout(0, 0, 1000, 1000);
        districts.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.rb_radio_selection).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());

        shadowOf(weather).receiveResult(pickIntent, Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        TextView place = weather.findViewById(R.id.tv_weather_location);
        AreasBackend.await(() -> "Kaohsiung CityGushan".equals(place.getText().toString()));
        assertEquals(2, ((RecyclerView) weather.findViewById(R.id.rv_weather_7Day)).getAdapter().getItemCount());
    }
}
