/*
 * Receives the upload results, drops them if no view is attached, and otherwise hides loading and
 * splits them by the failed flag. HTTP errors also hide loading and show the upload error, again
 * only while a view is attached.
 */
package com.ixronix.luna.ui.car_log.photo;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpError;

import java.util.ArrayList;
import java.util.List;

class UploadPhotosObserver extends BasePresenter<PhotoView2>.ErrorObserver<List<PhotoUploadResult>> {

  final PhotoPresenter presenter;

  UploadPhotosObserver(PhotoPresenter presenter) {
    presenter.super();
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(List<PhotoUploadResult> s) {
    if (!presenter.isViewAttached()) {
      return;
    }
    presenter.view.hideLoading();
    List<PhotoUploadResult> successes = new ArrayList<>();
    List<PhotoUploadResult> failures = new ArrayList<>();
    // Each result goes to exactly one list, and the input order is kept within each list.
    for (PhotoUploadResult pair : s) {
      if (pair.getFailed()) {
        failures.add(pair);
      } else {
        successes.add(pair);
      }
    }
    presenter.view.showUploadResults(successes, failures);
  }

  @Override
  protected void handleHttpError(HttpError httpError) {
    if (!presenter.isViewAttached()) {
      return;
    }
    presenter.view.hideLoading();
    presenter.view.showUploadError();
  }

}
