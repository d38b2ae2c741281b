/*
 * Loads one car for the market-info screen, tracks the user's edits to it, and sends a car back to
 * be saved. It keeps two copies of the car. loadedCar holds what the server returned, and
 * editedCar is the working copy that the setters change. Loading and saving are handled by
 * CarLoadCallback and CarSaveCallback, which reach back into this presenter's view and loadedCar.
 * When the load response arrives, editedCar is replaced, so any setter changes made before that
 * point are discarded.
 */
package com.ixronix.luna.ui.garage.car_market_info;

import io.reactivex.android.schedulers.AndroidSchedulers;
import android.content.Context;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.MarketInfoCar;
import com.ixronix.luna.data.model.response.Spec;
import com.ixronix.luna.data.model.response.UserCar;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class CarMarketInfoPresenter extends BasePresenter<CarMarketInfoView> {

    /**
     * Package-private so that CarLoadCallback can read it. It stays null until a load response has
     * been stored, and loadCar uses it as its run-once guard.
     */
    UserCar loadedCar;
    /**
     * Starts as an empty car, so the setters and isNewCar work before any load.
     */
    private UserCar editedCar;
    private Spec carSpec;

    public CarMarketInfoPresenter(CarMarketInfoView view) {
        super(view);
        this.editedCar = new UserCar();
    }

    public UserCar getCar() {
        return editedCar;
    }

    // Ids of the fields still missing; a single 0 when there is no car at all.
    public ArrayList<Integer> getIncompleteIds(UserCar userCar) {
        ArrayList<Integer> fields = new ArrayList<>();
        if (userCar == null) {
            fields.add(0);
            return fields;
        }
        String licensePlate = userCar.getLicense_plate();
        if (licensePlate == null || licensePlate.isEmpty()) {
            fields.add(R.id.btn_carMarketInfo_license);
        }
        // Brand and series share one button, so the brand counts as missing when the brand id is
        // null or the series name is null or empty.
        if (userCar.getBrand_id() == null || userCar.getSeriesName() == null || userCar.getSeriesName().isEmpty()) {
            fields.add(R.id.btn_carMarketInfo_brand);
        }
        if (userCar.getYear() == null || userCar.getYear().isEmpty()) {
            fields.add(R.id.btn_carMarketInfo_manufactureYear);
        }
        if (userCar.getType() == null || userCar.getType().isEmpty()) {
            fields.add(R.id.btn_carMarketInfo_carType);
        }
        String displacement = userCar.getDisplacement();
        if (displacement == null || displacement.isEmpty()) {
            fields.add(R.id.btn_carMarketInfo_displacement);
        }
        if (userCar.getEnergy() == null || userCar.getEnergy().isEmpty()) {
            fields.add(R.id.btn_carMarketInfo_fuel);
        }
        if (userCar.getPhotos() == null || userCar.getPhotos().isEmpty()) {
            fields.add(R.id.btn_carMarketInfo_photo);
        }
        // Ids come out in button order. For example, a car with only a plate and photos yields
        // brand, year, type, displacement and fuel.
        return fields;
    }

    public void loadCar(int carId) {
        // The guard only takes effect once a response has been stored, so the car is fetched at
        // most once after a successful load.
        if (loadedCar != null) {
            return;
        }
        this.view.showLoading();
        // Keep the loaded car and work on an editable copy of it.
        Observable<HttpResult<MarketInfoCar>> observable = this.dataManager.getMarketInfoCar(carId).doOnNext(res -> {
            // Runs upstream of observeOn, so these fields are already set when CarLoadCallback
            // reads them on the main thread.
            this.loadedCar = res.getData().getData();
            this.editedCar = new UserCar(this.loadedCar);
            this.carSpec = res.getData().getSpec();
        }).observeOn(AndroidSchedulers.mainThread());
        CarLoadCallback callback = new CarLoadCallback(this);
        observable.subscribeWith(callback);
        // Registering the callback lets the presenter's disposable collection cancel this request
        // together with its others.
        this.compositeDisposable.add(callback);
    }

    public boolean isNewCar() {
        // Only setCarType assigns the car id, so a car stays new until a type is chosen or a
        // loaded car supplies an id.
        return this.editedCar == null || this.editedCar.getCar_id() == null;
    }

    public boolean isSeriesOther(Context context) {
        String seriesName = this.editedCar.getSeries();
        // A null context also counts as "other", because the comparison text cannot be resolved
        // without it.
        return this.editedCar == null || context == null ||
                context.getString(R.string.selection_series_other).equals(seriesName);
    }

    public void saveCar(UserCar car) {
        if (car == null) {
            return;
        }
        this.view.showSavingProgress();
        // The car's own id selects the record to update, and the whole car is sent as the body.
        Observable<HttpResult<Void>> observable = this.dataManager.updateCarInfo(car.getId(), car).observeOn(AndroidSchedulers.mainThread());
        CarSaveCallback callback = new CarSaveCallback(this);
        observable.subscribeWith(callback);
        this.compositeDisposable.add(callback);
    }

    public void setBrand(int brandId, String brandName) {
        // Each setter creates the working copy on demand, so it never writes through a null
        // reference.
        if (this.editedCar == null) {
            this.editedCar = new UserCar();
        }
        this.editedCar.setBrand_id(brandId);
        this.editedCar.setBrandName(brandName);
    }

    public void setCarType(Integer carId, String carType) {
        if (this.editedCar == null) {
            this.editedCar = new UserCar();
        }
        // The car id is set together with the type, and this is what isNewCar checks.
        this.editedCar.setCar_id(carId);
        this.editedCar.setType(carType);
    }

    public void setDisplacement(String displacement) {
        if (this.editedCar == null) {
            this.editedCar = new UserCar();
        }
        this.editedCar.setDisplacement(displacement);
    }

    public void setEnergy(String energy) {
        if (this.editedCar == null) {
            this.editedCar = new UserCar();
        }
        this.editedCar.setEnergy(energy);
    }

    public void setLicensePlate(String licensePlate) {
        if (this.editedCar == null) {
            this.editedCar = new UserCar();
        }
        this.editedCar.setLicense_plate(licensePlate);
    }

    public void setPhotos(List<UserCar.Photo> photos) {
        if (this.editedCar == null) {
            this.editedCar = new UserCar();
        }
        this.editedCar.setPhotos(photos);
    }

    public void setSeries(Integer seriesId, String series) {
        if (this.editedCar == null) {
            this.editedCar = new UserCar();
        }
        this.editedCar.setSeries_id(seriesId);
        this.editedCar.setSeries(series);
    }

    public void setYear(String year) {
        if (this.editedCar == null) {
            this.editedCar = new UserCar();
        }
        this.editedCar.setYear(year);
    }
}
