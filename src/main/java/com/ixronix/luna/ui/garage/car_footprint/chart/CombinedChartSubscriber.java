/*
 * Receives the paired overview and chart data from the combined request and delivers them to the
 * attached view in order: overview first, then chart, then the end of loading.
 */
package com.ixronix.luna.ui.garage.car_footprint.chart;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.CarFootprintChartResponse;
import com.ixronix.luna.data.model.response.CarFootprintOverviewResponse;

import kotlin.Pair;

public final class CombinedChartSubscriber
        extends BasePresenter<CarFootprintChartView>.ErrorObserver<Pair<? extends CarFootprintOverviewResponse.Data, ? extends CarFootprintChartResponse.ChartData>> {

    private final CarFootprintChartPresenter presenter;

    CombinedChartSubscriber(CarFootprintChartPresenter presenter) {
        // Binds this inner observer to the presenter as its enclosing instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Pair<? extends CarFootprintOverviewResponse.Data, ? extends CarFootprintChartResponse.ChartData> result) {
        CarFootprintChartView view = CarFootprintChartPresenter.getAttachedView(presenter);
        if (null != view) {
            // Either half of the pair may be null when that response had no body; the view
            // receives it as is.
            view.showOverviewData(result.getFirst());

        }
        view = CarFootprintChartPresenter.getAttachedView(presenter);
        if (null != view) {
            view.showChartData(result.getSecond());
        }
        view = CarFootprintChartPresenter.getAttachedView(presenter);
        if (null != view) {
            view.hideLoading();
        }
    }

}
