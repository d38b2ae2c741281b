/*
 * Receives the payment record list response for the presenter. If the view is still attached, it
 * shows the records, using an empty list when the response carries no data. It then hides loading,
 * so the list is in place before the indicator goes away.
 */
package com.ixronix.luna.ui.order_record.wash_car;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.PaymentRecord;
import com.ixronix.luna.data.model.response.PaymentRecordListResponse;

import java.util.ArrayList;
import java.util.List;

public final class RecordsLoadCallback extends
    BasePresenter<OrderRecordWashCarView>.HttpResultObserver<PaymentRecordListResponse> {

  private final OrderRecordWashCarPresenter presenter;

  RecordsLoadCallback(OrderRecordWashCarPresenter presenter) {
    // Binds this inner observer to the given presenter as its enclosing instance.
    presenter.super();
    this.presenter = presenter;
  }

  @Override
  protected void onResult(HttpResult<PaymentRecordListResponse> result) {
    // A detached view receives nothing, and loading is not hidden either.
    if (!presenter.isViewAttached()) {
      return;
    }

    List<PaymentRecord> records;
    if (result.getData() == null) {
      records = new ArrayList<>();
    } else {
      // The inner list is passed on as given, null included.
      records = result.getData().getData();
    }

    OrderRecordWashCarView view =
        (OrderRecordWashCarView) OrderRecordWashCarPresenter.viewOf(presenter);
    if (view != null) {
      view.showRecords(records);
    }

    BaseView baseView = OrderRecordWashCarPresenter.viewOf(presenter);
    if (baseView != null) {
      baseView.hideLoading();
    }
  }
}
