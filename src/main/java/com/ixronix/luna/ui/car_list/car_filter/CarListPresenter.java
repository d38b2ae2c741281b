/*
 * Starts brand and series requests through the data manager, showing the view's loading indicator
 * first. Results are observed on the main thread and go to BrandsObserver or SeriesObserver, which
 * hide the indicator and hand the list to the view.
 */
package com.ixronix.luna.ui.car_list.car_filter;

import com.ixronix.luna.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class CarListPresenter extends BasePresenter<CarListView> {
    public CarListPresenter(CarListView view) {
        super(view);
    }

    public void loadCarList(int brandId, boolean isAll, boolean isNextLevelNeeded){
        view.showLoading();
        compositeDisposable.add(dataManager.getCarList(brandId, isAll, isNextLevelNeeded)
        .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SeriesObserver(this)));
    }

    public void loadBrands(boolean isAll){
        view.showLoading();
        compositeDisposable.add(dataManager.getBrands(isAll)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new BrandsObserver(this)));
    }
}
