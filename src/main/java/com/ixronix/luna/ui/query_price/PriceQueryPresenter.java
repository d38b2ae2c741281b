package com.ixronix.luna.ui.query_price;

import android.content.Context;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.EventHttpResult;
import com.ixronix.luna.data.model.response.User;

import j.a.q.c.a;

import o.t;

public class PriceQueryPresenter extends BasePresenter<PriceQueryView> {
    Context context;

    public PriceQueryPresenter(PriceQueryView view, Context context) {
        super(view);
        this.context = context;
    }

    public void loadCarModels(int i) {
        view.showLoading();
        CarCallback callback = new CarCallback(this);
        dataManager.getCar(i).P(a.c()).e0(callback);
        compositeDisposable.d((j.a.r.b) callback);
    }

    public void loadCarInfos(int carBrandId, int carSerialId, int cityId) {
        view.showLoading();
        CarInfoCallback callback = new CarInfoCallback(this);
        dataManager.getCarInfos(carBrandId, carSerialId, cityId, "price").P(a.c()).e0(callback);
        compositeDisposable.d((j.a.r.b) callback);
    }

    public User getCurrentUser() {
        return dataManager.getUser();
    }

    public void loadCarYears(int carBrandId, int carSerialId) {
        view.showLoading();
        YearCallback callback = new YearCallback(this);
        dataManager.getCarYears(carBrandId, carSerialId, "price").P(a.c()).e0(callback);
        compositeDisposable.d((j.a.r.b) callback);
    }

    public boolean isLoggedIn() {
        return dataManager.isLoggedIn();
    }

    public void loadPrice(int carId, long maintain_date, String mileage) {
        view.showLoading();
        int acquire_id = dataManager.getAcquireId();
        PriceCallback callback = new PriceCallback(this);
        dataManager.getCarPrice(carId, maintain_date, mileage, acquire_id)
                   .P(a.c()).e0(callback);
        compositeDisposable.d((j.a.r.b) callback);
    }

    public void reportEvent(String src, String pos, String item_id, String item_class,
                            String item_value) {
        j.a.v.b<t<EventHttpResult>> observer = new j.a.v.b<t<EventHttpResult>>() {

            @Override
            public void onSuccess(t<EventHttpResult> result) {
                if (!isViewAttached()) {
                    return;
                }
            }

            @Override
            public void a(Throwable e) {
                if (!isViewAttached()) {
                    return;
                }
            }
        };
        dataManager.reportEvent(getCurrentUser().getId().toString(), src, pos, item_id, item_class,
                                item_value).j(a.c()).o(observer);
        compositeDisposable.d((j.a.r.b) observer);


    }
}
