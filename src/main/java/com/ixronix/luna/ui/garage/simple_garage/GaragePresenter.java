/*
 * Loads the user's cars through the data manager and delivers them to a SimpleGarageView. loadCars
 * shows the loading state and subscribes a LoadCallback on the main thread, tracking that
 * subscription in the presenter's composite disposable. The callback removes sold-out cars and
 * substitutes an empty list when any level of the response is missing. It then calls showCars
 * followed by hideLoading.
 */
package com.ixronix.luna.ui.garage.simple_garage;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.GarageResponse;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.UserCar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

// 车辆选择Fragment显示控制器

public final class GaragePresenter extends BasePresenter<SimpleGarageView> {
    /**
     * Exposes the presenter's view, which may be null, to the static callback class.
     */
    public static final BaseView getAttachedView(GaragePresenter presenter) {
        return presenter.view;
    }

    public void loadCars() {
        SimpleGarageView attachedView = this.view;
        if (attachedView != null) {
            attachedView.showLoading();
        }

        // Results are observed on the Android main thread because the callback drives views
        // directly.
        this.compositeDisposable.addAll(new Disposable[]{(Disposable)this.dataManager.getCars("ALL", 1).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new LoadCallback(this))});
    }

    public GaragePresenter(SimpleGarageView view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    // 过滤掉已售出的车辆后交给视图显示
    public static final class LoadCallback extends BasePresenter<SimpleGarageView>.HttpResultObserver<GarageResponse> {
        final GaragePresenter presenter;

        @Override
        protected void onResult(HttpResult<GarageResponse> data) {
            List<UserCar> cars = null;
            if (data != null) {
                GarageResponse response = data.getData();
                if (response != null) {
                    List<UserCar> list = response.getData();
                    if (list != null) {
                        cars = new ArrayList<>();
                        for (UserCar car : list) {
                            if (!car.isSoldOut()) {
                                cars.add(car);
                            }
                        }
                    }
                }
            }

            // A null result, null response or null list all become an empty list, which the
            // fragment shows as its empty hint.
            if (cars == null) {
                cars = CollectionsKt.emptyList();
            }

            SimpleGarageView attachedView = (SimpleGarageView)getAttachedView(presenter);
            if (attachedView != null) {
                attachedView.showCars(cars);
            }

            // The view is read again rather than reused, and hideLoading runs only after showCars
            // has received the list.
            attachedView = (SimpleGarageView)getAttachedView(presenter);
            if (attachedView != null) {
                attachedView.hideLoading();
            }
        }

        LoadCallback(GaragePresenter presenter) {
            presenter.super();
            this.presenter = presenter;
        }
    }
}
