package com.ixronix.luna.ui.home.news;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.data.model.response.News;
import com.ixronix.luna.ui.AreasBackend;
import com.ixronix.luna.ui.MainActivity;
import com.ixronix.luna.ui.webview.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home's "more" link opens the news list, newest first with each item's run of dates; an item opens
 * its page.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    @Test
    public void newsListShowsTheDatesAndOpensTheChosenPage() throws Exception {
        AreasBackend.server().addAccount("0955130013", "secret12");
        AreasBackend.signIn("0955130013", "secret12");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AreasBackend.await(() -> main.findViewById(R.id.tv_home_news_more) != null);
        main.findViewById(R.id.tv_home_news_more).performClick();

        Intent next = shadowOf(main).getNextStartedActivity();
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class, next).setup().get();
        RecyclerView list = news.findViewById(R.id.rv_news);
        AreasBackend.await(() -> list.getChildCount() == 2);
        assertEquals("New wash plant opens downtown", text(list, 0, R.id.tv_news_title));
        assertEquals("2024-03-01 00:00:00 - 2024-03-31 23:59:59", text(list, 0, R.id.tv_news_date));
        assertEquals("2024-02-15 00:00:00 - 2024-04-15 23:59:59", text(list, 1, R.id.tv_news_date));

        list.getChildAt(1).performClick();
        Intent page = shadowOf(news).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("SOURCE"), page.getStringExtra("SOURCE").startsWith("https://www.app-portal.example/news/2"));
    }

    @Test
    public void loadingMoreAsksForThePageAfterTheLastOneShown() throws Exception {
        AreasBackend.signIn();
        List<List<News>> shown = new ArrayList<>();
        NewsListPresenter presenter = new NewsListPresenter(new NewsListView() {
            @Override
            public void showNewsList(List<News> news, boolean isRefresh, boolean isLastPage) {
                shown.add(news);
            }

            @Override
            public void showLoading() {
            }

            @Override
            public void hideLoading() {
            }
        });
        presenter.loadNewsList(true);
        AreasBackend.await(() -> shown.size() == 1);
        assertEquals(2, shown.get(0).size());

        // As after the first of several pages: scrolling to the end asks for page 2, not page 1 again.
        presenter.isLastPage = false;
        presenter.loadNewsList(false);
        AreasBackend.await(() -> shown.size() == 2);
        assertEquals(2, presenter.currentPage);
        assertTrue(shown.get(1).isEmpty());
    }

    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }
}
