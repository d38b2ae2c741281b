/*
 * Issues the tire inspection detail screen's network calls through the shared dataManager: loading
 * one inspection and marking a notification read. Each request delivers its result on the Android
 * main thread. Its observer is added to compositeDisposable, so every started request is tracked
 * in the presenter's disposable set.
 */
package com.ixronix.luna.ui.maintenance_service.tire_inspection.detail;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.TireInspectionResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class TireInspectionDetailPresenter extends BasePresenter<TireInspectionDetailView> {

    public TireInspectionDetailPresenter(TireInspectionDetailView view) {
        super(view);
    }

    // Gives the result observers access to the attached view.
    public static final BaseView getView(TireInspectionDetailPresenter presenter) {
        return presenter.view;
    }

    public void loadTireInspection(Integer tireInspectionId) {
         // A null id returns before the loading indicator appears, so no request is sent and the
         // view is left unchanged.
         if (tireInspectionId == null) {
            return;
         }

        tireInspectionId.intValue();

        TireInspectionDetailView view = this.view;
        if (view != null) {
            view.showLoading();
        }

        // observeOn moves result delivery to the main thread, so the observer can update views.
        Observable<HttpResult<TireInspectionResponse>> request = dataManager.getTireInspection(tireInspectionId)
                .observeOn(AndroidSchedulers.mainThread());
        TireInspectionDetailObserver observer = new TireInspectionDetailObserver(this);
        request.subscribeWith(observer);
        // subscribeWith returns the same observer it subscribed, so adding it here tracks the live
        // subscription for disposal.
        compositeDisposable.add(observer);
    }

    public void markNotificationRead(int userId, int notificationId) {
        Observable<HttpResult<Void>> request = dataManager.readNotification(notificationId)
                .observeOn(AndroidSchedulers.mainThread());
        TireInspectionDeleteObserver observer = new TireInspectionDeleteObserver(this);
        request.subscribeWith(observer);
        compositeDisposable.add(observer);
    }
}
