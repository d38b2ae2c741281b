package com.ixronix.luna.ui.garage.car_info;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpError;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.User;
import com.ixronix.luna.data.model.response.UserCarResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Loads one of the member's cars and deletes it.
 */
public class CarInfoPresenter extends BasePresenter<CarInfoView> {

    public CarInfoPresenter(CarInfoView view) {
        super(view);
    }

    public User getCurrentUser() {
        return dataManager.getCurrentUser();
    }

    /**
     * The premium service needs a signed-in member.
     */
    public boolean isCarAvailable() {
        return dataManager.isLoggedIn();
    }

    public void loadMarketInfo(int carId) {
        view.showLoading();
        CarCallback callback = new CarCallback();
        dataManager.getCarInfo(carId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(callback);
        compositeDisposable.add(callback);
    }

    public void deleteCar(int carId) {
        view.showLoading();
        DeleteCallback callback = new DeleteCallback();
        dataManager.deleteCar(carId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(callback);
        compositeDisposable.add(callback);
    }

    class CarCallback extends HttpResultObserver<UserCarResponse> {
        @Override
        protected void onResult(HttpResult<UserCarResponse> result) {
            if (!isViewAttached()) {
                return;
            }
            view.hideLoading();
            view.showCarInfo(result.getData().getData());
        }
    }

    class DeleteCallback extends HttpResultObserver<Void> {
        @Override
        protected void onResult(HttpResult<Void> result) {
            if (!isViewAttached()) {
                return;
            }
            view.hideLoading();
            view.onDeleteSuccess();
        }

        @Override
        protected void handleHttpError(HttpError error) {
            if (!isViewAttached()) {
                return;
            }
            view.hideLoading();
            view.showErrorMessage(R.string.carInfo_deleteFailed_message);
        }
    }
}
