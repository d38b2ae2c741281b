package com.ixronix.luna.ui.car_trade_intro;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixronix.luna.R;
import com.ixronix.luna.ui.AreasBackend;
import com.ixronix.luna.ui.query_price.QueryPriceActivity;
import com.ixronix.luna.ui.seek_car.public_list.PublicSeekCarListActivity;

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
 * The car-trade intro (opened by the intent its code expects): its wanted-car page opens the open ads,
 * its price page opens the price check.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CarTradeIntroTest {

    @Test
    public void pagesOpenTheWantedAdsAndThePriceCheck() throws Exception {
        AreasBackend.signIn();
        CarTradeIntroActivity activity = Robolectric.buildActivity(CarTradeIntroActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CarTradeIntroActivity.class)).setup().get();
        ViewPager pager = activity.findViewById(R.id.vp_carTradeIntro);
        pager.setCurrentItem(1);
        AreasBackend.await(() -> activity.findViewById(R.id.btn_carTradeIntro_publicSeekCarList) != null);
        activity.findViewById(R.id.btn_carTradeIntro_publicSeekCarList).performClick();
        Intent ads = shadowOf(activity).getNextStartedActivity();
        assertEquals(PublicSeekCarListActivity.class.getName(), ads.getComponent().getClassName());
        PublicSeekCarListActivity list = Robolectric.buildActivity(PublicSeekCarListActivity.class, ads).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_publicSeekCarList);
        AreasBackend.await(() -> cars(rows).size() >= 2);
        assertTrue(cars(rows).contains("Toyota Altis"));

        pager.setCurrentItem(2);
        AreasBackend.await(() -> activity.findViewById(R.id.btn_carTradeIntro_queryPrice) != null);
        activity.findViewById(R.id.btn_carTradeIntro_queryPrice).performClick();
        assertEquals(QueryPriceActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private static List<String> cars(RecyclerView list) {
        List<String> out = new ArrayList<>();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 10000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView brand = list.getChildAt(i).findViewById(R.id.tv_publicSeekCarList_brand);
            TextView series = list.getChildAt(i).findViewById(R.id.tv_publicSeekCarList_series);
            if (brand != null) {
                out.add(brand.getText() + " " + series.getText());
            }
        }
        return out;
    }
}
