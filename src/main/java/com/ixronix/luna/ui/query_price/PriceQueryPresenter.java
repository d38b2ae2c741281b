/*
 * Drives the price query screen. Each load method shows loading, asks dataManager for one kind of
 * data, observes on the main thread and hands the result to its own callback (CarCallback,
 * CarInfoCallback, YearCallback or PriceCallback), which updates PriceQueryView. Every
 * subscription is added to compositeDisposable. reportEvent sends an event tagged with the current
 * user's id and ignores the outcome.
 */
package com.ixronix.luna.ui.query_price;

import io.reactivex.observers.DisposableSingleObserver;
import android.content.Context;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.EventHttpResult;
import com.ixronix.luna.data.model.response.User;

import io.reactivex.android.schedulers.AndroidSchedulers;

import retrofit2.Response;

public class PriceQueryPresenter extends BasePresenter<PriceQueryView> {
    /**
     * Package-visible so PriceCallback can resolve string resources; held for the presenter's
     * lifetime.
     */
    Context context;

    public PriceQueryPresenter(PriceQueryView view, Context context) {
        super(view);
        this.context = context;
    }

    public void loadCarModels(int i) {
        view.showLoading();
        CarCallback callback = new CarCallback(this);
        // i goes straight to dataManager.getCar; CarCallback passes the result to showCar.
        dataManager.getCar(i).observeOn(AndroidSchedulers.mainThread()).subscribeWith(callback);
        compositeDisposable.add(callback);
    }

    public void loadCarInfos(int carBrandId, int carSerialId, int cityId) {
        view.showLoading();
        CarInfoCallback callback = new CarInfoCallback(this);
        // The literal "price" is sent along with the ids; loadCarYears sends the same value.
        dataManager.getCarInfos(carBrandId, carSerialId, cityId, "price").observeOn(AndroidSchedulers.mainThread()).subscribeWith(callback);
        compositeDisposable.add(callback);
    }

    public User getCurrentUser() {
        return dataManager.getCurrentUser();
    }

    public void loadCarYears(int carBrandId, int carSerialId) {
        view.showLoading();
        YearCallback callback = new YearCallback(this);
        dataManager.getCarYears(carBrandId, carSerialId, "price").observeOn(AndroidSchedulers.mainThread()).subscribeWith(callback);
        compositeDisposable.add(callback);
    }

    public boolean isLoggedIn() {
        return dataManager.isLoggedIn();
    }

    public void loadPrice(int carId, long maintain_date, String mileage) {
        view.showLoading();
        // Read when the request starts, so the id sent belongs to whoever is logged in at that
        // moment.
        int acquire_id = dataManager.getCurrentUserId();
        PriceCallback callback = new PriceCallback(this);
        // maintain_date and mileage are passed through unchanged, mileage as the caller's string.
        dataManager.getCarPrice(carId, maintain_date, mileage, acquire_id)
                   .observeOn(AndroidSchedulers.mainThread()).subscribeWith(callback);
        compositeDisposable.add(callback);
    }

    public void reportEvent(String src, String pos, String item_id, String item_class,
                            String item_value) {
        // Both callbacks only check isViewAttached and return, so the response is never used and a
        // failed report changes nothing on screen.
        DisposableSingleObserver<Response<EventHttpResult>> observer = new DisposableSingleObserver<Response<EventHttpResult>>() {

            @Override
            public void onSuccess(Response<EventHttpResult> result) {
                if (!isViewAttached()) {
                    return;
                }
            }

            @Override
            public void onError(Throwable e) {
                if (!isViewAttached()) {
                    return;
                }
            }
        };
        // Requires a current user with a non-null id; the id is sent as a string.
        dataManager.reportEvent(getCurrentUser().getId().toString(), src, pos, item_id, item_class,
                                item_value).observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer);
        compositeDisposable.add(observer);


    }
}
