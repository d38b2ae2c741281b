package com.ixronix.luna.ui.find_car;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ixronix.luna.R;
import com.ixronix.luna.data.model.response.Car;
import com.ixronix.luna.ui.AreasBackend;
import com.ixronix.luna.ui.car_list.car_filter.CarFilterDialogFragment;
import com.ixronix.luna.ui.car_list.search.SearchActivity;
import com.ixronix.luna.ui.find_car.view_pager.MarketPriceFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Find a car shows the ads that are on; an ad opens the cars of its brand, cheapest first; the brand's
 * market-price page opens the search. (The screen opens as SeekCarActivity opens it when a wanted-car ad is
 * posted.) A market-price page that opened without a car shows the car it is given later.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FindCarTest {

    @Test
    public void brandAdListsThatBrandsCarsCheapestFirst() throws Exception {
        AreasBackend.signIn();
        FindCarActivity activity = Robolectric.buildActivity(FindCarActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FindCarActivity.class)).setup().get();
        View first = activity.findViewById(R.id.cv_findCar_advertisingInfo1);
        View second = activity.findViewById(R.id.cv_findCar_advertisingInfo2);
        AreasBackend.await(() -> second.getVisibility() == View.VISIBLE);
        assertEquals("Honda deals", ((TextView) first.findViewById(R.id.tv_findCar_info_title)).getText().toString());
        assertEquals("Family sedans", ((TextView) second.findViewById(R.id.tv_findCar_info_title)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.cv_findCar_advertisingInfo3).getVisibility());

        first.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, next).setup().get();
        RecyclerView list = search.findViewById(R.id.rv_search_result);
        AreasBackend.await(() -> names(list).size() == 2);
        assertEquals(List.of("Honda Fit 1.5 S", "Honda CR-V 1.5 VTi-S"), names(list));

        // Over the favourites, the filter opens the brand's market-price page; its search button opens the search.
        search.findViewById(R.id.btn_car_list_favorite).performClick();
        search.findViewById(R.id.btn_car_list_filter).performClick();
        AreasBackend.await(() -> fragment(search, CarFilterDialogFragment.class).getView() != null);
        fragment(search, CarFilterDialogFragment.class).getView().findViewById(R.id.btn_carFilter_search).performClick();
        AreasBackend.await(() -> fragment(search, FindCarInfoFragment.class).getView() != null);
        fragment(search, FindCarInfoFragment.class).getView().findViewById(R.id.ib_tbFindCar_find).performClick();
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();
        assertTrue(again.findViewById(R.id.sv_car_list).isShown());
        assertEquals(View.GONE, again.findViewById(R.id.btn_car_list_filter).getVisibility());
    }

    @Test
    public void aMarketPricePageOpenedWithoutACarShowsTheCarGivenLater() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MarketPriceFragment page = MarketPriceFragment.newInstance(0, null);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        page.setCar(new Gson().fromJson("{\"year\":\"2019\",\"type\":\"1.8 Classic\",\"displacement\":\"1798\",\"doors\":\"4\"}", Car.class));
        assertEquals("2019", ((TextView) page.requireView().findViewById(R.id.tv_marketPrice_year)).getText().toString());
        assertEquals("1798 cc · 4 doors",
                ((TextView) page.requireView().findViewById(R.id.tv_marketPrice_displacementDoor)).getText().toString());
    }

    private static Fragment fragment(SearchActivity activity, Class<? extends Fragment> type) {
        return activity.getSupportFragmentManager().findFragmentByTag(type.getSimpleName());
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 10000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_car_list_name);
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }
}
