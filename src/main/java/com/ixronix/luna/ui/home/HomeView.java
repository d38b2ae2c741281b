/*
 * Declares what a home screen view must render beyond BaseView. Loaded data arrives as single
 * model objects or as wildcard-typed lists. A few calls carry a display flag or a paired value
 * instead. The implementation decides how each is shown; the interface itself holds no state and
 * requires no call order.
 */
package com.ixronix.luna.ui.home;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.Announcement;
import com.ixronix.luna.data.model.response.CarFootprintOverviewResponse;
import com.ixronix.luna.data.model.response.News;
import com.ixronix.luna.data.model.response.PopupAdvertisement;
import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.data.model.response.WarrantyPlan;
import com.ixronix.luna.data.model.response.WashCarPlant;
import com.ixronix.luna.data.model.response.Weather;

import java.util.List;

import kotlin.Pair;

public interface HomeView extends BaseView {
    void showWeather(Weather weather);

    void showUserCars(List<? extends UserCar> vehicles);

    void showWashCarPlants(List<? extends WashCarPlant> plants);

    void showAdvertisement(PopupAdvertisement advertisement);

    void showAnnouncements(List<? extends Announcement> announcements);

    void showCarFootprint(Pair<Integer, ? extends CarFootprintOverviewResponse.Data> pair);

    /**
     * Vehicles and news arrive together in one call, so both can be shown from the same update.
     */
    void showUserCarsAndNews(List<? extends UserCar> vehicles, List<? extends News> news);

    void showCarsForSelection(List<? extends UserCar> vehicles);

    /**
     * campaignId may be null.
     */
    void showSignInMission(boolean isShow, Integer campaignId);

    void hideWeatherLoading();

    /**
     * The plans of the home's warranty plan pager.
     */
    void showWarrantyPlans(List<? extends WarrantyPlan> plans);
}
