package com.ixronix.luna.ui.car_log.modify;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.UserCarLog;
import com.ixronix.luna.data.model.response.UserCarLogResponse;
import com.ixronix.luna.data.model.response.WarrantyPhoto;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

/**
 * Presenter for car log modification which takes in charge of communication with server.
 */

public class CarLogModifyPresenter extends BasePresenter<CarLogModifyView> {
    /**
     * Car log as loaded from the server.
     */
    UserCarLog serverLog;
    /**
     * The log the user edits and saveLog sends. It starts empty so setters and isComplete work
     * before any load.
     */
    private UserCarLog currentLog;

    public CarLogModifyPresenter(CarLogModifyView view) {
        super(view);
        currentLog = new UserCarLog();
    }

    /**
     * Send request to server to delete a car log.
     *
     * @param recordId  ID of car log.
     * @param carLogUid UID of a car log.
     */
    public void deleteLog(int recordId, int carLogUid) {
        view.showProgress();
        Observable<HttpResult<Void>> observable = dataManager.deleteCarLog(recordId,
                carLogUid)
                .observeOn(AndroidSchedulers.mainThread());
        DeleteLogCallback callback = new DeleteLogCallback(this);
        observable.subscribeWith(callback);
        compositeDisposable.add(callback);
    }

    /**
     * Provide current editing log.
     *
     * @return current editing log.
     */
    public UserCarLog getCurrentLog() {
        return currentLog;
    }

    /**
     * Load a car log from server which is identified by {@code recordId} and
     * {@code carLogUid}. Nothing is loaded if a log was already loaded.
     *
     * @param recordId  ID of car log.
     * @param carLogUid UID of a car log.
     */
    public void loadLog(int recordId, int carLogUid) {
        // Once a log is loaded, later calls do nothing, so edits in currentLog are not
        // overwritten. After a failed load serverLog is still null, so a later call tries again.
        if (serverLog != null) {
            return;
        }
        // Load uses showLoading, which LoadLogCallback pairs with hideLoading; delete and save use
        // showProgress.
        view.showLoading();
        Observable<HttpResult<UserCarLogResponse>> observable = dataManager.getCarLog
                (recordId, carLogUid)
                .doOnNext(result -> {
                    // LoadLogCallback returns early while serverLog is null, so the view is filled
                    // only once this assignment has run.
                    serverLog = result.getData()
                            .getData();
                    // Setters write to currentLog only; serverLog keeps the values as loaded and
                    // is what the view is filled from.
                    currentLog = new UserCarLog(serverLog);
                })
                .observeOn(AndroidSchedulers.mainThread());
        LoadLogCallback callback = new LoadLogCallback(this);
        observable.subscribeWith(callback);
        compositeDisposable.add(callback);
    }

    /**
     * To check it current log is complete which means all of its fields are filled with necessary
     * information.
     *
     * @return {@code true} if all fields are filled and {@code false} if otherwise.
     */
    public boolean isComplete() {
        if (currentLog == null) {
            return false;
        }
        // Description and source are not required. Shop must be non-blank after trimming, while
        // the other strings only need to be non-empty: kms " " passes, shop " " fails. Photos need
        // at least one entry.
        boolean complete = false;
        if (currentLog.getPhotos() != null && !currentLog.getPhotos()
                .isEmpty()
                && currentLog.getKms() != null && !currentLog.getKms()
                .isEmpty()
                && currentLog.getPrice() != null && !currentLog.getPrice()
                .isEmpty()
                && currentLog.getDate() != null && !currentLog.getDate()
                .isEmpty()
                && currentLog.getType() != null && !currentLog.getType()
                .isEmpty()
                && currentLog.getShop() != null && !currentLog.getShop()
                .isEmpty()
                && !"".equals(currentLog.getShop()
                .trim())) {
            complete = true;
        }
        return complete;
    }

    /**
     * Send request to server to save car log which might or might not be modified.
     *
     * @param recordId  ID of car log.
     * @param carLogUid UID of a car log.
     */
    public void saveLog(int recordId, int carLogUid) {
        // currentLog is sent as it stands; completeness is not checked here.
        view.showProgress();
        Observable<HttpResult<Void>> observable = dataManager.updateCarLog(recordId,
                carLogUid, currentLog)
                .observeOn(AndroidSchedulers.mainThread());
        SaveLogCallback callback = new SaveLogCallback(this);
        observable.subscribeWith(callback);
        compositeDisposable.add(callback);
    }

    /**
     * Set modification date of log content.
     *
     * @param modifyDate new modification date.
     */
    public void setDate(String modifyDate) {
        if (currentLog != null) {
            currentLog.setDate(modifyDate);
        }
    }

    /**
     * Set description of log content.
     *
     * @param description new description of car log.
     */
    public void setDescription(String description) {
        if (currentLog != null) {
            currentLog.setDescription(description);
        }
    }

    /**
     * Set mileage of log content.
     *
     * @param mileage mileage of a car.
     */
    public void setKms(String mileage) {
        if (currentLog != null) {
            currentLog.setKms(mileage);
        }
    }

    /**
     * Set photos of log content.
     *
     * @param photos photos of car log.
     */
    public void setPhotos(List<WarrantyPhoto> photos) {
        if (currentLog != null) {
            currentLog.setPhotos(photos);
        }
    }

    /**
     * Set price of current log item.
     *
     * @param price price of the log item.
     */
    public void setPrice(String price) {
        if (currentLog != null) {
            currentLog.setPrice(price);
        }
    }

    /**
     * Set shop name of log content.
     *
     * @param shop shop name.
     */
    public void setShop(String shop) {
        if (currentLog != null) {
            currentLog.setShop(shop);
        }
    }

    /**
     * Set type of log content.
     *
     * @param type Car log type.
     */
    public void setType(String type) {
        if (currentLog != null) {
            currentLog.setType(type);
        }
    }
}
