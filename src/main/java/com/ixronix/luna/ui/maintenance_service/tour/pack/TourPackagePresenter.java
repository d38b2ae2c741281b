/*
 * Drives the tour package screen by starting three data-manager requests. Each is observed on the
 * Android main thread, handled by its own callback object, and tracked in compositeDisposable. The
 * user tour list is paged: loadedCount, currentPage and endReached live here, UserTourListCallback
 * updates them through the static accessors, and loadUserTours reads them to pick the next page.
 */
package com.ixronix.luna.ui.maintenance_service.tour.pack;

import com.ixronix.luna.base.BasePresenter;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class TourPackagePresenter extends BasePresenter<TourPackageView> implements TourPackageContract {
  private int loadedCount;
  private int currentPage;
  private boolean endReached;

  public TourPackagePresenter(TourPackageView view) {
    super(view);
  }

  // Accessors used by the response callbacks.
  public static final void setEndReached(TourPackagePresenter presenter, boolean endReached) {
    presenter.endReached = endReached;
  }

  public static final void setCurrentPage(TourPackagePresenter presenter, int currentPage) {
    presenter.currentPage = currentPage;
  }

  public static final int getLoadedCount(TourPackagePresenter presenter) {
    return presenter.loadedCount;
  }

  public static final int getCurrentPage(TourPackagePresenter presenter) {
    return presenter.currentPage;
  }

  public static final TourPackageView getView(TourPackagePresenter presenter) {
    return presenter.view;
  }

  public static final boolean isEndReached(TourPackagePresenter presenter) {
    return presenter.endReached;
  }

  public static final void setLoadedCount(TourPackagePresenter presenter, int loadedCount) {
    presenter.loadedCount = loadedCount;
  }

  public void loadOneTimeToken() {
    if (view != null)
      view.showLoading();
    OneTimeTokenCallback callback = new OneTimeTokenCallback(this);
    dataManager.getOneTimeToken().observeOn(AndroidSchedulers.mainThread()).subscribeWith(callback);
    compositeDisposable.add(callback);
  }

  public void loadTourList() {
    if (view != null)
      view.showLoading();
    TourListCallback callback = new TourListCallback(this);
    dataManager.getTours().observeOn(AndroidSchedulers.mainThread()).subscribeWith(callback);
    compositeDisposable.add(callback);
  }

  @Override
  public void loadUserTours(boolean isRefresh) {
    // A refresh resets paging to the first page; without one, nothing more is requested once
    // endReached is set.
    if (isRefresh) {
      currentPage = 0;
      loadedCount = 0;
      endReached = false;
    }
    if (endReached)
      return;
    // Only the first page shows the loading view; later pages load without it.
    if (currentPage == 0) {
      if (view != null)
        view.showLoading();
    }
    int userId = dataManager.getUserId();
    UserTourListCallback callback = new UserTourListCallback(this, isRefresh);
    // Pages are requested one-based: currentPage 0 asks for page 1, and once the callback stores a
    // returned page of 2, the next call asks for page 3.
    dataManager.getUserTours(currentPage + 1, userId).observeOn(AndroidSchedulers.mainThread()).subscribeWith(callback);
    compositeDisposable.add(callback);
  }
}
