/*
 * Collects a new car's brand, series, year and license plate into one shared UserCar, then talks
 * to the backend through dataManager in two separate flows. validateAndSubmitPlate only checks the
 * plate and records the outcome in isCarAdded. saveCar runs a chained request that checks the
 * plate, refreshes the user, requires a complete profile, fills in a missing series, adds the car
 * and fetches its market info. Results come back on the Android main thread to inner observers,
 * which hide loading and choose a toast or dialog by the error message. Each subscription is kept
 * in compositeDisposable, and a successful save also starts an event report whose outcome is
 * ignored.
 */
package com.ixronix.luna.ui.garage.add_car_new;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.AddCarResponse;
import com.ixronix.luna.data.model.response.CarInfo;
import com.ixronix.luna.data.model.response.CarInfoResponse;
import com.ixronix.luna.data.model.response.EventHttpResult;
import com.ixronix.luna.data.model.response.HttpError;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.MarketInfoCar;
import com.ixronix.luna.data.model.response.User;
import com.ixronix.luna.data.model.response.UserCar;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;

import retrofit2.Response;

public final class AddCarNewPresenter extends BasePresenter<CarAddView> {
    /**
     * Becomes true only when SaveCarObserver receives a successful plate check. A too-short plate
     * or any error from that check sets it back to false, and saveCar never changes it.
     */
    private boolean isCarAdded;
    /**
     * The single car being edited; the setters write into it, saveCar sends this same instance,
     * and getCarWrapper returns it rather than a copy.
     */
    private final UserCar car = new UserCar();

    public AddCarNewPresenter(CarAddView view) {
        super(view);
    }

    public UserCar getCarWrapper() {
        return car;
    }

    public final boolean isCarAdded() {
        return isCarAdded;
    }

    /**
     * Stores the name in both brand_name and brandName, so either field holds the same value.
     */
    public void setBrand(Integer brandId, String brandName) {
        car.setBrand_id(brandId);
        car.setBrand_name(brandName);
        car.setBrandName(brandName);
    }

    /**
     * Joins the parts with a hyphen, e.g. "AB" and "1234" give "AB-1234", which is 7 characters,
     * the shortest plate validateAndSubmitPlate accepts.
     */
    public void setLicensePlate(String part1, String part2) {
        String licensePlate = part1 + "-" + part2;
        car.setLicense_plate(licensePlate);
    }

    /**
     * Puts the name in series and clears series_name. A null seriesId makes saveCar look up the
     * brand's "其他" series instead.
     */
    public void setSeries(Integer seriesId, String seriesName) {
        car.setSeries_id(seriesId);
        car.setSeries(seriesName);
        car.setSeries_name(null);
    }

    public void setYear(String year) {
        car.setYear(year);
    }

    public void validateAndSubmitPlate() {
        String licensePlate = car.getLicense_plate();
        // Short plates are rejected locally and no request is sent, e.g. "AB-123" has 6 characters
        // and only shows the invalid-plate toast.
        if (licensePlate == null || licensePlate.isEmpty() || licensePlate.length() < 7) {
            if (view != null) {
                view.showInvalidLicenseToast();
            }
            isCarAdded = false;
            return;
        }
        if (view != null) {
            view.showLoading();
        }
        // Switching to the main thread lets the observer update the view.
        Observable<HttpResult<Void>> request = dataManager.checkLicensePlate(null, licensePlate)
                .observeOn(AndroidSchedulers.mainThread());
        SaveCarObserver observer = new SaveCarObserver();
        request.subscribeWith(observer);
        // Keeps this subscription with the presenter's other subscriptions in compositeDisposable.
        compositeDisposable.add(observer);
    }

    /**
     * Save car to backend
     */
    public void saveCar() {
        if (view != null) {
            view.showLoading();
        }
        // Every car saved through this flow is sent with status "OFFLINE".
        car.setStatus("OFFLINE");
        UserCar immutableUserCar = car;
        // The plate check runs first, so if it fails, the chain ends with that error before
        // getUser or addCar run.
        Observable request = dataManager.checkLicensePlate(null, immutableUserCar.getLicense_plate());
        // The getUser result is not read; that step only makes the profile check run after the
        // user request completes.
        Observable observable = request
                .flatMap(result -> dataManager.getUser())
                .flatMap(result -> {
                    // This HttpError message is the one AddCarObserver turns into the profile
                    // dialog instead of a toast.
                    if (!dataManager.isProfileComplete(1)) {
                        return Observable.error(new HttpError(400, "user data not complete"));
                    }
                    if (immutableUserCar.getSeries_id() == null) {
                        // Find out series Id of 其他 = Other
                        Observable seriesRequest = dataManager.getCarSeries(immutableUserCar.getBrand_id().intValue(), true, false);
                        return seriesRequest.flatMap(getSeriesIdResult -> {
                            // Stays null if no series named "其他" is found, and addCar is then
                            // called with a null series id.
                            Integer otherSeriesId = null;
                            CarInfoResponse seriesResponse = (CarInfoResponse) ((HttpResult) getSeriesIdResult).getData();
                            if (seriesResponse != null && seriesResponse.getData() != null) {
                                for (CarInfo series : seriesResponse.getData()) {
                                    if ("其他".equals(series.getName())) {
                                        otherSeriesId = series.getId();
                                        break;
                                    }
                                }
                            }
                            // Writing the id back into the shared car means a later saveCar call
                            // skips this lookup.
                            immutableUserCar.setSeries_id(otherSeriesId);
                            return dataManager.addCar(immutableUserCar);
                        });
                    }
                    return dataManager.addCar(immutableUserCar);
                })
                .flatMap(addCarResult -> dataManager.getMarketInfoCar(
                        ((AddCarResponse) ((HttpResult) addCarResult).getData()).getData().getId()))
                .observeOn(AndroidSchedulers.mainThread());
        // The chain ends by fetching market info for the id in addCar's response, and that
        // MarketInfoCar result is what AddCarObserver.onResult passes to the view.
        AddCarObserver observer = new AddCarObserver();
        observable.subscribeWith(observer);
        compositeDisposable.add(observer);
    }

    /**
     * Reports an event for the current user; the outcome is ignored.
     */
    private void subscribeUserEvents() {
        // Without a current user there is no id to report, so no request is made.
        User user = dataManager.getCurrentUser();
        if (user == null) {
            return;
        }
        // The user's id is sent as a string.
        Single<Response<EventHttpResult>> request = dataManager.reportEventByLabel(String.valueOf(user.getId()))
                .observeOn(AndroidSchedulers.mainThread());
        EventReportObserver observer = new EventReportObserver();
        request.subscribeWith(observer);
        compositeDisposable.add(observer);
    }

    // Save car Observer
    final class SaveCarObserver extends BasePresenter<CarAddView>.HttpResultObserver<Void> {
        @Override
        public void onError(Throwable e) {
            // Only HttpError reaches handleHttpError; other errors go to the default handling.
            if (e instanceof HttpError) {
                handleHttpError((HttpError) e);
            } else {
                // Other failures also clear isCarAdded and hide loading before the base onError
                // handles them.
                isCarAdded = false;
                if (view != null) {
                    view.hideLoading();
                }
                super.onError(e);
            }
        }

        @Override
        protected void handleHttpError(HttpError error) {
            // Any HTTP error from the plate check means the plate was not accepted, so the flag is
            // cleared before the message is inspected.
            isCarAdded = false;
            if (view != null) {
                view.hideLoading();
            }
            String message = error.getMessage();
            if ("duplicate data".equals(message)) {
                if (view != null) {
                    view.showLicenseExistToast();
                }
            } else if ("error format".equals(message)) {
                if (view != null) {
                    view.showInvalidLicenseToast();
                }
            } else {
                // Messages other than the two known ones go to the base handler after loading is
                // hidden.
                super.handleHttpError(error);
            }
        }

        /**
         * The body is not read; a successful response alone marks the plate as accepted.
         */
        @Override
        protected void onResult(HttpResult<Void> result) {
            if (view != null) {
                view.hideLoading();
            }
            isCarAdded = true;
        }
    }

    // Add car Observer
    final class AddCarObserver extends BasePresenter<CarAddView>.HttpResultObserver<MarketInfoCar> {
        /**
         * Maps the three known backend messages to a toast or the profile dialog and returns. A
         * null or unknown message falls through to the base handler.
         */
        @Override
        protected void handleHttpError(HttpError error) {
            if (view != null) {
                view.hideLoading();
            }
            String message = error.getMessage();
            // Needed because a switch on a null String throws NullPointerException.
            if (message != null) {
                switch (message) {
                    case "duplicate data":
                        if (view != null) {
                            view.showLicenseExistToast();
                        }
                        return;
                    case "error format":
                        if (view != null) {
                            view.showInvalidLicenseToast();
                        }
                        return;
                    case "user data not complete":
                        if (view != null) {
                            view.showProfileValidateDialog();
                        }
                        return;
                    default:
                        break;
                }
            }
            super.handleHttpError(error);
        }

        @Override
        protected void onResult(HttpResult<MarketInfoCar> result) {
            // The user id is read from the current user when the result arrives and is passed to
            // the view with the nested market info data.
            Integer userId = dataManager.getCurrentUser().getId();
            if (view != null) {
                view.showCarAdded(userId, result.getData().getData());
            }
            if (view != null) {
                view.hideLoading();
            }
            // The event report starts only after a car has been added successfully.
            subscribeUserEvents();
        }
    }

    /**
     * Both callbacks are empty, so the report's success and failure are ignored. The observer only
     * gives compositeDisposable something to dispose.
     */
    static final class EventReportObserver extends DisposableSingleObserver<Response<EventHttpResult>> {
        @Override
        public void onError(Throwable e) {
            // Don't handle errors
        }

        @Override
        public void onSuccess(Response<EventHttpResult> result) {
            // Don't handle response
        }
    }
}
