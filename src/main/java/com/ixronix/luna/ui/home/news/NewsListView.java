package com.ixronix.luna.ui.home.news;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.News;

import java.util.List;

public interface NewsListView extends BaseView {
    /**
     * isRefresh: the list replaces what is shown; otherwise it is appended as the next page.
     */
    void showNewsList(List<News> news, boolean isRefresh, boolean isLastPage);
}
