/*
 * Receives the tire inspection response requested by
 * TireInspectionDetailPresenter.loadTireInspection. It hides the loading indicator and passes the
 * unwrapped TireInspectionDetail to the view. The view is fetched through the presenter's static
 * getView on each use, so nothing is delivered when no view is attached.
 */
package com.ixronix.luna.ui.maintenance_service.tire_inspection.detail;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.TireInspectionDetail;
import com.ixronix.luna.data.model.response.TireInspectionResponse;

public final class TireInspectionDetailObserver extends BasePresenter<TireInspectionDetailView>.HttpResultObserver<TireInspectionResponse> {
    final TireInspectionDetailPresenter presenter;


    TireInspectionDetailObserver(TireInspectionDetailPresenter tireInspectionDetailPresenter) {
        tireInspectionDetailPresenter.super();
        this.presenter = tireInspectionDetailPresenter;
    }

    @Override
    protected void onResult(HttpResult<TireInspectionResponse> data) {
        TireInspectionDetailView view = (TireInspectionDetailView) TireInspectionDetailPresenter.getView(presenter);
        if (view != null) {
            view.hideLoading();
        }
        // The nested payload is unwrapped step by step. A null HttpResult or a null inner response
        // still calls showDetail, with null.
        TireInspectionDetailView tireInspectionDetailView = (TireInspectionDetailView) TireInspectionDetailPresenter.getView(presenter);
        if (tireInspectionDetailView != null) {
            TireInspectionDetail tireInspectionDetail = null;
            if (data != null) {
                TireInspectionResponse responseData = data.getData();
                if (responseData != null) {
                    tireInspectionDetail = responseData.getData();
                }
            }
            tireInspectionDetailView.showDetail(tireInspectionDetail);
        }
    }
}
