/*
 * Drives the publish page. Each load or update method shows an indicator, subscribes a dedicated
 * callback to a dataManager request on the main thread and adds it to compositeDisposable; the
 * callback later updates the PublishView. The event-reporting methods subscribe observers whose
 * handlers take no action. Synchronous helpers read user, city and publish state directly from
 * dataManager. syncCollection, recordContactOwner and recordShare call getUser().getId() without a
 * null check, so a current user must exist; only refreshStatus returns early when it is null.
 */
package com.ixronix.luna.ui.publish_page;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.EventHttpResult;
import com.ixronix.luna.data.model.response.User;
import com.ixronix.luna.data.model.response.UserCar;

import java.util.List;

import retrofit2.Response;

public class PublishPresenter extends BasePresenter<PublishView> {

    public PublishPresenter(PublishView view) {
        super(view);
    }

    /**
     * Reports a status event for the current user and is called by UpdateCarCallback after a
     * successful update. When no user is stored, nothing is sent.
     */
    final void refreshStatus() {
        if (getUser() == null) {
            return;
        }
        DisposableSingleObserver<Response<EventHttpResult>> observer = new DisposableSingleObserver<Response<EventHttpResult>>() {
            @Override
            public void onSuccess(Response<EventHttpResult> response) {
                if (!isViewAttached()) {

                }
            }

            @Override
            public void onError(Throwable e) {
                if (!isViewAttached()) {

                }
            }
        };
        dataManager.sendStatusEvent(getUser().getId().toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        // Adding the observer to compositeDisposable means that disposing or clearing that
        // composite also cancels this request.
        compositeDisposable.add(observer);
    }

    /**
     * Reports the collected car id. SetCollectionCallback calls this only when the server's
     * attached list is non-empty.
     */
    final void syncCollection(String id) {
        DisposableSingleObserver<Response<EventHttpResult>> observer = new DisposableSingleObserver<Response<EventHttpResult>>() {
            @Override
            public void onSuccess(Response<EventHttpResult> response) {
                if (!isViewAttached()) {

                }
            }

            @Override
            public void onError(Throwable e) {
                if (!isViewAttached()) {

                }
            }
        };
        dataManager.sendCollectionEvent(getUser().getId().toString(), id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        compositeDisposable.add(observer);
    }

    /**
     * UserCallback hides the progress and shows the publish state. carId and cityId are not used
     * by the request; they are only passed through to showPublishState.
     */
    public void loadUser(int carId, int cityId) {
        view.showProgress();
        UserCallback callback = new UserCallback(this, carId, cityId);
        dataManager.getUser()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(callback);
        compositeDisposable.add(callback);
    }

    /**
     * Requests page 1 of this car's logs; CarLogCallback displays only the total count from it.
     */
    public void loadCarLog(int carId) {
        view.showLoading();
        CarLogCallback callback = new CarLogCallback(this);
        dataManager.getCarLogs(carId, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(callback);
        compositeDisposable.add(callback);
    }

    public List<UserCar.City> getCities() {
        return dataManager.getCities();
    }

    /**
     * Loads the car with id i; UserCarCallback shows it and hides both the loading and progress
     * indicators.
     */
    public void loadCar(int i) {
        view.showLoading();
        UserCarCallback callback = new UserCarCallback(this);
        dataManager.getUserCar(i)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(callback);
        compositeDisposable.add(callback);
    }

    /**
     * Unlike loadCarLog, the first argument to the data request is fixed at 1 and p goes second.
     */
    public void loadCarLogPage(int p) {
        view.showLoading();
        CarLogPageCallback callback = new CarLogPageCallback(this);
        dataManager.getCarLogPage(1, p)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(callback);
        compositeDisposable.add(callback);
    }

    public User getUser() {
        return dataManager.getCurrentUser();
    }

    /**
     * Treats a missing disappear count as 0. The current user itself must not be null.
     */
    public int getDisappearCount() {
        User user = dataManager.getCurrentUser();
        return user.getDisappear_count() == null ? 0 : user.getDisappear_count();
    }

    /**
     * UserCallback repeats the same canPublish check after reloading the user.
     */
    public boolean isPublishable() {
        return dataManager.canPublish(2);
    }

    public boolean isCurrentCity(int id) {
        return id == dataManager.getCurrentCityId();
    }

    public boolean isLoggedIn() {
        return dataManager.isLoggedIn();
    }

    /**
     * A null userId returns false without reaching the comparison.
     */
    public boolean isSameUser(Integer userId) {
        return userId != null && userId == dataManager.getCurrentUserId();
    }

    /**
     * Only the exact uppercase text matches, and a null status gives false.
     */
    public boolean isInactive() {
        return "INACTIVE".equals(dataManager.getCurrentUser().getStatus());
    }

    public void recordContactOwner() {
        DisposableSingleObserver<Response<EventHttpResult>> observer = new DisposableSingleObserver<Response<EventHttpResult>>() {
            @Override
            public void onSuccess(Response<EventHttpResult> response) {
                if (!isViewAttached()) {

                }
            }

            @Override
            public void onError(Throwable e) {
                if (!isViewAttached()) {

                }
            }
        };
        dataManager.sendContactCarOwnerEvent(getUser().getId().toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        compositeDisposable.add(observer);
    }

    /**
     * Sends the shared car's id as a decimal string, e.g. 5 becomes "5".
     */
    public void recordShare(int carId) {
        DisposableSingleObserver<Response<EventHttpResult>> observer = new DisposableSingleObserver<Response<EventHttpResult>>() {
            @Override
            public void onSuccess(Response<EventHttpResult> response) {
                if (!isViewAttached()) {

                }
            }

            @Override
            public void onError(Throwable e) {
                if (!isViewAttached()) {

                }
            }
        };
        dataManager.sendShareEvent(getUser().getId().toString(), String.valueOf(carId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        compositeDisposable.add(observer);
    }

    /**
     * Progress stays visible until SetCollectionCallback reports either the collection state or an
     * HTTP error.
     */
    public void collectCar(int carId) {
        view.showProgress();
        SetCollectionCallback callback = new SetCollectionCallback(this, carId);
        dataManager.setCollection(carId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(callback);
        compositeDisposable.add(callback);
    }

    /**
     * A null car is ignored. Otherwise the status is set to ONLINE on the caller's own object
     * before sending, so that instance stays changed even if the request fails.
     */
    public void updateCar(UserCar v) {
        if (v == null) {
            return;
        }
        int id = v.getId();
        view.showProgress();
        v.setStatus("ONLINE");
        UpdateCarCallback callback = new UpdateCarCallback(this);
        dataManager.updateUserCar(id, v)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(callback);
        compositeDisposable.add(callback);
    }

}
