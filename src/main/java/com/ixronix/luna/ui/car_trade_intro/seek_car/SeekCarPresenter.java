/*
 * Presenter for the seek-car page that reports login state and sends the list-publish event for
 * the current user id through dataManager.
 */
package com.ixronix.luna.ui.car_trade_intro.seek_car;

import com.ixronix.luna.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

public final class SeekCarPresenter extends BasePresenter<SeekCarView> {
    public SeekCarPresenter(SeekCarView view) {
        super(view);
    }

    public void fetchPublicSeekCars() {
        SeekCarPresenterObserver observer = new SeekCarPresenterObserver();
        dataManager.sendListPublishCarEvent(getUserId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        // Tracking the observer in compositeDisposable lets the presenter dispose the pending
        // request along with its other subscriptions.
        compositeDisposable.add(observer);
    }

    public boolean isLoggedIn() {
        return dataManager.isLoggedIn();
    }
}
