/*
 * Sends a previewed car log to the server and reports the outcome back to CarLogItemView.
 */
package com.ixronix.luna.ui.car_log.item;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.UserCarLog;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class CarLogItemPresenter extends BasePresenter<CarLogItemView> {

    public CarLogItemPresenter(final CarLogItemView view) {
        super(view);
    }

    /**
     * Shows loading first; SubmitObserver handles the response on the main thread.
     */
    public void submitCarLog(final int userCarId, final UserCarLog log) {
        view.showLoading();
        dataManager.addCarLog(userCarId, log).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new SubmitObserver(this));
    }
}
