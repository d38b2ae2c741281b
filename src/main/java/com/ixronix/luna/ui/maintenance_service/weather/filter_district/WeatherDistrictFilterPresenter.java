/*
 * Supplies the district list for a weather district filter screen and pushes the result to the
 * attached view. On the first search the districts are copied from the data manager into a field
 * that later searches reuse. A post id, when given, picks the one district with that id; otherwise
 * an empty query shows every district, and a non-empty one runs an Rx chain that filters by city
 * or district name. The filtered list reaches the view through DistrictSubscriber, which is kept
 * in the presenter's composite disposable.
 */
package com.ixronix.luna.ui.maintenance_service.weather.filter_district;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.WeatherDistrict;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;

public final class WeatherDistrictFilterPresenter extends BasePresenter<DistrictView> implements DistrictPresenter {
    public WeatherDistrictFilterPresenter(DistrictView view) {
        super(view);
    }

    /**
     * Cached copy of the data manager's districts, filled on the first searchDistrict call and
     * read by the Rx chain when it subscribes.
     */
    private List<WeatherDistrict> districts;

    @Override
    public void searchDistrict(final String q, Integer postId) {
        // Loads only once, so districts added to the data manager later are not seen by this
        // presenter.
        if (districts == null) {
            List<WeatherDistrict> list = new ArrayList<>();
            list.addAll(dataManager.getWeatherDistrict());
            districts = list;
        }
        // A post id takes precedence, and q is ignored whenever one is given.
        if (postId != null) {
            WeatherDistrict weatherDistrict = null;
            if (districts != null) {
                for (WeatherDistrict districtX : districts) {
                    if (districtX.getId() == postId) {
                        weatherDistrict = districtX;
                        break;
                    }
                }
            }
            if (weatherDistrict != null) {
                if (view != null) {
                    view.showDistricts(CollectionsKt.listOf(weatherDistrict));
                }
            } else {
                // An id that matches no district falls back to the full list rather than an empty
                // one.
                if (view != null) {
                    view.showDistricts(districts == null ? CollectionsKt.<WeatherDistrict>emptyList() : districts);
                }
            }
        } else {
            // Both null and "" count as no filter, so the full cached list is shown.
            if (q == null || q.length() == 0) {
                if (view != null) {
                    view.showDistricts(districts == null ? CollectionsKt.<WeatherDistrict>emptyList() : districts);
                }
            } else {
                DistrictSubscriber subscriber = new DistrictSubscriber();
                // Debounce the query, then keep districts whose city or district name contains it
                Observable.just(q)
                        .debounce(300, TimeUnit.MILLISECONDS)
                        .switchMap(query -> Observable.defer(new Callable<ObservableSource<List<WeatherDistrict>>>() {

                                    @Override
                                    public ObservableSource<List<WeatherDistrict>> call() {
                                        // Defer reads the districts field when the chain
                                        // subscribes, not when it is built.
                                        return Observable.just(districts);
                                    }

                                }).map(districts -> {
                                    List<WeatherDistrict> location = new ArrayList<>();
                                    for (WeatherDistrict districtX : districts) {
                                        // The match is a case-sensitive substring test, so the
                                        // query "side" matches city "Northside" but "Side" does
                                        // not.
                                        if ((districtX.getCity().contains(query) || districtX.getDistrict().contains(query)))
                                            location.add(districtX);
                                    }
                                    return location;
                                }))
                        .singleOrError()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(subscriber);
                // Registering the subscriber keeps it in the presenter's composite disposable with
                // the other subscriptions.
                compositeDisposable.add(subscriber);
            }
        }
    }

    public final class DistrictSubscriber extends ErrorObserver<List<? extends WeatherDistrict>> {

        DistrictSubscriber() {
            super();
        }

        // Search errors are ignored
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onSuccess(List<? extends WeatherDistrict> t) {
            // The view may be detached by the time the result arrives, so a null view simply drops
            // it.
            if (view != null) view.showDistricts(t);
        }

    }

}
