/*
 * Drives the travel-group configuration screen by turning each user action into one dataManager
 * request whose results are moved to the Android main thread and handled by a dedicated callback.
 * Each callback keeps a reference to the presenter and re-reads its view field before every call,
 * skipping the call when the view is null. Every subscription is added to compositeDisposable so
 * all pending requests can be disposed together. Loading a group reports its travel id and
 * private-tour flag back through onTourPicked.
 */
package com.ixronix.luna.ui.maintenance_service.travel_group.config;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.GetTravelGroupResponse;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.TravelGroup;
import com.ixronix.luna.data.model.response.User;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class TravelGroupConfigPresenter extends BasePresenter<TravelGroupConfigView> {

  public TravelGroupConfigPresenter(TravelGroupConfigView view) {
    super(view);
  }

  public void updateTravelGroup(Integer groupId, String travelId, boolean isPrivateTour) {
    // A null groupId returns before the loading state is shown, so no request is sent and the view
    // is left as it was.
    if (groupId == null) return;
    TravelGroupConfigView view = this.view;
    if (view != null) view.showLoading();
    Observable<HttpResult<Void>> request = dataManager.updateTravelGroup(groupId, travelId, isPrivateTour)
        .observeOn(AndroidSchedulers.mainThread());
    SaveCallback callback = new SaveCallback(this);
    request.subscribeWith(callback);
    // Tracking the callback in compositeDisposable lets it be disposed together with the
    // presenter's other requests, so a late response no longer reaches the view.
    compositeDisposable.add(callback);
  }

  public void deleteTravelGroup(int groupId) {
    TravelGroupConfigView view = this.view;
    if (view != null) view.showLoading();
    Observable<HttpResult<Void>> request = dataManager.deleteTravelGroup(groupId)
        .observeOn(AndroidSchedulers.mainThread());
    DeleteCallback callback = new DeleteCallback(this);
    request.subscribeWith(callback);
    compositeDisposable.add(callback);
  }

  /**
   * Unlike the other actions this shows no loading state first, yet ReorderCallback still calls
   * hideLoading; travelGroupId and newIndex are passed positionally to removeTravelGroupMember.
   */
  public void reorderTravelGroup(int travelGroupId, int newIndex) {
    Observable<HttpResult<Void>> request = dataManager.removeTravelGroupMember(travelGroupId, newIndex)
        .observeOn(AndroidSchedulers.mainThread());
    ReorderCallback callback = new ReorderCallback(this);
    request.subscribeWith(callback);
    compositeDisposable.add(callback);
  }

  public void loadTravelGroup(int travelGroupId) {
    TravelGroupConfigView view = this.view;
    if (view != null) view.showLoading();
    Observable<HttpResult<GetTravelGroupResponse>> request = dataManager.getTravelGroup(travelGroupId, null)
        .observeOn(AndroidSchedulers.mainThread());
    LoadCallback callback = new LoadCallback(this);
    request.subscribeWith(callback);
    compositeDisposable.add(callback);
  }

  /**
   * Reads the user straight from dataManager; no request is made.
   */
  public User currentUser() {
    return dataManager.getCurrentUser();
  }

  /**
   * Handles the update response by hiding the loading state and then telling the view the tour was
   * updated.
   */
  public final class SaveCallback extends BasePresenter<TravelGroupConfigView>.HttpResultObserver<Void> {
    private final TravelGroupConfigPresenter presenter;

    SaveCallback(TravelGroupConfigPresenter presenter) {
      this.presenter = presenter;
    }

    @Override protected void onResult(HttpResult<Void> result) {
      TravelGroupConfigView view = presenter.view;
      if (view != null) view.hideLoading();
      TravelGroupConfigView view2 = presenter.view;
      if (view2 != null) view2.showTourUpdated();
    }
  }

  /**
   * Notifies the view that the group was dismissed before hiding the loading state, the reverse of
   * SaveCallback's order.
   */
  public final class DeleteCallback extends BasePresenter<TravelGroupConfigView>.HttpResultObserver<Void> {
    private final TravelGroupConfigPresenter presenter;

    DeleteCallback(TravelGroupConfigPresenter presenter) {
      this.presenter = presenter;
    }

    @Override protected void onResult(HttpResult<Void> result) {
      TravelGroupConfigView view = presenter.view;
      if (view != null) view.onGroupDismissed();
      TravelGroupConfigView view2 = presenter.view;
      if (view2 != null) view2.hideLoading();
    }
  }

  /**
   * Reports success as onGroupExited and then hides the loading state.
   */
  public final class ReorderCallback extends BasePresenter<TravelGroupConfigView>.HttpResultObserver<Void> {
    private final TravelGroupConfigPresenter presenter;

    ReorderCallback(TravelGroupConfigPresenter presenter) {
      this.presenter = presenter;
    }

    @Override protected void onResult(HttpResult<Void> result) {
      TravelGroupConfigView view2 = presenter.view;
      {
        if (view2 != null) view2.onGroupExited();
        TravelGroupConfigView view3 = presenter.view;
        if (view3 != null) view3.hideLoading();
      }

    }
  }

  public final class LoadCallback extends BasePresenter<TravelGroupConfigView>.HttpResultObserver<GetTravelGroupResponse> {
    private final TravelGroupConfigPresenter presenter;

    LoadCallback(TravelGroupConfigPresenter presenter) {
      this.presenter = presenter;
    }

    /**
     * Loading is hidden first, so it clears even when the payload turns out to be empty.
     */
    @Override protected void onResult(HttpResult<GetTravelGroupResponse> result) {
      TravelGroupConfigView view = presenter.view;
      if (view != null) {
        view.hideLoading();
      }
      // Unwraps the nested TravelGroup; if result, its data or the inner data is null, group is
      // null. For example, a result whose getData() is null only hides the loading state and
      // returns, leaving the view's fields unchanged.
      TravelGroup group = result != null
                          && result.getData() != null
                          && result.getData().getData() != null
                          ? result.getData().getData()
                          : null;
      if (group == null) return;
      TravelGroupConfigView view2 = presenter.view;
      if (view2 != null) {
        view2.onTourPicked(
            result.getData().getData() == null
            ? null
            : result.getData().getData().getTravel_id(),
            group.isPrivateTour());
      }
    }
  }
}
