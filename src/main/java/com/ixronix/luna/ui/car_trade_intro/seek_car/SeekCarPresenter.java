package com.ixronix.luna.ui.car_trade_intro.seek_car;

import com.ixronix.luna.base.BasePresenter;

import j.a.q.c.a;

public final class SeekCarPresenter extends BasePresenter<SeekCarView> {
    public SeekCarPresenter(SeekCarView view) {
        super(view);
    }

    /**
     * Fetches public seek cars for the current user id. The observer is also handed to
     * compositeDisposable.
     */
    public void fetchPublicSeekCars() {
        SeekCarPresenterObserver observer = new SeekCarPresenterObserver();
        apiClient.fetchPublicSeekCars(getUserId())
                .j(a.c())
                .o(observer);
        compositeDisposable.d(observer);
    }

    public boolean isLoggedIn() {
        return apiClient.isLoggedIn();
    }
}
