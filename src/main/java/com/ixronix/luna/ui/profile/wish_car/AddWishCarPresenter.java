/*
 * Sends wish-car add and update requests through the data manager for AddWishCarView. Each method
 * shows loading, observes the response on the main thread, subscribes a callback that reports back
 * to the view, and adds that callback to compositeDisposable. Update uses UpdateWishCarCallback
 * and add uses AddWishCarCallback, so results reach onWishCarUpdated or onWishCarAdded.
 */
package com.ixronix.luna.ui.profile.wish_car;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.UserWishCarResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class AddWishCarPresenter extends BasePresenter<AddWishCarView> {

    public AddWishCarPresenter(AddWishCarView view) {
        super(view);
    }

    // ================================
    // PUBLIC METHODS
    // ================================

    public void updateWishCar(int wishCarId, String brand, String series) {
        view.showLoading();

        Observable<HttpResult<UserWishCarResponse>> request = dataManager.updateUserWishCar(wishCarId, brand, series)
                .observeOn(AndroidSchedulers.mainThread());
        UpdateWishCarCallback callback = new UpdateWishCarCallback(this);
        request.subscribeWith(callback);
        // Tracked so clearing compositeDisposable disposes the request while it is still pending.
        compositeDisposable.add(callback);
    }

    public void addWishCar(String brand, String series) {
        view.showLoading();

        Observable<HttpResult<UserWishCarResponse>> request = dataManager.addUserWishCar(brand, series)
                .observeOn(AndroidSchedulers.mainThread());
        AddWishCarCallback callback = new AddWishCarCallback(this);
        request.subscribeWith(callback);
        compositeDisposable.add(callback);
    }
}
