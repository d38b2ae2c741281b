/*
 * Fetches a brand-to-series map once, caches it, and serves brand names and per-brand series lists
 * from that cache to a CarFilterView. Both getters return empty lists until loadSeriesMap has
 * delivered a map. The view's showCarFilter runs on success and on error alike, so the filter
 * opens even without data.
 */
package com.ixronix.luna.ui.car_list.car_filter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.util.EmailValidator;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class CarFilterPresenter extends BasePresenter<CarFilterView> {

    private LinkedHashMap<String, ArrayList<String>> brandSeriesMap;
    private ArrayList<String> brandNames;

    public CarFilterPresenter(CarFilterView view) {
        super(view);
    }

    public void loadSeriesMap(){
        // Skips the request once a map is stored; a failed load leaves the field null, so a later
        // call tries again.
        if (brandSeriesMap != null) return;
        compositeDisposable.add(dataManager.getBrandSeriesMap()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new DisposableObserver<LinkedHashMap<String, ArrayList<String>>>() {
            @Override
            public void onNext(LinkedHashMap<String, ArrayList<String>> map) {
                if (!isViewAttached()) return;
                // The map is stored only while a view is attached, so a response arriving after
                // detach is dropped rather than cached.
                brandSeriesMap = map;
                view.hideLoading();
                view.showCarFilter();
            }

            @Override
            public void onError(Throwable throwable) {
                if (!isViewAttached()) return;
                view.hideLoading();
                view.showCarFilter();
            }

            @Override
            public void onComplete() {

            }
        }));
    }

    public ArrayList<String> getBrandNames() {
        if (brandSeriesMap == null || brandSeriesMap.isEmpty()) return new ArrayList<>();
        // Names are copied from the keys once and then reused; a LinkedHashMap keeps insertion
        // order, so the list follows the order the data manager built.
        if (brandNames == null){
            brandNames = new ArrayList<>(brandSeriesMap.keySet());
        }
        return brandNames;
    }

    public ArrayList<String> getSeriesFor(String brand){
        if (brandSeriesMap == null || brandSeriesMap.get(brand) == null) return new ArrayList<>();

        return brandSeriesMap.get(brand);
    }

    @Override
    public void detach() {
        // After clearing, both getters return empty lists, and loadSeriesMap will not reload
        // because the field stays non-null.
        if (brandSeriesMap != null) brandSeriesMap.clear();
        super.detach();
    }

    public boolean isBlank(String text){
        return EmailValidator.isBlank(text);
    }
}
