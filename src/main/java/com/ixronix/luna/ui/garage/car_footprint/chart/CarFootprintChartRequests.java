/*
 * Declares the two load operations the chart screen can ask for, both taking a car id and a start
 * and end year as strings.
 */
package com.ixronix.luna.ui.garage.car_footprint.chart;

public interface CarFootprintChartRequests {

    public void fetchCarFootprintChart(int carId,
                                       String startYear,
                                       String endYear);

    public void fetchCarFootprintOverviewChart(int carId,
                                               String startYear,
                                               String endYear);
}
