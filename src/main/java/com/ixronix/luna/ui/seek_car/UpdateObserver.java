/*
 * Receives the update-seek-car result for SeekCarEditPresenter and, if the view is attached,
 * passes the unwrapped SeekCar to onSeekCarUpdated and hides loading; errors go to the inherited
 * handling.
 */
package com.ixronix.luna.ui.seek_car;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.SeekCar;
import com.ixronix.luna.data.model.response.SeekCarResponse;

class UpdateObserver extends BasePresenter< SeekCarView >.HttpResultObserver< SeekCarResponse > {

  final SeekCarEditPresenter presenter;

  UpdateObserver( SeekCarEditPresenter presenter ) {
    presenter.super();
    this.presenter = presenter;
  }

  @Override
  protected void onResult( HttpResult< SeekCarResponse > result ) {
    if ( !presenter.isViewAttached() ) {
      return;
    }

    // A null outer data gives the view a null car.
    SeekCar seekCar = result.getData() == null ? null : result.getData().getData();
    presenter.view.onSeekCarUpdated( seekCar );
    presenter.view.hideLoading();
  }
}
