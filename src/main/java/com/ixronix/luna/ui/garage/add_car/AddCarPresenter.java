/*
 * Holds the UserCar being built and runs the network work for it. The fragment's setters fill the
 * car, and validateCar reports which fields are missing. submitNewCar chains a plate check, a user
 * refresh, a profile-completeness check, an optional series lookup, addCar and a market-info
 * fetch, then passes the outcome to CarSubmitObserver. checkAndSubmitLicensePlate runs only the
 * plate check and reports through LicenseCheckObserver, and all subscriptions are added to the
 * shared compositeDisposable.
 */
package com.ixronix.luna.ui.garage.add_car;

import android.content.Context;
import android.text.TextUtils;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.CarInfo;
import com.ixronix.luna.data.model.response.EventHttpResult;
import com.ixronix.luna.data.model.response.HttpError;
import com.ixronix.luna.data.model.response.User;
import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.util.EmailValidator;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;

import retrofit2.Response;

public class AddCarPresenter extends BasePresenter<AddCarView> {

    /**
     * Starts as an empty car; every setter recreates it if it is null, so getCar returns a
     * non-null value unless it is replaced elsewhere.
     */
    private UserCar car = new UserCar();

    public AddCarPresenter(AddCarView view) {
        super(view);
    }

    /**
     * A null argument falls back to the held car. Loading is shown here and hidden by
     * CarSubmitObserver, and the car is marked OFFLINE before it is sent.
     */
    public void submitNewCar(UserCar c) {
        if (c == null) {
            c = car;
        }
        if (c == null) return;
        final UserCar car = c;
        car.getBrandName();
        view.showLoading();
        car.setStatus("OFFLINE");

        // Each step runs only after the previous one emits, and any error skips the remaining
        // steps and goes straight to CarSubmitObserver.
        compositeDisposable.add(
                dataManager.checkLicensePlate(null,car.getLicense_plate())
                .flatMap(result -> dataManager.getUser())
                .flatMap(result -> {
                    // An incomplete profile becomes an HttpError whose message CarSubmitObserver
                    // maps to the validate dialog, so addCar is never called.
                    if (!dataManager.isProfileComplete(1)) {
                        return Observable.error(new HttpError(400, "user data not complete"));
                    } else if(car.getSeries_id() == null) {
                        return dataManager.getCarSeries(car.getBrand_id(), true, false)
                                .flatMap(seriesResult -> {
                                    Integer seriesId = null;
                                    if(seriesResult.getData() != null &&
                                            seriesResult.getData().getData() != null) {
                                        for(CarInfo info: seriesResult.getData().getData()) {
                                            if("其他".equals(info.getName())) {
                                                seriesId = info.getId();
                                                break;
                                            }
                                        }
                                    }
                                    car.setSeries_id(seriesId);
                                    return dataManager.addCar(car);
                                });
                    } else {
                        return dataManager.addCar(car);
                    }
                }).flatMap(result -> dataManager.getMarketInfoCar(result.getData().getData().getId()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CarSubmitObserver(this)));
    }

    public UserCar getCar() {
        return car;
    }

    /**
     * Returns the view ids of missing fields, and an empty list means complete. A null car yields
     * the single value 0. Example: a plate "ABC-1234", a brand id with an empty series name and
     * year "2018" gives only btn_addCar_brandSeries.
     */
    public ArrayList<Integer> validateCar(UserCar car) {
        ArrayList<Integer> incompletedDataId = new ArrayList<>();
        if (car == null) {
            incompletedDataId.add(0);
            return incompletedDataId;
        }
        String car_license = car.getLicense_plate();
        if (car_license == null || car_license.isEmpty()) {
            incompletedDataId.add(R.id.customLicensePlateInput_addCar);
        }
        if (car.getBrand_id() == null || TextUtils.isEmpty(car.getSeriesName())) {
            incompletedDataId.add(R.id.btn_addCar_brandSeries);
        }
        if (car.getYear() == null || car.getYear().isEmpty()) {
            incompletedDataId.add(R.id.btn_addCar_manufactureYear);
        }
        return incompletedDataId;
    }

    /**
     * Called after a successful submit. It sends the AddNewCar event for the current user and is
     * skipped when there is no user; both outcomes are only checked against view attachment.
     */
    final void syncUserStatus() {
        final User user = getUser();
        if (user == null) return;
        compositeDisposable.add(
                dataManager.sendAddNewCarEvent(getUser().getId().toString())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<Response<EventHttpResult>>() {
                            @Override
                            public void onError(Throwable e) {
                                if (!isViewAttached()) return;
                            }

                            @Override
                            public void onSuccess(Response<EventHttpResult> result) {
                                if (!isViewAttached()) return;
                            }
                        }));
    }

    public User getUser() {
        return dataManager.getCurrentUser();
    }

    /**
     * True when the context is null, when series equals the "other" string, or when series_name is
     * non-empty. setSeriesSelection sets both of those, so it makes this true; setSeriesOther
     * clears series_name, so it makes this false unless the name equals the "other" string.
     */
    public boolean isSeriesUnset(Context c) {
        String series = car.getSeries();
        String series_name = car.getSeries_name();
        return car == null || c == null ||
                c.getString(R.string.selection_series_other).equals(series) ||
                (series_name != null && !series_name.isEmpty());
    }

    /**
     * Writes the same name into both brand name fields so either getter returns it.
     */
    public void setBrand(int id, String name) {
        if (car == null) car = new UserCar();
        car.setBrand_id(id);
        car.setBrand_name(name);
        car.setBrandName(name);
    }

    /**
     * Same effect as setBrand, used by picker code 1.
     */
    public void setBrandName(int series1Id, String brandName) {
        if (car == null) car = new UserCar();
        car.setBrand_id(series1Id);
        car.setBrand_name(brandName);
        car.setBrandName(brandName);
    }

    /**
     * Stores the picked series under series_name and sets series to the "other" string;
     * setSeriesOther does the reverse.
     */
    public void setSeriesSelection(Context context, Integer series2Id, String value) {
        if (car == null) car = new UserCar();
        car.setSeries_id(series2Id);
        car.setSeries(context.getString(R.string.selection_series_other));
        car.setSeries_name(value);
    }

    /**
     * Always joins with "-", so two empty halves give "-". The fragment's setLicensePlate splits
     * on the same separator.
     */
    public void setLicensePlate(String leftPlate,String rightPlate) {
        if (car == null) car = new UserCar();
        car.setLicense_plate(leftPlate+"-"+rightPlate);
    }
    public void setSeriesOther(Integer id, String name) {
        if (car == null) car = new UserCar();
        car.setSeries_id(id);
        car.setSeries(name);
        car.setSeries_name(null);
    }

    public void setYear(String year) {
        if (car == null) car = new UserCar();
        car.setYear(year);
    }

    /**
     * Each half must pass EmailValidator.isValid. With a view attached, a failure shows the
     * invalid-plate error and stops before any request.
     */
    public void checkAndSubmitLicensePlate(String leftPlate,String rightPlate) {
        if(!EmailValidator.isValid(leftPlate) ||
                !EmailValidator.isValid(rightPlate)){
            if (view != null) {
                view.showInvalidLicenseError();
                return;
            }
        }

        // Checks the same "left-right" string that setLicensePlate stores.
        String licensePlate = leftPlate+"-"+rightPlate;
        compositeDisposable.add(dataManager.checkLicensePlate(null,licensePlate)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new LicenseCheckObserver(this)));
    }


}
