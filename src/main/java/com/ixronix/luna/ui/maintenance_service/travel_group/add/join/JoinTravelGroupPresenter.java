/*
 * Drives the join flow with two requests: fetchGroup looks a group up by code and joinGroup joins
 * by id and code. Each request shows loading, subscribes its own observer with results on the main
 * thread and adds that observer to compositeDisposable. The group found by the lookup is kept in
 * travelGroup, written by GetTravelGroupObserver through setTravelGroup and read by the fragment
 * after a successful join.
 */
package com.ixronix.luna.ui.maintenance_service.travel_group.add.join;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.TravelGroup;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import io.reactivex.android.schedulers.AndroidSchedulers;

public final class JoinTravelGroupPresenter extends BasePresenter<JoinTravelGroupView> {

    /**
     * Holds the last lookup result, replaced on every successful lookup, including by null.
     */
    @Nullable private TravelGroup travelGroup;

    public JoinTravelGroupPresenter(@NotNull JoinTravelGroupView view) {
        super(view);
    }

    // Accessors for the observers, which live outside this class
    public static final TravelGroup getTravelGroupOf(JoinTravelGroupPresenter presenter) {
        return presenter.travelGroup;
    }

    /**
     * Static accessors so observers in other classes can reach the view and the stored group.
     */
    public static final BaseView getAttachedView(JoinTravelGroupPresenter presenter) {
        return presenter.view;
    }

    public static final void setTravelGroup(JoinTravelGroupPresenter presenter, TravelGroup travelGroup) {
        presenter.travelGroup = travelGroup;
    }

    public final TravelGroup getTravelGroup() {
        return travelGroup;
    }

    public void fetchGroup(@Nullable String groupCode){
        // A null code sends nothing and shows no loading; an empty string is still sent.
        if(groupCode == null){
            return;
        }

        var view = (JoinTravelGroupView) this.view;
        if(view != null){
            view.showLoading();
        }

        var observer = new GetTravelGroupObserver(this);

        // The first argument is passed as null, so the lookup relies on the code alone.
        dataManager.findTravelGroup(null, groupCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        compositeDisposable.add(observer);
    }

    public void joinGroup(@Nullable String id, @Nullable String code){
        // Unlike fetchGroup, a null id or code is not filtered here and is passed on as given.
        var view = (JoinTravelGroupView) this.view;
        if(view != null){
            view.showLoading();
        }

        var observer = new JoinTravelGroupObserver(this);

        dataManager.joinTravelGroup(id, code)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        compositeDisposable.add(observer);
    }
}
