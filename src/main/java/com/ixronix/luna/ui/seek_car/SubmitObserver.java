/*
 * Receives the create-seek-car result for SeekCarEditPresenter. On success, if the view is
 * attached, it passes the unwrapped SeekCar to the view, hides loading and fires the
 * publish-complete event. On error it hides loading and then either shows the validate dialog or
 * defers to the base handling.
 */
package com.ixronix.luna.ui.seek_car;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpError;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.SeekCar;
import com.ixronix.luna.data.model.response.SeekCarResponse;

class SubmitObserver extends BasePresenter< SeekCarView >.HttpResultObserver< SeekCarResponse > {

  final SeekCarEditPresenter presenter;

  SubmitObserver( SeekCarEditPresenter presenter ) {
    // Qualified superclass constructor call: it binds this inner-class observer to the given
    // presenter instance.
    presenter.super();
    this.presenter = presenter;
  }

  @Override
  protected void onResult( HttpResult< SeekCarResponse > result ) {
    if ( !presenter.isViewAttached() ) {
      return;
    }

    // The result data is nested twice; a null outer data gives the view a null car.
    SeekCar seekCar = result.getData() == null ? null : result.getData().getData();
    presenter.view.onSeekCarPublished( seekCar );
    presenter.view.hideLoading();
    presenter.sendCompletePublishEvent();
  }

  @Override
  protected void handleHttpError( HttpError httpError ) {
    if ( !presenter.isViewAttached() ) {
      return;
    }

    presenter.view.hideLoading();
    if ( "user data not complete".equals( httpError.getMessage() ) ) {
      presenter.view.showValidateDialog();
    } else {
      super.handleHttpError( httpError );
    }
  }

}
