/*
 * Loads the weather for either a district id or a latitude and longitude pair and pushes it to a
 * WeatherView. Each load shows loading, fires the today and weekly requests from dataManager, and
 * pairs their results into a ZippedWeather. That pair goes on the Android main thread to a
 * subscriber that shows the data and hides loading. The subscriber is added to compositeDisposable
 * so it is tracked with the presenter's other subscriptions. viewOf lets those separate subscriber
 * classes read the presenter's view field.
 */
package com.ixronix.luna.ui.maintenance_service.weather;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.Weather;
import com.ixronix.luna.data.model.response.WeatherResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.CompositeDisposable;

public final class WeatherPresenter extends BasePresenter<WeatherView> {
    public WeatherPresenter(WeatherView view) {
        super(view);
    }

    /**
     * Returns the view as currently held, which may be null; the subscribers check it before each
     * use.
     */
    public static final WeatherView viewOf(WeatherPresenter presenter) {
        return presenter.view;
    }

    /**
     * Unwraps both results through two getData layers. A null at any layer leaves that side of the
     * pair null instead of failing, so the view may receive null for today, the week, or both.
     */
    private static final ZippedWeather zipDistrictWeather(HttpResult<WeatherResponse> todayWeatherResult,
                                                          HttpResult<WeatherResponse> _7dayWeatherResult) {
        Weather todayWeather = null;
        Weather _7dayWeather = null;

        WeatherResponse response = todayWeatherResult.getData();
        if (response != null) {
            todayWeather = response.getData();
        }
        response = _7dayWeatherResult.getData();
        if (response != null) {
            _7dayWeather = response.getData();
        }
        return new ZippedWeather(todayWeather, _7dayWeather);
    }

    /**
     * Unwraps exactly as zipDistrictWeather does, for the coordinate requests.
     */
    private static final ZippedWeather zipCoordinateWeather(HttpResult<WeatherResponse> todayWeatherResult,
                                                            HttpResult<WeatherResponse> _7dayWeatherResult) {
        Weather todayWeather = null;
        Weather _7dayWeather = null;

        WeatherResponse response = todayWeatherResult.getData();
        if (response != null) {
            todayWeather = response.getData();
        }
        response = _7dayWeatherResult.getData();
        if (response != null) {
            _7dayWeather = response.getData();
        }
        return new ZippedWeather(todayWeather, _7dayWeather);
    }

    public void loadByDistrictId(Integer districtId) {
        // A null id returns before showLoading, so the view gets no loading state for a request
        // that never starts.
        if (districtId == null) {
            return;
        }
        int id = districtId.intValue();
        WeatherView view = this.view;
        if (view != null) {
            view.showLoading();
        }

        CompositeDisposable compositeDisposable = this.compositeDisposable;
        // zipWith waits for both requests and emits one pair per matching today and weekly result.
        // observeOn moves delivery to the main thread so the subscriber may touch views.
        Single disposable = dataManager.getCityWeather(id).zipWith(
                dataManager.getCityWeeklyWeather(id), (todayResult, sevenDayResult)
                        -> zipDistrictWeather(todayResult, sevenDayResult)
        ).singleOrError().observeOn(AndroidSchedulers.mainThread());

        DistrictWeatherSubscriber observer = new DistrictWeatherSubscriber(this);
        disposable.subscribeWith(observer);
        // Adding the subscriber lets the CompositeDisposable dispose it together with the
        // presenter's other subscriptions.
        compositeDisposable.add(observer);
    }

    public void loadByLocation(Double latitude, Double longitude) {
        // Both coordinates are required; if either is null, nothing is requested and loading is
        // not shown.
        if (latitude == null) {
            return;
        }
        Double lat = latitude.doubleValue();
        if (longitude == null) {
            return;
        }
        Double lon = longitude.doubleValue();
        WeatherView view = this.view;
        if (view != null) {
            view.showLoading();
        }

        CompositeDisposable compositeDisposable = this.compositeDisposable;
        Single disposable = dataManager.getWeather(lat, lon).zipWith(
                dataManager.getWeeklyWeather(lat, lon), (todayResult, sevenDayResult)
                        -> zipCoordinateWeather(todayResult, sevenDayResult)
        ).singleOrError().observeOn(AndroidSchedulers.mainThread());

        CoordinateWeatherSubscriber observer = new CoordinateWeatherSubscriber(this);
        disposable.subscribeWith(observer);
        compositeDisposable.add(observer);
    }

    /**
     * Pairs today's and the seven-day Weather; either may be null, and equals and hashCode accept
     * nulls.
     */
    static final class ZippedWeather {
        private final Weather todayWeather;
        private final Weather _7dayWeather;

        public ZippedWeather(Weather todayWeather, Weather _7dayWeather) {
            this.todayWeather = todayWeather;
            this._7dayWeather = _7dayWeather;
        }

        public final Weather getTodayWeather() {
            return todayWeather;
        }

        public final Weather getSevenDayWeather() {
            return _7dayWeather;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if ((other instanceof ZippedWeather) == false) {
                return false;
            }
            ZippedWeather _other = (ZippedWeather) other;

            if (!Intrinsics.areEqual(todayWeather, _other.todayWeather)) {
                return false;
            }
            if (!Intrinsics.areEqual(_7dayWeather, _other._7dayWeather)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = todayWeather == null ? 0 : todayWeather.hashCode();
            result = result * 31 + (_7dayWeather == null ? 0 : _7dayWeather.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "ZippedData(todayWeather=" + todayWeather + ", _7dayWeather=" + _7dayWeather + ")";
        }
    }
}
