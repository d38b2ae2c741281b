/*
 * Receives today's and seven-day weather; loading calls come from BaseView.
 */
package com.ixronix.luna.ui.maintenance_service.weather;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.Weather;

public interface WeatherView extends BaseView {
    void showWeather(Weather todayWeather, Weather _7dayWeather);
}
