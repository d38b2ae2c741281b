/*
 * Receives the response of the car-loading request for a CarMarketInfoPresenter and copies the
 * car's fields into the view. It never reads the result passed to it. Instead it reads the
 * presenter's loadedCar, which the presenter's doOnNext sets before this observer is called on the
 * main thread.
 */
package com.ixronix.luna.ui.garage.car_market_info;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.MarketInfoCar;

class CarLoadCallback extends BasePresenter<CarMarketInfoView>.HttpResultObserver<MarketInfoCar> {

    final CarMarketInfoPresenter presenter;

    CarLoadCallback(CarMarketInfoPresenter carMarketInfoPresenter) {
        // HttpResultObserver is an inner class of BasePresenter, so it must be built through the
        // presenter instance that owns it.
        carMarketInfoPresenter.super();
        this.presenter = carMarketInfoPresenter;
    }

    @Override
    protected void onResult(HttpResult<MarketInfoCar> result) {
        if (!presenter.isViewAttached()) {
            return;
        }
        // When the response carried no car, the fields stay unfilled and hideLoading is not
        // reached.
        if (this.presenter.loadedCar == null) {
            return;
        }
        String brandName = this.presenter.loadedCar.getBrandName();
        // Passing false shows the plate as editable.
        presenter.view.showLicensePlate(this.presenter.loadedCar.getLicense_plate(), false);
        presenter.view.showBrandAndSeries(brandName, this.presenter.loadedCar.getSeriesName());
        presenter.view.showManufactureYear(this.presenter.loadedCar.getYear());
        presenter.view.showType(this.presenter.loadedCar.getType());
        presenter.view.showDisplacement(this.presenter.loadedCar.getDisplacement());
        presenter.view.showEnergy(this.presenter.loadedCar.getEnergy());
        // A null photo list counts as zero photos.
        presenter.view.showPhotoCount(presenter.loadedCar.getPhotos() !=
                null ? presenter.loadedCar.getPhotos().size() : 0);
        presenter.view.hideLoading();
    }
}
