package com.ixronix.luna.ui.profile.wish_car;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.UserWishCarListResponse;

import j.a.g_2;

public class WishCarListPresenter extends BasePresenter<WishCarListView> {

    public WishCarListPresenter(WishCarListView view) {
        super(view);
    }

    public void loadWishCars() {
        view.showLoading();

        // This uses the full-page loading state. The result goes to LoadWishCarsCallback, and the
        // subscription is tracked in compositeDisposable.
        g_2<HttpResult<UserWishCarListResponse>> observable = dataManager.getWishCars().P(j.a.q.c.a.c());
        LoadWishCarsCallback callback = new LoadWishCarsCallback(this);
        observable.e0(callback);
        compositeDisposable.d((j.a.r.b) callback);
    }

    public void deleteWishCar(final int position, final int wishCarId) {
        // This uses the separate delete loading state. Position and id travel to the callback so
        // the view can remove the right row.
        view.showDeleteLoading();

        g_2<HttpResult<Void>> observable = dataManager.deleteWishCar(wishCarId).P(j.a.q.c.a.c());
        DeleteWishCarCallback callback = new DeleteWishCarCallback(this, position, wishCarId);
        observable.e0(callback);
        compositeDisposable.d((j.a.r.b) callback);
    }

}
