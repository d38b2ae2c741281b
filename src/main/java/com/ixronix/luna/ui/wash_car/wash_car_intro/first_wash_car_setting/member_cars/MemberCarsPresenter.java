/*
 * Starts the garage request for the car list screen and delivers its result to GarageSubscriber on
 * the Android main thread. loadCars shows the loading indicator first. The subscriber is added to
 * the presenter's composite disposable so it is tracked alongside the presenter's other
 * subscriptions.
 */
package com.ixronix.luna.ui.wash_car.wash_car_intro.first_wash_car_setting.member_cars;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.GarageResponse;
import com.ixronix.luna.data.model.response.HttpResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class MemberCarsPresenter extends BasePresenter<MemberCarsView> {

    public MemberCarsPresenter(MemberCarsView view) {
        super(view);
    }

    // Gives the result observer access to the attached view
    public static final BaseView viewOf(MemberCarsPresenter presenter) {
        return presenter.view;
    }

    public void loadCars(){
        if(view != null){
            view.showLoading();
        }
        Observable<HttpResult<GarageResponse>> observable = dataManager.getGarage("ALL", 1)
            .observeOn(AndroidSchedulers.mainThread());
        GarageSubscriber subscriber = new GarageSubscriber(this);
        observable.subscribe(subscriber);
        compositeDisposable.addAll(subscriber);

    }
}
