/*
 * Starts one find-car request for the given criteria; it shows the loading page first and leaves
 * it to FindCarObserver to deliver the result and hide that page.
 */
package com.ixronix.luna.ui.find_car;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.FindCarResponse;
import com.ixronix.luna.data.model.response.HttpResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class FindCarPresenter extends BasePresenter<FindCarView> {
    public FindCarPresenter(FindCarView view) {
        super(view);
    }

    public void loadFindCarData(Integer brandId, Integer seriesId, String priceFrom, String priceTo,
                                String shape, String keyword) {
        view.showLoading();
        // negative ids mean "not set" and are sent as null
        brandId = (brandId != null && brandId < 0) ? null : brandId;
        seriesId = (seriesId != null && seriesId < 0) ? null : seriesId;
        // Observing on the Android main thread lets FindCarObserver update the view directly.
        Observable<HttpResult<FindCarResponse>> observable = dataManager.findCar(brandId,
                seriesId, priceFrom, priceTo, shape, keyword)
                .observeOn(AndroidSchedulers.mainThread());
        FindCarObserver observer = new FindCarObserver(this);
        observable.subscribeWith(observer);
        // Added alongside the presenter's other subscriptions so it is tracked with them.
        compositeDisposable.add(observer);
    }
}
