/*
 * Receives the response of the notification-read request started by
 * TireInspectionDetailPresenter.markNotificationRead. It is built as an inner HttpResultObserver
 * of that presenter and keeps the presenter in a field.
 */
package com.ixronix.luna.ui.maintenance_service.tire_inspection.detail;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;

public final class TireInspectionDeleteObserver extends BasePresenter<TireInspectionDetailView>.HttpResultObserver<Void> {
    final TireInspectionDetailPresenter presenter;

    TireInspectionDeleteObserver(TireInspectionDetailPresenter tireInspectionDetailPresenter) {
        tireInspectionDetailPresenter.super();
        presenter = tireInspectionDetailPresenter;
    }

    @Override
    protected void onResult(HttpResult<Void> data) {
        boolean viewAttached = presenter.isViewAttached();
    }
}
