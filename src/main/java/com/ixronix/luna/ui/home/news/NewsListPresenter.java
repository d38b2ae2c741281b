/*
 * Loads the news list page by page and keeps the paging state in currentPage and isLastPage, which
 * the nested subscriber writes back from each response. A refresh resets to page zero, and every
 * call requests currentPage + 1; calls after the last page are ignored until the next refresh. For
 * example, with last_page 3, the response for page 2 sets currentPage to 2 and the next call asks
 * for page 3; once that returns, isLastPage is true.
 */
package com.ixronix.luna.ui.home.news;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.NewsListResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class NewsListPresenter extends BasePresenter<NewsListView> {

    int currentPage;
    boolean isLastPage;

    public NewsListPresenter(NewsListView view) {
        super(view);
    }

    public void loadNewsList(boolean isRefresh) {
        if (isRefresh) {
            currentPage = 0;
            isLastPage = false;
        }
        if (isLastPage)
            return;

        // Only the first page shows the loading indicator.
        if (currentPage == 0)
            view.showLoading();

        compositeDisposable.add(
                dataManager.getNewsList(currentPage + 1).observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new NewsListSubscriber(this, isRefresh)));
    }

    public boolean hasMoreData() {
        return !isLastPage;
    }

    class NewsListSubscriber extends HttpResultObserver<NewsListResponse> {
        final NewsListPresenter presenter;
        final boolean isRefresh;

        NewsListSubscriber(NewsListPresenter presenter, boolean isRefresh) {
            this.presenter = presenter;
            this.isRefresh = isRefresh;
        }

        @Override
        protected void onResult(HttpResult<NewsListResponse> response) {
            if (!presenter.isViewAttached())
                return;
            // With no body, the view gets an empty list and the paging state stays as it was, so
            // the next call asks for the same page again.
            List data = response.getData() == null ? new ArrayList<>() : response.getData().getData();
            if (response.getData() != null) {
                presenter.currentPage = response.getData().getCurrent_page();
                presenter.isLastPage = (response.getData().getLast_page() == presenter.currentPage);
            }
            view.showNewsList(data, isRefresh, presenter.isLastPage);
            view.hideLoading();
        }
    }
}
