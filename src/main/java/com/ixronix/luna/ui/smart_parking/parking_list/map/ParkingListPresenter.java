/*
 * Loads the public parking lot list through the inherited dataManager, delivers the result on the
 * Android main thread, keeps it in lots and passes it to the view. loadLots shows loading,
 * subscribes a ParkingListCallback and registers it with compositeDisposable. On success the
 * callback turns missing data into an empty list, stores it, hides loading and then shows the
 * lots.
 */
package com.ixronix.luna.ui.smart_parking.parking_list.map;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.PublicParkingLot;
import com.ixronix.luna.data.model.response.PublicParkingLotResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ParkingListPresenter extends BasePresenter<ParkingListMapView> {

    /**
     * Stays null until the first successful load; getLots hides that null from callers.
     */
    private List<PublicParkingLot> lots;

    public ParkingListPresenter(ParkingListMapView view) {
        super(view);
    }

    public List<PublicParkingLot> getLots() {
        // Callers get an empty list, never null, before any load has succeeded.
        return lots == null ? CollectionsKt.emptyList() : lots;
    }

    public void loadLots() {
        ParkingListMapView currentView = view;
        if (currentView != null) {
            currentView.showLoading();
        }

        ParkingListCallback callback = new ParkingListCallback(this);

        dataManager.getPublicParkingLot()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(callback);
        // The callback is also handed to compositeDisposable, so disposing that ends this request.
        compositeDisposable.add(callback);
    }

    /**
     * Only the success path is overridden here. It writes the result back into the outer
     * presenter.
     */
    private final class ParkingListCallback extends ErrorObserver<HttpResult<PublicParkingLotResponse>> {

        final ParkingListPresenter presenter;

        ParkingListCallback(ParkingListPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onSuccess(HttpResult<PublicParkingLotResponse> result) {

            PublicParkingLotResponse data = result.getData();
            // A missing data body and a missing lot list both end up as the same empty list below.
            List<PublicParkingLot> lots = (data == null) ? null : data.getLots();

            if (lots == null) {
                lots = CollectionsKt.emptyList();
            }

            // Stored before the view is updated, so getLots already matches what the view is about
            // to show.
            presenter.lots = lots;

            // The view is null-checked before each call because the presenter can run without one.
            ParkingListMapView currentView = view;
            if (currentView != null) {
                currentView.hideLoading();
            }

            currentView = view;
            if (currentView != null) {
                currentView.showParkingLots(lots);
            }
        }
    }
}
