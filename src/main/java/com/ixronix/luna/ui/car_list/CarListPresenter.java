/*
 * Drives the car list screen: it loads banners, fetches car pages and toggles a car's collected
 * state through dataManager. Each request is added to compositeDisposable and observed on the main
 * thread. The matching callback class then writes results back to the view, and for pages it also
 * updates currentPage and hasReachedEnd.
 */
package com.ixronix.luna.ui.car_list;

import io.reactivex.android.schedulers.AndroidSchedulers;
import com.ixronix.luna.base.BasePresenter;

public class CarListPresenter extends BasePresenter<CarListView> {
    /**
     * Last page number the server reported. Zero means nothing is loaded yet, so the next request
     * asks for page one.
     */
    int currentPage = 0;
    boolean hasReachedEnd;

    public CarListPresenter(CarListView view) {
        super(view);
    }

    public void loadBanners() {
        view.showLoading();

        compositeDisposable.add(dataManager.getBanners()
                .observeOn(AndroidSchedulers.mainThread())

                .subscribeWith(new BannerCallback(this))
        );
    }

    /**
     * A refresh resets paging before the end check, so it still works after the last page was
     * reached. Loading is shown only for the first page.
     */
    public void loadCars(boolean refresh) {
        if (refresh) {
            currentPage = 0;
            hasReachedEnd = false;
        }

        if (hasReachedEnd) {
            return;
        }

        if (currentPage == 0) {
            view.showLoading();
        }

        compositeDisposable.add(dataManager.getPublishedList(currentPage + 1,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new PublishedListCallback(this, refresh))
        );
    }

    public boolean isLoggedIn() {
        return dataManager.isLoggedIn();
    }

    public void collectCar(int position, int carId) {
        view.showLoading();

        compositeDisposable.add(dataManager.setCollection(carId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CollectionCallback(this, position))
        );
    }
}
