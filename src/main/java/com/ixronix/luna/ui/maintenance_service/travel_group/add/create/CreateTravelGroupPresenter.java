/*
 * Turns a group name into a create request. It shows loading, subscribes a
 * CreateTravelGroupObserver to the data manager's call with results delivered on the main thread,
 * and adds that observer to compositeDisposable.
 */
package com.ixronix.luna.ui.maintenance_service.travel_group.add.create;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.base.BaseView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import io.reactivex.android.schedulers.AndroidSchedulers;

public final class CreateTravelGroupPresenter extends BasePresenter<CreateTravelGroupView> {

    public CreateTravelGroupPresenter(@NotNull CreateTravelGroupView view) {
        super(view);
    }

    // Lets the observer, which lives outside this class, reach the attached view
    public static final BaseView getAttachedView(CreateTravelGroupPresenter presenter) {
        return presenter.view;
    }

    public void createGroup(@Nullable String groupName){
        // A null name sends nothing and shows no loading; an empty string is still sent.
        if(groupName == null){
            return;
        }

        var view = (CreateTravelGroupView) this.view;
        if(view != null){
            view.showLoading();
        }

        var observer = new CreateTravelGroupObserver(this);

        dataManager.createTravelGroup(groupName)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        // The observer is added to compositeDisposable so the subscription is held with the
        // presenter's other subscriptions.
        compositeDisposable.add(observer);
    }
}
