/*
 * Handles a successful receipt download. It hides loading, then reads the whole response body as a
 * string and passes it to showReceipt. An IOException while reading is swallowed, which leaves
 * loading hidden and no receipt shown.
 */
package com.ixronix.luna.ui.order_record.wash_car;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.base.BaseView;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class ReceiptDownloadCallback
    extends BasePresenter<OrderRecordWashCarView>.ErrorObserver<ResponseBody> {

  private final OrderRecordWashCarPresenter presenter;

  ReceiptDownloadCallback(OrderRecordWashCarPresenter presenter) {
    // The qualified super call binds this inner observer to the given presenter as its enclosing
    // instance.
    presenter.super();
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(final ResponseBody responseBody) {
    BaseView baseView = OrderRecordWashCarPresenter.viewOf(presenter);
    if (baseView != null) {
      baseView.hideLoading();
    }
    try {
      OrderRecordWashCarView view =
          (OrderRecordWashCarView) OrderRecordWashCarPresenter.viewOf(presenter);
      if (view != null) {
        view.showReceipt(responseBody.string());
      }
    } catch (IOException ignore) {
    }
  }
}
