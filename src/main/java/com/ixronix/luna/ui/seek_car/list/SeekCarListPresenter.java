/*
 * Loads a paged list of seek-car posts and deletes single posts, and reports both back to the
 * inherited view on the main thread. loadList keeps the last page number the server returned in
 * currentPage and stops once isLastPage is set. A refresh resets both and starts again from page
 * one. Each request's observer is also held in the inherited compositeDisposable, and its result
 * is dropped once the view is detached.
 */
package com.ixronix.luna.ui.seek_car.list;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.SeekCarListResponse;

import java.util.List;

public class SeekCarListPresenter extends BasePresenter<SeekCarListView> {
    /**
     * Page number the server last reported; 0 means nothing is loaded yet, so the next request
     * asks for page 1.
     */
    int currentPage;
    boolean isLastPage;

    public SeekCarListPresenter(SeekCarListView mvpView) {
        super(mvpView);
    }

    /**
     * After the last page has arrived, non-refresh calls return without a request; for example
     * after page 3 of 3, only loadList(true) fetches again.
     */
    public void loadList(boolean isRefresh) {
        if (isRefresh) {
            currentPage = 0;
            isLastPage = false;
        }

        if (isLastPage) {
            return;
        }

        if (currentPage == 0) {
            view.showLoading();
        }

        // Request the page after the last one loaded
        Observable<HttpResult<SeekCarListResponse>> request = dataManager
                .getSeekCarList(currentPage + 1)
                .observeOn(AndroidSchedulers.mainThread());
        ListLoadCallback callback = new ListLoadCallback(isRefresh);
        request.subscribeWith(callback);
        compositeDisposable.add(callback);
    }

    /**
     * Sends a delete request for id and, on the result, asks the view to drop the row at position;
     * the transparent overlay covers the screen meanwhile.
     */
    public void setCarStatus(int position, int id) {
        view.showTransparentLoading();
        Observable<HttpResult<Void>> request = dataManager
                .deleteSeekCar(id)
                .observeOn(AndroidSchedulers.mainThread());
        StatusCallback callback = new StatusCallback(position, id);
        request.subscribeWith(callback);
        compositeDisposable.add(callback);
    }

    class ListLoadCallback extends HttpResultObserver<SeekCarListResponse> {
        final boolean refresh;

        ListLoadCallback(boolean refresh) {
            this.refresh = refresh;
        }

        @Override
        protected void onResult(HttpResult<SeekCarListResponse> result) {
            if (!isViewAttached()) {
                return;
            }

            // A null data body leaves the paging state unchanged but still passes a null list to
            // the view and hides loading.
            if (result.getData() != null) {
                currentPage = result.getData().getCurrent_page();
                isLastPage = currentPage == result.getData().getLast_page();
            }

            List cars = result.getData() == null ? null : result.getData().getData();
            view.showCars(cars, isLastPage, refresh);
            view.hideLoading();
        }
    }

    class StatusCallback extends HttpResultObserver<Void> {
        final int position;
        final int id;

        StatusCallback(int position, int id) {
            this.position = position;
            this.id = id;
        }

        @Override
        protected void onResult(HttpResult<Void> result) {
            if (!isViewAttached()) {
                return;
            }

            view.removeCarAt(position, id);
            view.hideLoading();
        }
    }
}
