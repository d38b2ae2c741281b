/*
 * Drives the wash-car order record screen. loadRecords shows an empty list to a logged-out user
 * and makes no request. Otherwise it shows loading and fetches "WASH" payment records, which a
 * RecordsLoadCallback observes on the Android main thread. requestReceipt fetches one receipt for
 * a positive id through a ReceiptDownloadCallback. Each callback is added to compositeDisposable,
 * which ties its lifetime to the presenter's.
 */
package com.ixronix.luna.ui.order_record.wash_car;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.base.BaseView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.collections.CollectionsKt;

public final class OrderRecordWashCarPresenter extends BasePresenter<OrderRecordWashCarView> {

  public OrderRecordWashCarPresenter(final OrderRecordWashCarView view) {
    super(view);
  }

  // Gives the callbacks access to the attached view
  public static BaseView viewOf(OrderRecordWashCarPresenter presenter) {
    return presenter.view;
  }

  public void loadRecords() {
    if (!dataManager.isLoggedIn()) {
      OrderRecordWashCarView view = this.view;
      if (view != null) {
        view.showRecords(CollectionsKt.emptyList());
      }
      return;
    }
    OrderRecordWashCarView view = this.view;
    if (view != null) {
      view.showLoading();
    }

    RecordsLoadCallback callback = new RecordsLoadCallback(this);
    dataManager
        .getPaymentRecords("WASH", null)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(callback);
    // Registering the callback lets the shared composite dispose of this pending request along
    // with the others.
    compositeDisposable.add(callback);
  }

  public void requestReceipt(int id) {
    if (id <= 0) {
      return;
    }
    OrderRecordWashCarView view = this.view;
    if (view != null) {
      view.showReceiptProgress();
    }

    ReceiptDownloadCallback callback = new ReceiptDownloadCallback(this);
    dataManager
        .getReceipt(id)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(callback);
    compositeDisposable.add(callback);
  }
}
