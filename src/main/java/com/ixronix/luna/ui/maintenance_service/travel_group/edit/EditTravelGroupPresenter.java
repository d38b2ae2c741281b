/*
 * Sends the rename request for a travel group and reports the outcome to the view. updateGroupName
 * shows the loading state, sends the request, and subscribes a SaveNameCallback that later hides
 * the loading state and passes the name on.
 */
package com.ixronix.luna.ui.maintenance_service.travel_group.edit;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class EditTravelGroupPresenter extends BasePresenter<EditTravelGroupView> {

  public EditTravelGroupPresenter(EditTravelGroupView presenter) {
    super(presenter);
  }

  public void updateGroupName(int groupId, String groupName) {
    EditTravelGroupView view = this.view;
    if (view != null) view.showLoading();
    Observable<HttpResult<Void>> request = dataManager.updateGroupName(groupId, groupName)
        .observeOn(AndroidSchedulers.mainThread());
    // The response has no body (Void), so the callback keeps groupName from the request in order
    // to pass it on.
    SaveNameCallback callback = new SaveNameCallback(this, groupName);
    request.subscribeWith(callback);
    compositeDisposable.add(callback);
  }

  public final class SaveNameCallback extends BasePresenter<EditTravelGroupView>.HttpResultObserver<Void> {

    private final EditTravelGroupPresenter presenter;
    private final String                        name;

    SaveNameCallback(EditTravelGroupPresenter presenter, String name) {
      this.presenter = presenter;
      this.name = name;
    }

    /**
     * Loading is hidden before the view is notified, because the fragment's handler finishes the
     * activity.
     */
    @Override protected void onResult(HttpResult<Void> result) {
      EditTravelGroupView view = presenter.view;
      if (view != null) view.hideLoading();
      EditTravelGroupView view2 = presenter.view;
      if (view2 != null) view2.onGroupNameChanged(name);
    }
  }
}
