package com.ixronix.luna.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ixronix.luna.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 11: the home dashboard (HomeFragment in the hub) shows the backend's news in its news pager.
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
    }

    private static int newsCount(MainActivity main) {
        ViewPager pager = main.findViewById(R.id.vp_home_news);
        return pager == null || pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
    }

    private static void collectTitles(View view, List<String> titles) {
        if (view.getId() == R.id.tv_home_news_title) {
            titles.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTitles(((ViewGroup) view).getChildAt(i), titles);
            }
        }
    }
}
