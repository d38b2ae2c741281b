/*
 * Receives the zipped user-and-events result from HomePresenter.loadUser on the main thread. It
 * shows event availability, or an error after the base class's HTTP-error handling.
 */
package com.ixronix.luna.ui;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpError;

import kotlin.jvm.internal.Intrinsics;

public final class ZipperObserver extends BasePresenter<HomeView>.ErrorObserver<HomePresenter.Zipper> {
   final HomePresenter presenter;

   ZipperObserver(HomePresenter presenter) {
      presenter.super();
      this.presenter = presenter;
   }

   @Override
   protected void handleHttpError(HttpError error) {
      Intrinsics.checkNotNullParameter(error, "error");
      // Base handling runs first; showError follows only if a view is still set.
      super.handleHttpError(error);
      HomeView homeView = HomePresenter.getView(this.presenter);
      if (homeView != null) {
         homeView.showError();
      }

   }

   @Override
   public void onSuccess(HomePresenter.Zipper zipper) {
      Intrinsics.checkNotNullParameter(zipper, "zipper");
      HomeView homeView = HomePresenter.getView(this.presenter);
      if (homeView != null) {
         homeView.showEventAvailable(zipper.isEventAvailable());
      }

   }
}
