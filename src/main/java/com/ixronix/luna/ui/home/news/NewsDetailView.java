package com.ixronix.luna.ui.home.news;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.News;

public interface NewsDetailView extends BaseView {
    /**
     * news is null when the response had no body.
     */
    void showNewsDetail(News news);
}
