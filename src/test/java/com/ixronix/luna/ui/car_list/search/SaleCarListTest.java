package com.ixronix.luna.ui.car_list.search;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.repository.DataRepository;
import com.ixronix.luna.ui.AreasBackend;
import com.ixronix.luna.ui.MarketLaunch;
import com.ixronix.luna.ui.car_list.CarListContainerFragment;
import com.ixronix.luna.ui.car_list.car_filter.CarFilterDialogFragment;
import com.ixronix.luna.ui.login.AccountBackendRule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The "cars for sale" push opens the result list of published cars, newest first. The filter
 * narrows it to a price range, and refuses an unfinished price bound. The car list's filter opens the result
 * list with its choices.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SaleCarListTest {

    @Test
    public void salePushListsThePublishedCarsNewestFirst() throws Exception {
        AreasBackend.signIn();
        Intent next = MarketLaunch.push("push_saleCarPage", "id", "1");
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());

        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, next).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_search_result);
        AreasBackend.await(() -> names(list).size() == 3);

        assertEquals(List.of("Toyota Altis 1.8 Classic", "Honda CR-V 1.5 VTi-S", "Honda Fit 1.5 S"), names(list));
    }

    @Test
    public void filterNarrowsTheListToAPriceRange() throws Exception {
        AreasBackend.signIn();
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class,
                MarketLaunch.push("push_saleCarPage", "id", "1")).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_search_result);
        AreasBackend.await(() -> names(list).size() == 3);

        View dialog = searchPrices(activity, "30.", "90");
        assertEquals(activity.getString(R.string.carMarketInfo_invalid_price_message), AccountBackendRule.toastText());

        ((EditText) dialog.findViewById(R.id.et_carFilter_lowestPrice)).setText("40");
        dialog.findViewById(R.id.btn_carFilter_search).performClick();
        AreasBackend.await(() -> names(list).size() == 2);
        assertEquals(List.of("Toyota Altis 1.8 Classic", "Honda CR-V 1.5 VTi-S"), names(list));
    }

    @Test
    public void aSignedOutUserCanFilterTheList() throws Exception {
        AreasBackend.signIn();
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class,
                MarketLaunch.push("push_saleCarPage", "id", "1")).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_search_result);
        AreasBackend.await(() -> names(list).size() == 3);
        DataRepository.getInstance().clearAll();

        searchPrices(activity, "40", "90");
        AreasBackend.await(() -> names(list).size() == 2);
        assertEquals(List.of("Toyota Altis 1.8 Classic", "Honda CR-V 1.5 VTi-S"), names(list));
    }

    @Test
    public void theCarListsFilterOpensTheResultsWithItsDisplacement() throws Exception {
        AreasBackend.signIn();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CarListContainerFragment carList = new CarListContainerFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, carList).commitNow();
        carList.onFilterSearch(null, "Toyota", null, null, null, null, null, "1.8", "2.4", null);

        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        View filterButton = search.findViewById(R.id.btn_car_list_filter);
        assertEquals(View.VISIBLE, filterButton.getVisibility());
        filterButton.performClick();
        AreasBackend.await(() -> filter(search).getView() != null);
        TextView displacement = filter(search).getView().findViewById(R.id.tv_carFilter_selectDisplacement_text);
        assertEquals(search.getResources().getStringArray(R.array.search_displacement)[2], displacement.getText().toString());
    }

    /** Opens the list's filter, asks for a price range and searches; returns the filter's view. */
    private static View searchPrices(SearchActivity activity, String lowest, String highest) {
        activity.findViewById(R.id.btn_car_list_filter).performClick();
        AreasBackend.await(() -> filter(activity) != null && filter(activity).getView() != null);
        View dialog = filter(activity).getView();
        dialog.findViewById(R.id.cl_carFilter_lowestPrice).performClick();
        ((EditText) dialog.findViewById(R.id.et_carFilter_lowestPrice)).setText(lowest);
        ((EditText) dialog.findViewById(R.id.et_carFilter_highestPrice)).setText(highest);
        dialog.findViewById(R.id.btn_carFilter_search).performClick();
        return dialog;
    }

    private static Fragment filter(SearchActivity activity) {
        return activity.getSupportFragmentManager().findFragmentByTag(CarFilterDialogFragment.class.getSimpleName());
    }

    static List<String> names(RecyclerView list) {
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
