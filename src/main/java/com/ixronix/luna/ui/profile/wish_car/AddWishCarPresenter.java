package com.ixronix.luna.ui.profile.wish_car;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.UserWishCarResponse;

import j.a.g_2;

public class AddWishCarPresenter extends BasePresenter<AddWishCarView> {

    public AddWishCarPresenter(AddWishCarView view) {
        super(view);
    }

    // ================================
    // PUBLIC METHODS
    // ================================

    public void updateWishCar(int wishCarId, String brand, String series) {
        view.showLoading();

        g_2<HttpResult<UserWishCarResponse>> request = dataManager.updateUserWishCar(wishCarId, brand, series)
                .P(j.a.q.c.a.c());
        UpdateWishCarCallback callback = new UpdateWishCarCallback(this);
        request.e0(callback);
        compositeDisposable.d(callback);
    }

    /**
     * Same flow as updateWishCar, with AddWishCarCallback reporting onWishCarAdded.
     */
    public void addWishCar(String brand, String series) {
        view.showLoading();

        g_2<HttpResult<UserWishCarResponse>> request = dataManager.addUserWishCar(brand, series)
                .P(j.a.q.c.a.c());
        AddWishCarCallback callback = new AddWishCarCallback(this);
        request.e0(callback);
        compositeDisposable.d(callback);
    }
}
