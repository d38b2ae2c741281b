/*
 * Starts the travel-group list request: it shows loading first, then subscribes a
 * LoadGroupsSubscriber on the main thread and tracks it in compositeDisposable. The subscriber
 * reaches the protected view through the static getView accessor.
 */
package com.ixronix.luna.ui.maintenance_service.travel_group.list;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.base.BaseView;

import io.reactivex.android.schedulers.AndroidSchedulers;

public final class TravelGroupListPresenter extends BasePresenter<TravelGroupListView> {
    public void loadGroups() {
        if (this.view != null) {
            TravelGroupListView view = (TravelGroupListView) this.view;
            view.showLoading();
        }

        // The user id is read once per request and fixed in the subscriber for splitting owned
        // from joined groups.
        int userId = this.dataManager.getUserId();
        LoadGroupsSubscriber subscriber = new LoadGroupsSubscriber(this, userId);
        dataManager.getTravelGroupList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
        this.compositeDisposable.add(subscriber);
    }

    public TravelGroupListPresenter(TravelGroupListView view) {
        super(view);
    }

    // Lets the subscriber reach the protected view of the presenter
    public static BaseView getView(TravelGroupListPresenter presenter) {
        return presenter.view;
    }
}
