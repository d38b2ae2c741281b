/*
 * Fetches a single news item by id and passes it to the detail view. loadNewsDetail shows the
 * loading indicator and subscribes a NewsDetailSubscriber on the main thread, keeping its
 * disposable in the presenter's compositeDisposable. When the result arrives, the subscriber hands
 * the inner news object to the view and hides loading, but does neither once the view is detached.
 */
package com.ixronix.luna.ui.home.news;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.News;
import com.ixronix.luna.data.model.response.NewsResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class NewsDetailPresenter extends BasePresenter<NewsDetailView> {

    public NewsDetailPresenter(NewsDetailView view) {
        super(view);
    }

    public void loadNewsDetail(int id) {
        // A negative id ends the call before loading is shown or any request is made.
        if (id < 0)
            return;
        view.showLoading();
        compositeDisposable.add(
                dataManager.getNewsDetail(id).observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new NewsDetailSubscriber(this)));
    }

    class NewsDetailSubscriber extends HttpResultObserver<NewsResponse> {
        final NewsDetailPresenter presenter;

        NewsDetailSubscriber(NewsDetailPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        protected void onResult(HttpResult<NewsResponse> response) {
            if (!presenter.isViewAttached())
                return;
            // A missing body gives null, so showNewsDetail must accept a null item.
            News data = response.getData() == null ? null : response.getData().getData();
            view.showNewsDetail(data);
            view.hideLoading();
        }
    }
}
