/*
 * Screen-side callbacks for chart loading: a chart-only loading indicator plus setters for the
 * overview record and the chart data, either of which may receive null.
 */
package com.ixronix.luna.ui.garage.car_footprint.chart;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.CarFootprintChartResponse;
import com.ixronix.luna.data.model.response.CarFootprintOverviewResponse;

public interface CarFootprintChartView extends BaseView {

    public void showChartLoading();

    public void showOverviewData(CarFootprintOverviewResponse.Data data);

    public void showChartData(CarFootprintChartResponse.ChartData data);
}
