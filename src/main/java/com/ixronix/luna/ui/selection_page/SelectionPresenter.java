/*
 * Drives the data loads of the selection screen. Each load method shows loading, fetches through
 * dataManager, moves delivery to the Android main thread, subscribes an observer and registers it
 * in compositeDisposable. The HttpResult-based loads use this package's small observers, which
 * check that the view is still attached, hide loading and pass the unwrapped data to a matching
 * view method. loadCarList instead uses an inline observer over flag and car-info pairs, and
 * getCities passes straight through to dataManager.
 */
package com.ixronix.luna.ui.selection_page;

import io.reactivex.observers.DisposableObserver;
import android.util.Pair;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.CarInfo;
import com.ixronix.luna.data.model.response.CarInfoResponse;
import com.ixronix.luna.data.model.response.CarResponse;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.data.model.response.YearResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class SelectionPresenter extends BasePresenter<SelectionView> {

    public SelectionPresenter(SelectionView view) {
        super(view);
    }

    /**
     * isBrand goes straight to getBrands, and the result reaches showBrands through
     * CarInfoObserver.
     */
    public void loadCarInfo(boolean isBrand) {
        view.showLoading();
        // observeOn makes the observer's callbacks, which touch the view, run on the main thread.
        Observable<HttpResult<CarInfoResponse>> observable =
                dataManager.getBrands(isBrand).observeOn(AndroidSchedulers.mainThread());
        CarInfoObserver observer = new CarInfoObserver(this);
        observable.subscribeWith(observer);
        // Registering the observer in compositeDisposable keeps it disposable together with the
        // presenter's other subscriptions.
        compositeDisposable.add(observer);
    }

    public void loadCar(int id) {
        view.showLoading();
        Observable<HttpResult<CarResponse>> observable =
                dataManager.getCar(id).observeOn(AndroidSchedulers.mainThread());
        CarDetailObserver observer = new CarDetailObserver(this);
        observable.subscribeWith(observer);
        compositeDisposable.add(observer);
    }

    /**
     * This method uses an inline DisposableObserver because the stream carries a list of Boolean
     * and CarInfo pairs rather than an HttpResult. Its onError hides loading and calls
     * showNetworkError, unless the view has detached.
     */
    public void loadCarList(int id) {
        view.showLoading();
        Observable<List<Pair<Boolean, CarInfo>>> observable =
                dataManager.getCarInfoList(id).observeOn(AndroidSchedulers.mainThread());
        DisposableObserver<List<Pair<Boolean, CarInfo>>> observer =
                new DisposableObserver<List<Pair<Boolean, CarInfo>>>() {
            @Override
            public void onNext(List<Pair<Boolean, CarInfo>> carInfos) {
                if (!isViewAttached()) {
                    return;
                }
                view.hideLoading();
                view.showCheckableOptions(carInfos);
            }

            @Override
            public void onError(Throwable e) {
                if (!isViewAttached()) {
                    return;
                }
                view.hideLoading();
                showNetworkError();
            }

            // There is nothing to do on completion, because the emitted list was already shown in
            // onNext.
            @Override
            public void onComplete() {

            }
        };
        observable.subscribeWith(observer);
        compositeDisposable.add(observer);
    }

    /**
     * The default car info is delivered through CarInfoDefaultObserver to showEnergy.
     */
    public void loadDefaultCarInfo() {
        view.showLoading();
        Observable<HttpResult<CarInfoResponse>> observable =
                dataManager.getDefaultCarInfo().observeOn(AndroidSchedulers.mainThread());

        CarInfoDefaultObserver observer = new CarInfoDefaultObserver(this);
        observable.subscribeWith(observer);
        compositeDisposable.add(observer);
    }

    public List<UserCar.City> getCities() {
        return dataManager.getCities();
    }

    /**
     * The three filters are passed as given, and the results reach showSeries through
     * CarInfoSearchObserver.
     */
    public void loadCarInfoSearch(int brandId, boolean isImport, boolean isSatellite) {
        view.showLoading();
        Observable<HttpResult<CarInfoResponse>> observable =
                dataManager.getCarInfoSearch(brandId, isImport, isSatellite)
                        .observeOn(AndroidSchedulers.mainThread());
        CarInfoSearchObserver observer = new CarInfoSearchObserver(this);
        observable.subscribeWith(observer);
        compositeDisposable.add(observer);
    }

    /**
     * The fourth argument of getCarInfoByFilter is always null here, and the results reach
     * showCarInfos.
     */
    public void loadCarInfoByFilter(int brandId, int seriesId, int energyId) {
        view.showLoading();
        Observable<HttpResult<CarInfoResponse>> observable =
                dataManager.getCarInfoByFilter(brandId, seriesId, energyId, null)
                        .observeOn(AndroidSchedulers.mainThread());
        CarInfoFilterObserver observer = new CarInfoFilterObserver(this);
        observable.subscribeWith(observer);
        compositeDisposable.add(observer);
    }

    /**
     * The third argument of getYears is always null here, and the years reach showYears through
     * YearObserver.
     */
    public void loadYears(int brandId, int seriesId) {
        view.showLoading();
        Observable<HttpResult<YearResponse>> observable =
                dataManager.getYears(brandId, seriesId, null).observeOn(AndroidSchedulers.mainThread());
        YearObserver observer = new YearObserver(this);
        observable.subscribeWith(observer);
        compositeDisposable.add(observer);
    }
}
