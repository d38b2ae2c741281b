/*
 * Filters the garage result of the presenter's request down to cars not marked sold out, hands
 * them to the attached view, then hides the loading indicator. A null result, null response body
 * or null car list all lead to an empty list, so the view still gets showCars and hideLoading.
 */
package com.ixronix.luna.ui.wash_car.wash_car_intro.first_wash_car_setting.member_cars;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.GarageResponse;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.UserCar;

import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class GarageSubscriber extends BasePresenter<MemberCarsView>.HttpResultObserver<GarageResponse>{

    @Override protected void onResult(@Nullable HttpResult<GarageResponse> result){
        List unsoldCars = null;
        if(result != null){
            GarageResponse garage = result.getData();
            if(garage != null){
                Iterable cars = garage.getData();
                if(cars != null){
                    unsoldCars = new ArrayList();
                    Iterator item = cars.iterator();
                    while (item.hasNext()) {
                        Object unsoldCar = item.next();
                        // Sold-out cars are dropped, and the rest keep their order.
                        if(!((UserCar)unsoldCar).isSoldOut()) unsoldCars.add(unsoldCar);
                    }
                }
            }
        }
        if(unsoldCars == null) unsoldCars = CollectionsKt.emptyList();
        // The view is fetched through the presenter on each use and skipped when none is attached.
        MemberCarsView view = (MemberCarsView) MemberCarsPresenter.viewOf(this.presenter);
        if(view != null) view.showCars((List<? extends UserCar>)unsoldCars);
        view = (MemberCarsView) MemberCarsPresenter.viewOf(this.presenter);
        if (view != null) view.hideLoading();

    }
    final MemberCarsPresenter presenter;
    GarageSubscriber(MemberCarsPresenter presenter){
        // HttpResultObserver is an inner class of BasePresenter, so it must be bound to the
        // enclosing presenter instance.
        presenter.super();
        this.presenter = presenter;
    }

}
