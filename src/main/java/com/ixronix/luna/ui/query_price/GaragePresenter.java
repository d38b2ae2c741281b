package com.ixronix.luna.ui.query_price;

import com.ixronix.luna.base.BasePresenter;

import j.a.q.c.a;

public class GaragePresenter extends BasePresenter<GarageView> {

    public GaragePresenter(GarageView view) {
        super(view);
    }

    public void loadGarage() {
        view.showLoading();
        GarageCallback callback = new GarageCallback(this);
        dataManager.getGarage().P(a.c()).e0(callback);
        compositeDisposable.d((j.a.r.b) callback);
    }

    public boolean isLoggedIn() {
        return dataManager.isLoggedIn();
    }

    public void addToCollection(int position, int carId) {
        view.showLoading();
        AddCollectCallback callback = new AddCollectCallback(this, position);
        dataManager.addCollection(carId).P(a.c()).e0(callback);
        compositeDisposable.d((j.a.r.b) callback);
    }

    public void removeFromCollection(int position, int carId) {
        view.showLoading();
        RemoveCollectCallback callback = new RemoveCollectCallback(this, position);
        dataManager.removeCollection(carId).P(a.c()).e0(callback);
        compositeDisposable.d((j.a.r.b) callback);
    }
}
