/*
 * Loads chart data for a car and pushes it to the attached view. The chart-only request hands its
 * reply to ChartResultSubscriber; the combined request fetches overview and chart together, pairs
 * them and hands the pair to CombinedChartSubscriber. Both subscriptions go into
 * compositeDisposable and deliver on the main thread.
 */
package com.ixronix.luna.ui.garage.car_footprint.chart;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.CarFootprintChartResponse;
import com.ixronix.luna.data.model.response.CarFootprintOverviewResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.Pair;

public final class CarFootprintChartPresenter extends BasePresenter<CarFootprintChartView>
        implements CarFootprintChartRequests {

    public CarFootprintChartPresenter(CarFootprintChartView view) {
        super(view);
    }

    // Gives the result observers access to the attached view
    public static CarFootprintChartView getAttachedView(CarFootprintChartPresenter presenter) {
        return presenter.view;
    }

    @Override
    public void fetchCarFootprintChart(int carId,
                                       String startYear,
                                       String endYear) {
        // The chart-only load shows the chart loading state, not the general one used by the
        // combined load.
        if (null != view) {
            view.showChartLoading();
        }
        compositeDisposable.add(dataManager.getCarFootprintChart(carId, startYear, endYear)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ChartResultSubscriber(this)));
    }

    @Override
    public void fetchCarFootprintOverviewChart(int carId,
                                               String startYear,
                                               String endYear) {
        if (null != view) {
            view.showLoading();
        }
        // zipWith waits for both responses and emits one pair, each side unwrapped to its inner
        // data or null when a body is absent. singleOrError then fails unless exactly one pair
        // arrives. The year range is used only for the chart request.
        compositeDisposable.add(dataManager.getCarFootprintOverview(carId)
                .zipWith(dataManager.getCarFootprintChart(carId, startYear, endYear), (overviewResult, chartResult) ->
                        new Pair<CarFootprintOverviewResponse.Data, CarFootprintChartResponse.ChartData>(
                                overviewResult.getData() == null ? null : overviewResult.getData().getData(),
                                chartResult.getData() == null ? null : chartResult.getData().getChartData()))
                .singleOrError()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CombinedChartSubscriber(this)));
    }
}
