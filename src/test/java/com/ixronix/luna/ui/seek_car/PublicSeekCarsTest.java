package com.ixronix.luna.ui.seek_car;

import android.app.Application;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.ui.AreasBackend;
import com.ixronix.luna.ui.MarketLaunch;
import com.ixronix.luna.ui.seek_car.public_list.PublicSeekCarListActivity;
import com.ixronix.luna.ui.seek_car.public_list.SeekCarAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The daily wanted-car push lists the ads it names, newest first; a keyword narrows them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PublicSeekCarsTest {

    @Test
    public void dailyPushListsTheNamedAdsAndAKeywordNarrowsThem() throws Exception {
        AreasBackend.signIn();
        PublicSeekCarListActivity activity = Robolectric.buildActivity(PublicSeekCarListActivity.class,
                MarketLaunch.push("push_dailyHireCar", "ids", "[1,2]")).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_publicSeekCarList);
        AreasBackend.await(() -> cars(list).size() == 2);
        assertEquals(List.of("Toyota RAV4", "Toyota Altis"), cars(list));

        EditText search = activity.findViewById(R.id.search_src_text);
        search.setText("altis");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AreasBackend.await(() -> cars(list).equals(List.of("Toyota Altis")));
    }

    /** A page that is not the last adds the loading footer, and the last page takes it away again; the list is told both. */
    @Test
    public void theLoadingFooterComesAndGoesWithThePages() {
        SeekCarAdapter adapter = new SeekCarAdapter(null);
        int[] rows = MySeekCarsTest.rowsToldTo(adapter);
        adapter.submitList(new ArrayList<>(List.of(MySeekCarsTest.car(1), MySeekCarsTest.car(2))), true, false);
        assertEquals(3, adapter.getItemCount());
        assertEquals(adapter.getItemCount(), rows[0]);
        adapter.submitList(new ArrayList<>(List.of(MySeekCarsTest.car(3))), false, true);
        assertEquals(3, adapter.getItemCount());
        assertEquals(adapter.getItemCount(), rows[0]);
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
