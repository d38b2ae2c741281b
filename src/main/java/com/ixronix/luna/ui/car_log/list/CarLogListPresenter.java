/*
 * Keeps the paging state for a car log list and requests the next page from the user or owner
 * endpoint. An observer handles each response and updates that state.
 */
package com.ixronix.luna.ui.car_log.list;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.UserCarLogListResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class CarLogListPresenter extends BasePresenter<CarLogListView> {

    /**
     * Last page number the server reported, 0 before any load. The next request asks for
     * currentPage + 1, so after page 2 it asks for page 3.
     */
    int currentPage;
    boolean isLastPage;

    public CarLogListPresenter(final CarLogListView view) {
        super(view);
    }

    public void loadUserCarLogs(final int userCarId, final boolean reload) {
        if (reload) {
            currentPage = 0;
            isLastPage = false;
        }
        // Once the last page is loaded, plain load-more calls do nothing until a reload clears the
        // flag.
        if (isLastPage) {
            return;
        }
        // The full loading page shows only for the first non-refresh load, since a refresh has its
        // own spinner.
        if (currentPage == 0 && !reload) {
            view.showLoading();
        }

        final Observable<HttpResult<UserCarLogListResponse>> observable = dataManager.getUserCarLogs(userCarId, currentPage + 1).observeOn(AndroidSchedulers.mainThread());

        final UserLogObserver logObserver = new UserLogObserver(this, reload);
        observable.subscribeWith(logObserver);
        compositeDisposable.add(logObserver);
    }

    public void loadOwnerCarLogs(final int userCarId, final boolean reload) {
        if (reload) {
            currentPage = 0;
            isLastPage = false;
        }
        if (isLastPage) {
            return;
        }
        if (currentPage == 0 && !reload) {
            view.showLoading();
        }

        // The owner endpoint takes the page number before the car id, the reverse order of
        // getUserCarLogs.
        final Observable<HttpResult<UserCarLogListResponse>> observable = dataManager.getOwnerCarLogs(currentPage + 1, userCarId).observeOn(AndroidSchedulers.mainThread());

        final OwnerLogObserver logObserver = new OwnerLogObserver(this, reload);
        observable.subscribeWith(logObserver);
        compositeDisposable.add(logObserver);
    }
}
