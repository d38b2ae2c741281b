/*
 * Handles a chart-only reply: it passes the chart data, or null when the reply or its body is
 * absent, to the attached view, then ends loading.
 */
package com.ixronix.luna.ui.garage.car_footprint.chart;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.CarFootprintChartResponse;
import com.ixronix.luna.data.model.response.HttpResult;

public final class ChartResultSubscriber
        extends BasePresenter<CarFootprintChartView>.HttpResultObserver<CarFootprintChartResponse> {

    private final CarFootprintChartPresenter presenter;

    ChartResultSubscriber(CarFootprintChartPresenter presenter) {
        // The qualified super call makes the presenter this inner observer's enclosing instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onResult(HttpResult<CarFootprintChartResponse> result) {
        CarFootprintChartView view = CarFootprintChartPresenter.getAttachedView(presenter);
        if (null != view) {
            view.showChartData(result == null || result.getData() == null ? null : result.getData().getChartData());

        }
        // Read again so hideLoading is skipped if the view was detached during showChartData.
        view = CarFootprintChartPresenter.getAttachedView(presenter);
        if (null != view) {
            view.hideLoading();
        }
    }
}
