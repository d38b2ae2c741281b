package com.ixronix.luna.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixronix.luna.R;
import com.ixronix.luna.ui.login.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home dashboard (HomeFragment in the hub) shows the backend's news in its news pager, with their
 * dates, a guest's garage the backend's recommended cars, and its wash section (the ViewStub section) the nearest
 * wash plants, or the code's hint when there is no location.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeDashboardTest {

    @BeforeClass
    public static void backend() throws Exception {
        HubBackend.get();
    }

    @Test
    public void homeShowsTheBackendsNews() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HubBackend.pump(() -> newsCount(main) == 2);

        assertEquals(2, newsCount(main));
        List<String> titles = new ArrayList<>();
        collectTitles(main.findViewById(R.id.vp_home_news), titles);
        assertTrue(titles.toString(), titles.contains("New wash plant opens downtown"));
        List<String> dates = new ArrayList<>();
        collectTexts(main.findViewById(R.id.vp_home_news), R.id.tv_home_news_subtitle, dates);
        assertTrue(dates.toString(), dates.contains("2024/03/01 - 2024/03/31"));

        HubBackend.pump(() -> placeholderText(main).length() > 0);
        assertEquals(main.getString(R.string.home_washCar_placeholder_noGps), placeholderText(main));

        RecyclerView cars = main.findViewById(R.id.rv_home_garage_cars);
        HubBackend.pump(() -> cars.getChildCount() > 0);
        assertTrue(cars.isShown());
        assertEquals(3, cars.getAdapter().getItemCount());
        List<String> first = new ArrayList<>();
        collectTexts(cars.getChildAt(0), R.id.tv_home_garage_brandSeries, first);
        assertEquals("[Toyota RAV4]", first.toString());
    }

    @Test
    public void homeShowsTwoWashPlantsWhenLocationIsOn() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager location = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HubBackend.pump(() -> plantName(main, R.id.cv_home_washCar_nearbyPlant_2).length() > 0);

        assertEquals("Main Road Wash", plantName(main, R.id.cv_home_washCar_nearbyPlant_1));
        assertEquals("Harbour Wash", plantName(main, R.id.cv_home_washCar_nearbyPlant_2));
    }

    @Test
    public void aGuestWhoLeavesLoginFromTheSignInMissionIsNotSentBackToLogin() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HubBackend.pump(() -> main.findViewById(R.id.layout_sign_in_mission) != null
                && main.findViewById(R.id.layout_sign_in_mission).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.iv_sign_in_mission).performClick();
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        shadowOf(main).receiveResult(login, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    private static String plantName(MainActivity main, int card) {
        View view = main.findViewById(card);
        return view == null ? "" : ((TextView) view.findViewById(R.id.tv_home_plant_entry_name)).getText().toString();
    }

    private static String placeholderText(MainActivity main) {
        View view = main.findViewById(R.id.cv_home_washCar_nearbyPlant_placeholder);
        return view == null ? "" : ((TextView) view.findViewById(R.id.tv_home_emptyDataPlaceholder_text)).getText().toString();
    }

    private static int newsCount(MainActivity main) {
        ViewPager pager = main.findViewById(R.id.vp_home_news);
        return pager == null || pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
    }

    private static void collectTitles(View view, List<String> titles) {
        collectTexts(view, R.id.tv_home_news_title, titles);
    }

    private static void collectTexts(View view, int id, List<String> texts) {
        if (view.getId() == id) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), id, texts);
            }
        }
    }
}
