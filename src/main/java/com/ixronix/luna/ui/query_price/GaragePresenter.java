/*
 * Starts the garage's network requests and routes each to its own callback: loadGarage to
 * GarageCallback, and addToCollection and removeFromCollection to AddCollectCallback and
 * RemoveCollectCallback, which carry the row position back to the view. Every request shows
 * loading first, observes on the Android main thread so callbacks may touch the view, and is added
 * to compositeDisposable.
 */
package com.ixronix.luna.ui.query_price;

import com.ixronix.luna.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class GaragePresenter extends BasePresenter<GarageView> {

    public GaragePresenter(GarageView view) {
        super(view);
    }

    public void loadGarage() {
        view.showLoading();
        GarageCallback callback = new GarageCallback(this);
        // observeOn must come before subscribeWith so the callback runs on the main thread.
        dataManager.getGarage().observeOn(AndroidSchedulers.mainThread()).subscribeWith(callback);
        compositeDisposable.add(callback);
    }

    public boolean isLoggedIn() {
        return dataManager.isLoggedIn();
    }

    /**
     * Only carId goes to the data layer; position is just passed back to the view through the
     * callback.
     */
    public void addToCollection(int position, int carId) {
        view.showLoading();
        AddCollectCallback callback = new AddCollectCallback(this, position);
        dataManager.addCollection(carId).observeOn(AndroidSchedulers.mainThread()).subscribeWith(callback);
        compositeDisposable.add(callback);
    }

    public void removeFromCollection(int position, int carId) {
        view.showLoading();
        RemoveCollectCallback callback = new RemoveCollectCallback(this, position);
        dataManager.removeCollection(carId).observeOn(AndroidSchedulers.mainThread()).subscribeWith(callback);
        compositeDisposable.add(callback);
    }
}
