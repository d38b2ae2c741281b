/*
 * Receives the list of downloaded PhotoFiles and, only while a view is attached, hides loading and
 * shows the photos; errors go to the inherited ErrorObserver handling.
 */
package com.ixronix.luna.ui.car_log.photo;

import com.ixronix.luna.base.BasePresenter;

import java.util.List;

class SavePhotosObserver extends BasePresenter<PhotoView2>.ErrorObserver<List<PhotoFile>> {

  final PhotoPresenter presenter;

  SavePhotosObserver(PhotoPresenter presenter) {
    // ErrorObserver is an inner class of BasePresenter, so it has to be bound to this presenter
    // instance.
    presenter.super();
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(List<PhotoFile> s) {
    if (!presenter.isViewAttached()) {
      return;
    }
    presenter.view.hideLoading();
    presenter.view.showPhotos(s);
  }
}
