/*
 * Starts the two network calls of the wish-car screen, one loading the list and one deleting a
 * single car, and sends each result to its own callback on the main thread.
 */
package com.ixronix.luna.ui.profile.wish_car;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.UserWishCarListResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class WishCarListPresenter extends BasePresenter<WishCarListView> {

    public WishCarListPresenter(WishCarListView view) {
        super(view);
    }

    public void loadWishCars() {
        view.showLoading();

        // Results are observed on the main thread because the callbacks update views directly.
        Observable<HttpResult<UserWishCarListResponse>> observable = dataManager.getWishCars().observeOn(AndroidSchedulers.mainThread());
        LoadWishCarsCallback callback = new LoadWishCarsCallback(this);
        observable.subscribeWith(callback);
        // The callback is added to the presenter's disposables so it is tracked with the
        // presenter's other subscriptions.
        compositeDisposable.add(callback);
    }

    public void deleteWishCar(final int position, final int wishCarId) {
        view.showDeleteLoading();

        Observable<HttpResult<Void>> observable = dataManager.deleteWishCar(wishCarId).observeOn(AndroidSchedulers.mainThread());
        // The position and id go with the callback so that after a successful delete the view
        // knows which row to remove.
        DeleteWishCarCallback callback = new DeleteWishCarCallback(this, position, wishCarId);
        observable.subscribeWith(callback);
        compositeDisposable.add(callback);
    }

}
