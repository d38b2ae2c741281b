package com.ixronix.luna.ui.selection_page;

import android.util.Pair;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.CarInfo;
import com.ixronix.luna.data.model.response.CarInfoResponse;
import com.ixronix.luna.data.model.response.CarResponse;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.data.model.response.YearResponse;

import j.a.g_2;
import j.a.q.c.a;

import java.util.List;

/**
 * Each load shows the loading indicator first, then subscribes an observer that hides it and hands
 * the result to the view. The observer is also passed to compositeDisposable.
 */
public class SelectionPresenter extends BasePresenter<SelectionView> {

    public SelectionPresenter(SelectionView view) {
        super(view);
    }

    /**
     * Brands come back through CarInfoObserver, which calls showBrands.
     */
    public void loadCarInfo(boolean isBrand) {
        view.showLoading();
        g_2<HttpResult<CarInfoResponse>> observable =
                dataManager.getCarInfo(isBrand).P(a.c());
        CarInfoObserver observer = new CarInfoObserver(this);
        observable.e0(observer);
        compositeDisposable.d(observer);
    }

    public void loadCar(int id) {
        view.showLoading();
        g_2<HttpResult<CarResponse>> observable =
                dataManager.getCar(id).P(a.c());
        CarDetailObserver observer = new CarDetailObserver(this);
        observable.e0(observer);
        compositeDisposable.d(observer);
    }

    /**
     * Unlike the other loads, this result is not wrapped in HttpResult. Each Pair reaches
     * showCheckableOptions unchanged.
     */
    public void loadCarList(int id) {
        view.showLoading();
        g_2<List<Pair<Boolean, CarInfo>>> observable =
                dataManager.getCarInfoList(id).P(a.c());
        j.a.v.a<List<Pair<Boolean, CarInfo>>> observer =
                new j.a.v.a<List<Pair<Boolean, CarInfo>>>() {
            @Override
            public void e(List<Pair<Boolean, CarInfo>> carInfos) {
                // The view may have been detached while the request ran, so nothing is touched
                // then.
                if (!isViewAttached()) {
                    return;
                }
                view.hideLoading();
                view.showCheckableOptions(carInfos);
            }

            @Override
            public void a(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        observable.e0(observer);
        compositeDisposable.d(observer);
    }

    public void loadDefaultCarInfo() {
        view.showLoading();
        g_2<HttpResult<CarInfoResponse>> observable =
                dataManager.getDefaultCarInfo().P(a.c());

        CarInfoDefaultObserver observer = new CarInfoDefaultObserver(this);
        observable.e0(observer);
        compositeDisposable.d(observer);
    }

    /**
     * This is synchronous and shows no loading indicator, unlike the load methods.
     */
    public List<UserCar.City> getCities() {
        return dataManager.getCities();
    }

    /**
     * Series come back through CarInfoSearchObserver, which calls showSeries.
     */
    public void loadCarInfoSearch(int brandId, boolean isImport, boolean isSatellite) {
        view.showLoading();
        g_2<HttpResult<CarInfoResponse>> observable =
                dataManager.getCarInfoSearch(brandId, isImport, isSatellite)
                        .P(a.c());
        CarInfoSearchObserver observer = new CarInfoSearchObserver(this);
        observable.e0(observer);
        compositeDisposable.d(observer);
    }

    /**
     * Results come back through CarInfoFilterObserver, which calls showCarInfos.
     */
    public void loadCarInfoByFilter(int brandId, int seriesId, int energyId) {
        view.showLoading();
        g_2<HttpResult<CarInfoResponse>> observable =
                dataManager.getCarInfoByFilter(brandId, seriesId, energyId, null)
                        .P(a.c());
        CarInfoFilterObserver observer = new CarInfoFilterObserver(this);
        observable.e0(observer);
        compositeDisposable.d(observer);
    }

    public void loadYears(int brandId, int seriesId) {
        view.showLoading();
        g_2<HttpResult<YearResponse>> observable =
                dataManager.getYears(brandId, seriesId, null).P(a.c());
        YearObserver observer = new YearObserver(this);
        observable.e0(observer);
        compositeDisposable.d(observer);
    }
}
