/*
 * Applies one page of the user's tours to the presenter's paging state and then to the view. The
 * page number comes from the response pagination and keeps the old value when absent. The page's
 * item count is added to loadedCount, and endReached is set once loadedCount reaches the
 * pagination total.
 */
package com.ixronix.luna.ui.maintenance_service.tour.pack;

import androidx.annotation.Nullable;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.UserTourListResponse;

public final class UserTourListCallback extends BasePresenter<TourPackageView>.HttpResultObserver<UserTourListResponse> {
  final TourPackagePresenter presenter;
  private final boolean refresh;

  UserTourListCallback(TourPackagePresenter presenter, boolean refresh) {
    presenter.super();
    this.presenter = presenter;
    this.refresh = refresh;
  }

  @Override
  protected void onResult(@Nullable HttpResult<UserTourListResponse> result) {
    Integer page = result == null ? null : result.getData() == null ? null : result.getData().getData() == null ? null : result.getData().getData().getPaingPagination() == null ? null : result.getData().getData().getPaingPagination().getCurrentPage();
    TourPackagePresenter.setCurrentPage(presenter, page == null ? TourPackagePresenter.getCurrentPage(presenter) : page);
    TourPackagePresenter.setLoadedCount(presenter, TourPackagePresenter.getLoadedCount(presenter) + (result == null ? 0 : result.getData() == null ? 0 : result.getData().getData() == null ? 0 : result.getData().getData().getResult() == null ? 0 : result.getData().getData().getResult().size()));
    // A missing result, data or pagination counts as a total of 0, so endReached becomes true.
    // Example: with a total of 25 and pages of 10, 10 and 5 items, loadedCount goes 10, 20, 25,
    // and endReached turns true only on the third page.
    TourPackagePresenter.setEndReached(presenter, TourPackagePresenter.getLoadedCount(presenter) >= (result == null ? 0 : result.getData() == null ? 0 : result.getData().getData() == null ? 0 : result.getData().getData().getPaingPagination() == null ? 0 : result.getData().getData().getPaingPagination().getTotal()));

    TourPackageView view = TourPackagePresenter.getView(presenter);
    if (view != null) {
      // The refresh flag from loadUserTours is passed on unchanged, together with the updated
      // endReached.
      view.showUserTours(refresh, TourPackagePresenter.isEndReached(presenter), result == null ? null : result.getData() == null ? null : result.getData().getData() == null ? null : result.getData().getData().getResult());
    }
    TourPackageView view2 = TourPackagePresenter.getView(presenter);
    if (view2 != null) {
      view2.hideLoading();
    }
  }
}
