/*
 * Handles the tour-list response on the main thread. It hides the loading indicator first, then
 * hands the view the nested list, which is null whenever the result or its data is missing, so
 * showTours must accept null.
 */
package com.ixronix.luna.ui.maintenance_service.tour.pack;

import androidx.annotation.Nullable;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.TourListResponse;

public final class TourListCallback extends BasePresenter<TourPackageView>.HttpResultObserver<TourListResponse> {
  final TourPackagePresenter presenter;

  TourListCallback(TourPackagePresenter presenter) {
    presenter.super();
    this.presenter = presenter;
  }

  @Override
  protected void onResult(@Nullable HttpResult<TourListResponse> result) {
    TourPackageView view = TourPackagePresenter.getView(presenter);
    if (view != null)
      view.hideLoading();
    view = TourPackagePresenter.getView(presenter);
    if (view != null) {
      view.showTours(result == null ? null : result.getData() == null ? null : result.getData().getData());
    }
  }
}
