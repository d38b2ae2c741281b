package com.ixronix.luna.ui.seek_car.list;

import android.app.Application;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.ui.AreasBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/**
 * Job 46: the member's wanted-car ads are listed from the backend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SeekCarListTest {

    @Test
    public void listsTheMembersAds() throws Exception {
        AreasBackend.signIn();
        SeekCarListActivity activity = Robolectric.buildActivity(SeekCarListActivity.class).setup().get();

        RecyclerView list = activity.findViewById(R.id.rv_seekCarList);
        AreasBackend.await(() -> list.getChildCount() == 1);
        TextView brand = list.getChildAt(0).findViewById(R.id.tv_seekCarList_brand);
        assertEquals("Toyota", brand.getText().toString());
    }
}
