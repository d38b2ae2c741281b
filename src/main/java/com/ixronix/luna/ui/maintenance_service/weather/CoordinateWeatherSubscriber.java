/*
 * Receives the combined today and seven-day weather from WeatherPresenter.loadByLocation, shows
 * both on the presenter's current view, then hides its loading indicator; only success is handled
 * here.
 */
package com.ixronix.luna.ui.maintenance_service.weather;

import com.ixronix.luna.base.BasePresenter;

public final class CoordinateWeatherSubscriber extends BasePresenter<WeatherView>.ErrorObserver<WeatherPresenter.ZippedWeather> {
    final WeatherPresenter presenter;

    CoordinateWeatherSubscriber(WeatherPresenter presenter) {
        // ErrorObserver is an inner class of BasePresenter, so the presenter is passed as its
        // enclosing instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(WeatherPresenter.ZippedWeather data) {
        WeatherView view = WeatherPresenter.viewOf(presenter);
        if (view != null) {
            view.showWeather(data.getTodayWeather(), data.getSevenDayWeather());
        }
        // The view is read again rather than reused, so each call is skipped on its own while the
        // presenter has no view.
        view = WeatherPresenter.viewOf(presenter);
        if (view != null) {
            view.hideLoading();
        }
    }
}
