package com.ixronix.luna.ui.car_list.car_filter;

import com.ixronix.luna.base.BasePresenter;

import j.a.q.c.a;

public class CarListPresenter extends BasePresenter<CarListView> {
    public CarListPresenter(CarListView view) {
        super(view);
    }

    /**
     * Shows loading first. SeriesObserver hides it when the result arrives and passes on the list.
     */
    public void loadCarList(int brandId, boolean isAll, boolean isNextLevelNeeded){
        view.showLoading();
        compositeDisposable.d(dataManager.getCarList(brandId, isAll, isNextLevelNeeded)
        .P(a.c())
                .e0(new SeriesObserver(this)));
    }

    /**
     * Shows loading first. BrandsObserver hides it when the result arrives and passes on the list.
     */
    public void loadBrands(boolean isAll){
        view.showLoading();
        compositeDisposable.d(dataManager.getBrands(isAll)
                .P(a.c())
                .e0(new BrandsObserver(this)));
    }
}
