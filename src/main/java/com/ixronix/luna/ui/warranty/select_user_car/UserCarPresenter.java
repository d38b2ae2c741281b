/*
 * Loads the user's garage for the car selection screen and passes the result to LoadCarsObserver,
 * which updates the view.
 */
package com.ixronix.luna.ui.warranty.select_user_car;

import com.ixronix.luna.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class UserCarPresenter extends BasePresenter<UserCarView> {

    public UserCarPresenter(UserCarView view) {
        super(view);
    }

    public void loadUserCars() {
        view.showLoading();
        LoadCarsObserver observer = new LoadCarsObserver(this);
        // Results are moved to the main thread because the observer updates views.
        dataManager.getGarage("ALL", 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        // Tracking the observer lets it be disposed along with the presenter's other
        // subscriptions.
        compositeDisposable.add(observer);
    }
}
