package com.ixronix.luna.ui.warranty.select_user_car;

import com.ixronix.luna.base.BasePresenter;

import j.a.q.c.a;
import j.a.r.b;

public class UserCarPresenter extends BasePresenter<UserCarView> {

    public UserCarPresenter(UserCarView view) {
        super(view);
    }

    public void loadUserCars() {
        view.showLoading();
        LoadCarsObserver observer = new LoadCarsObserver(this);
        dataManager.getGarage("ALL", 1)
                .P(a.c())
                .e0(observer);
        compositeDisposable.d((b) observer);
    }
}
