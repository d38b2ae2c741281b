/*
 * Turns the car-arrival check started by MainPresenter.checkCarArrive into one
 * onNotificationResolved call on the launch view, on success and on error alike, and does nothing
 * once the view is detached.
 */
package com.ixronix.luna.ui;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.CheckCarArriveResponse;
import com.ixronix.luna.data.model.response.HttpResult;

class CarArriveObserver extends BasePresenter<LaunchContract>.HttpResultObserver<CheckCarArriveResponse> {

    final MainPresenter presenter;

    CarArriveObserver(MainPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        if (!presenter.isViewAttached()) {
            return;
        }

        presenter.view.onNotificationResolved(false, -1, -1, null);
    }

    @Override
    protected void onResult(HttpResult<CheckCarArriveResponse> result) {
        if (!presenter.isViewAttached()) {
            return;
        }

        CheckCarArriveResponse.Data data = result.getData().getData();
        int userCarId = data == null ? -1 : data.getUser_car_id();
        int carPlantId = data == null ? -1 : data.getWash_car_plant_id();
        // Success needs both ids to be set. With no data both are -1, and a reply with user_car_id
        // 5 but wash_car_plant_id -1 still reports false.
        boolean success = userCarId != -1 && carPlantId != -1;
        String deepLink = data == null ? null : data.getWashCarPlantThirdPartyPartner();
        presenter.view.onNotificationResolved(success, userCarId, carPlantId, deepLink);
    }
}
