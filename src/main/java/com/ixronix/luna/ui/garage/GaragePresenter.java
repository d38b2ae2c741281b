package com.ixronix.luna.ui.garage;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.GarageResponse;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.UserCarResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Pages through the member's cars, and reloads one car (e.g. its market info) after it was opened.
 */
public class GaragePresenter extends BasePresenter<GarageView> {

    private int currentPage;
    private int lastPage = 1;
    private boolean loading;

    public GaragePresenter(GarageView view) {
        super(view);
    }

    public void loadCars(boolean reset) {
        if (reset) {
            currentPage = 0;
            lastPage = 1;
        }
        if (loading || currentPage >= lastPage) {
            return;
        }
        loading = true;
        view.showLoading();
        GarageCallback callback = new GarageCallback(currentPage == 0);
        dataManager.getCars("ALL", currentPage + 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(callback);
        compositeDisposable.add(callback);
    }

    public void loadMarketInfo(int index, int carId) {
        CarCallback callback = new CarCallback(index);
        dataManager.getCarInfo(carId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(callback);
        compositeDisposable.add(callback);
    }

    class GarageCallback extends HttpResultObserver<GarageResponse> {
        private final boolean firstPage;

        GarageCallback(boolean firstPage) {
            this.firstPage = firstPage;
        }

        @Override
        protected void onResult(HttpResult<GarageResponse> result) {
            loading = false;
            if (!isViewAttached()) {
                return;
            }
            view.hideLoading();
            GarageResponse response = result.getData();
            currentPage = response.getCurrent_page();
            lastPage = response.getLast_page();
            view.showCars(response.getData(), currentPage >= lastPage, firstPage);
        }

        @Override
        public void onError(Throwable e) {
            loading = false;
            super.onError(e);
        }
    }

    class CarCallback extends HttpResultObserver<UserCarResponse> {
        private final int index;

        CarCallback(int index) {
            this.index = index;
        }

        @Override
        protected void onResult(HttpResult<UserCarResponse> result) {
            if (isViewAttached()) {
                view.updateCarAt(index, result.getData().getData());
            }
        }
    }
}
