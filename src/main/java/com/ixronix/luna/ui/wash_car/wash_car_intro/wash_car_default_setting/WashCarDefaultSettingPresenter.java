/*
 * Saves the chosen default car for a wash flow and reports the result to the view through
 * DefaultCarObserver.
 */
package com.ixronix.luna.ui.wash_car.wash_car_intro.wash_car_default_setting;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.base.BaseView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public final class WashCarDefaultSettingPresenter extends BasePresenter<WashCarDefaultSettingView> {
    public WashCarDefaultSettingPresenter(WashCarDefaultSettingView view) {
        super(view);
    }

    // Gives DefaultCarObserver access to the presenter's view
    public static final BaseView viewOf(WashCarDefaultSettingPresenter presenter) {
        return presenter.view;
    }

    /**
     * Shows loading first, and the observer hides it again. Results are observed on the main
     * thread because the observer calls view methods. The observer is kept in the composite so it
     * is disposed along with the presenter's other subscriptions.
     */
    public void saveDefaultCar(final int flowId, final int carId) {
        if (view != null) {
            view.showLoading();
        }

        DefaultCarObserver observer = new DefaultCarObserver(this);
        dataManager.setDefaultCar(flowId, carId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        compositeDisposable.add(observer);
    }

}
