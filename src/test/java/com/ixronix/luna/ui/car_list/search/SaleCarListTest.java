package com.ixronix.luna.ui.car_list.search;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.ui.AreasBackend;
import com.ixronix.luna.ui.MarketLaunch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * Job 40: the "cars for sale" push opens the result list of published cars, newest first.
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
