package com.ixronix.luna.ui.car_list.search;

import com.ixronix.luna.base.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Supplies search hints built from the car series catalogue, fetching it once per presenter and
 * reusing the result. loadHints either replays hintCache at once or requests getCarSeries. In the
 * second case it flattens each brand and its series into "brand/series" strings, switches to the
 * main thread, stores the list and passes it to showHints.
 */
public class SearchHintPresenter extends BasePresenter<SearchHintView> {
    // 提示缓存
    private List<String> hintCache;

    public SearchHintPresenter(SearchHintView view) {
        super(view);
    }

    public void loadHints() {
        // The cache is filled only by a successful emission, so until then every call starts a new
        // request.
        if (hintCache != null) {
            // 加载缓存
            view.showHints(hintCache);
        } else {
            // 重新加载
            CompositeDisposable compositeDisposable=this.compositeDisposable;
            Observable<List<String>> hintObservable=dataManager.getCarSeries()
                    .map(carCategoryHash->{
                        List<String> hints=new ArrayList<>();
                        for (Map.Entry<String, ArrayList<String>> entry : carCategoryHash.entrySet()) {
                            String brand=entry.getKey();
                            List<String> children=entry.getValue();
                            for (String series: children) {
                                hints.add(String.format("%s/%s",brand, series));
                            }
                        }
                        return hints;
                    }).observeOn(AndroidSchedulers.mainThread());

            Disposable disposable=hintObservable.subscribeWith(new DisposableObserver<List<String>>() {
                @Override
                public void onNext(List<String> hints) {
                    // Runs on the main thread because of the observeOn above, so the cache and the
                    // view are updated there.
                    hintCache=hints;
                    view.showHints(hintCache);
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onComplete() {
                }
            });

            // Tracked so the request can be disposed with the presenter's other subscriptions.
            compositeDisposable.add(disposable);
        }
    }
}
